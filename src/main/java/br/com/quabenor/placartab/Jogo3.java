/*
 * Holds one three-player game in the same shape as Jogo2, adding a third name, score, total and
 * history, with fields matching the jogos3 columns that Database reads and writes one by one. No
 * value is checked or derived here. The no-argument constructor leaves the strings null and the
 * numbers 0, and Database fills the fields through the setters.
 */
package br.com.quabenor.placartab;

public class Jogo3 {
	
	/**
	 * 0 until set; alterarJogo3 uses it to choose the jogos3 row to overwrite, while gravarJogo3
	 * ignores it and takes the rowid SQLite assigns.
	 */
	private int id;
	private String jogador1, jogador2, jogador3, hist1, hist2, hist3, sound;
	private int pontos1, pontos2, pontos3, winscore, jogada, geral1, geral2, geral3;

	public Jogo3(){	
	}

	/**
	 * The arguments run names, scores, winscore, jogada, totals, histories, then sound, so
	 * swapping two ints or two strings still compiles and stores values in the wrong fields.
	 */
	public Jogo3(int id, String jogador1, String jogador2, String jogador3, int pontos1, int pontos2, int pontos3, int winscore,
			int jogada, int geral1, int geral2, int geral3, String hist1, String hist2, String hist3, String sound) {

		this.id = id;
		this.jogador1 = jogador1;
		this.jogador2 = jogador2;
		this.jogador3 = jogador3;
		this.pontos1 = pontos1;
		this.pontos2 = pontos2;
		this.pontos3 = pontos3;
		this.winscore = winscore;
		this.jogada = jogada;
		this.geral1 = geral1;
		this.geral2 = geral2;
		this.geral3 = geral3;
		this.hist1= hist1;
		this.hist2 = hist2;
		this.hist3 = hist3;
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

	public String getJogador3() {
		return jogador3;
	}

	public int getPontos1() {
		return pontos1;
	}

	public int getPontos2() {
		return pontos2;
	}

	public int getPontos3() {
		return pontos3;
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

	public int getGeral3() {
		return geral3;
	}
	public String getHist1() {
		return hist1;
	}

	public String getHist2() {
		return hist2;
	}

	public String getHist3() {
		return hist3;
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
	public void setJogador3(String jogador3) {
		this.jogador3 = jogador3;
	}

	public void setPontos1(int pontos1) {
		this.pontos1 = pontos1;
	}

	public void setPontos2(int pontos2) {
		this.pontos2 = pontos2;
	}
	public void setPontos3(int pontos3) {
		this.pontos3 = pontos3;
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
	public void setGeral3(int geral3) {
		this.geral3 = geral3;
	}

	public void setHist1(String hist1) {
		this.hist1 = hist1;
	}

	public void setHist2(String hist2) {
		this.hist2 = hist2;
	}
	public void setHist3(String hist3) {
		this.hist3 = hist3;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}
	
	/**
	 * List text in three groups separated by " - ", each listing players 1 to 3 with " / ", e.g. a
	 * / b / c - 5 / 3 / 9 - 1 / 0 / 2; a null name prints as null.
	 */
	@Override
	public String toString() {
		return (getJogador1() + " / " + getJogador2() + " / " + getJogador3() + " - "
				+ getPontos1() + " / " + getPontos2()+ " / " + getPontos3() + " - " 
        		+ getGeral1() + " / " + getGeral2() + " / " + getGeral3());
    }

}
