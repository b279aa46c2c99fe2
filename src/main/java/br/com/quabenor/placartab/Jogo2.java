/*
 * Holds one two-player game as plain mutable fields that mirror the jogos2 columns, which Database
 * copies in and out one by one when saving, loading and listing. No value is checked or derived
 * here. The empty constructor leaves the strings null and the numbers 0.
 */
package br.com.quabenor.placartab;

public class Jogo2 {
	
	/**
	 * 0 until set; Database fills it from _id when reading, and alterarJogo2 uses it to pick the
	 * row to overwrite.
	 */
	private int id;
	private String jogador1, jogador2, hist1, hist2, sound;
	private int pontos1, pontos2, winscore, jogada, geral1, geral2;

	public Jogo2(){
	}
	
	/**
	 * Sets every field; the arguments run names, scores, winscore, jogada, totals, histories, then
	 * sound, so swapping two same-typed arguments still compiles.
	 */
	public Jogo2(int id, String jogador1, String jogador2, int pontos1, int pontos2, int winscore, int jogada, int geral1,
			int geral2, String hist1, String hist2, String sound) {

		this.id = id;
		this.jogador1 = jogador1;
		this.jogador2 = jogador2;
		this.pontos1 = pontos1;
		this.pontos2 = pontos2;
		this.winscore = winscore;
		this.jogada = jogada;
		this.geral1 = geral1;
		this.geral2 = geral2;
		this.hist1= hist1;
		this.hist2 = hist2;
		this.sound = sound;
		
	}

	public int getId() {
		return id;
	}

	public String getJogador1() {
		return jogador1;
	}

	public String getJogador2() {
		return jogador2;
	}

	public int getPontos1() {
		return pontos1;
	}

	public int getPontos2() {
		return pontos2;
	}

	public int getWinscore() {
		return winscore;
	}

	public int getJogada() {
		return jogada;
	}

	public int getGeral1() {
		return geral1;
	}

	public int getGeral2() {
		return geral2;
	}

	public String getHist1() {
		return hist1;
	}

	public String getHist2() {
		return hist2;
	}

	public String getSound() {
		return sound;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJogador1(String jogador1) {
		this.jogador1 = jogador1;
	}

	public void setJogador2(String jogador2) {
		this.jogador2 = jogador2;
	}

	public void setPontos1(int pontos1) {
		this.pontos1 = pontos1;
	}

	public void setPontos2(int pontos2) {
		this.pontos2 = pontos2;
	}

	public void setWinscore(int winscore) {
		this.winscore = winscore;
	}

	public void setJogada(int jogada) {
		this.jogada = jogada;
	}

	public void setGeral1(int geral1) {
		this.geral1 = geral1;
	}

	public void setGeral2(int geral2) {
		this.geral2 = geral2;
	}

	public void setHist1(String hist1) {
		this.hist1 = hist1;
	}

	public void setHist2(String hist2) {
		this.hist2 = hist2;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	
	/**
	 * Text an ArrayAdapter shows for the game: names, then pontos, then geral, e.g. p1 / p2 - 10 /
	 * 7 - 2 / 1, where a null name prints as null.
	 */
	@Override
	public String toString() {
		return (getJogador1() + " / " + getJogador2() + " - "
				+ getPontos1() + " / " + getPontos2() + " - " 
        		+ getGeral1() + " / " + getGeral2());
    }

}
