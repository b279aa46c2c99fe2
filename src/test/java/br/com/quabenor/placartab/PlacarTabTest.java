/*
 * Drives the two-player board through the host's helpers and checks what a user sees: sums, round
 * number, rounds won, history columns, dialogs, toasts and the count of sounds played. The default
 * winning score is 3000, as openConfig shows when its field is left empty. Each Somar appends to
 * each history column a line such as "0 - 30 =\t" followed by the new sum.
 */
package br.com.quabenor.placartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The two-player board: start, rounds, one-point buttons, settings, reset, history, exit, resume. */
@RunWith(RobolectricTestRunner.class)
public class PlacarTabTest extends PlacarTabHost {
	/**
	 * History text of one column before any points: the round header, then sum 0.
	 */
	static final String START = "Jogada 1\n\n0\n\n";

	@Test
	public void startShowsBlankBoard() {
		start();
		// The launcher intent for the package resolves to PlacarTab.
		assertEquals(PlacarTab.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertEquals("Jogada: 1", text(R.id.jogada));
		assertSums("0", "0");
		assertEquals("0", text(R.id.geral1));
		assertEquals(R.drawable.kingspades_disabled, saveLook());
	}

	@Test
	public void somarAddsAndSubtractsIntoHistory() {
		start();
		// Flips player 2's sign, so 30 is subtracted: 0 - 30 = -30.
		click(R.id.neg2);
		somar("100", "30");
		assertSums("100", "-30");
		assertArrayEquals(new String[] { START + "0 + 100 =\t\n100\n\n", START + "0 - 30 =\t\n-30\n\n" },
				historico());
	}

	@Test
	public void somarWinnerOpensVencedorAndCountsTheRound() {
		start();
		int before = sounds;
		// 3000 reaches the winning score, so player 1 wins the round. One sound plays, the sums
		// return to 0 and round 2 begins.
		somar("3000", "500");
		assertEquals("Vencedor do Jogo", shadowOf(dialog()).getTitle());
		assertEquals("\n\nPlacar Final: 3000 / 500", ((TextView) dialogView()).getText().toString());
		assertEquals(before + 1, sounds);
		assertEquals("1", text(R.id.geral1));
		assertEquals("0", text(R.id.geral2));
		assertEquals("Jogada: 2", text(R.id.jogada));
		assertSums("0", "0");
		// No names were set, so the winner's name before the period is empty.
		assertTrue(historico()[1].endsWith("500\n\nVencedor: .\n\n--------------\n\nJogada 2\n\n0\n\n"));
	}

	@Test
	public void bothAtWinningScoreTheHigherWinsAndEqualSumsTie() {
		start();
		// Both sums reach 3000 and are equal, so the round is tied: the sums stay and the round
		// does not advance.
		somar("3000", "3000");
		assertEquals("Empatou!", toast());
		assertEquals("Jogada: 1", text(R.id.jogada));
		assertSums("3000", "3000");
		// 3001 against 3002, so the higher player 2 wins.
		somar("1", "2");
		assertEquals("1", text(R.id.geral2));
		assertEquals("0", text(R.id.geral1));
		assertEquals("\n\nPlacar Final: 3001 / 3002", ((TextView) dialogView()).getText().toString());
	}

	@Test
	public void somarWithoutValueAsksForOne() {
		start();
		// null leaves field 2 empty. Neither sum nor the history changes.
		somar("50", null);
		assertEquals("Insira um valor!", toast());
		assertSums("0", "0");
		ShadowToast.reset();
		somar("50", "");
		assertEquals("Insira um valor!", toast());
		assertSums("0", "0");
		assertArrayEquals(new String[] { START, START }, historico());
	}

	@Test
	public void onePointButtonsAddSubtractAndCheckTheWinner() {
		start();
		click(R.id.pontos_plus1);
		// The one-point buttons write the same history lines as Somar.
		click(R.id.pontos_minus2);
		assertSums("1", "-1");
		assertArrayEquals(new String[] { START + "0 + 1 =\t\n1\n\n", START + "0 - 1 =\t\n-1\n\n" },
				historico());
		// 1 + 2998 = 2999. The plus-one below makes 3000, which wins the round.
		somar("2998", "0");
		click(R.id.pontos_plus1);
		assertEquals("1", text(R.id.geral1));
		assertEquals("\n\nPlacar Final: 3000 / -1", ((TextView) dialogView()).getText().toString());
	}

	@Test
	public void configSetsNamesWinningScoreAndSound() {
		start();
		View[] form = openConfig();
		((TextView) form[0]).setText("Ana");
		((TextView) form[1]).setText("Bia");
		((TextView) form[3]).setText("100");
		((CheckBox) form[5]).setChecked(false);
		// Sound is unticked and the winning score is 100.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Ana", text(R.id.jogador1));
		assertEquals("Bia", text(R.id.jogador2));
		int before = sounds;
		somar("0", "100");
		// Bia's 100 meets the winning score of 100, so her name heads the dialog.
		assertEquals("Bia\n\nPlacar Final: 0 / 100", ((TextView) dialogView()).getText().toString());
		click(R.id.button_reset);
		// With sound off, neither the win nor the reset played a sound.
		assertEquals(before, sounds);

		form = openConfig();
		assertEquals("100", ((TextView) form[3]).getText().toString());
		((TextView) form[3]).setText("");
		((CheckBox) form[5]).setChecked(true);
		press(AlertDialog.BUTTON_POSITIVE);
		click(R.id.button_reset);
		// With sound on again, the reset plays one sound.
		assertEquals(before + 1, sounds);
		// An empty winning-score field falls back to 3000.
		assertEquals("3000", ((TextView) openConfig()[3]).getText().toString());
	}

	@Test
	public void resetClearsTheBoardAndKeepsNames() {
		start();
		names("Ana");
		somar("3000", "10");
		somar("5", "7");
		click(R.id.button_reset);
		assertSums("0", "0");
		assertEquals("0", text(R.id.geral1));
		assertEquals("Jogada: 1", text(R.id.jogada));
		assertEquals("Ana", text(R.id.jogador1));
		// Reset also clears each history column back to START.
		assertArrayEquals(new String[] { START, START }, historico());
	}

	@Test
	public void historicoShowsOneColumnPerPlayer() {
		start();
		String[] hist = historico();
		assertEquals("Histórico de Pontos", shadowOf(dialog()).getTitle());
		assertArrayEquals(new String[] { START, START }, hist);
	}

	@Test
	public void sairFinishes() {
		start();
		click(R.id.button_sair);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeRestoresTheBoard() {
		start();
		String[] hist = playRounds("Ana", "Bia");
		// Pauses, stops and destroys the activity, then starts it again. The board must come back
		// as playRounds left it.
		restart();
		assertRoundsBack(hist, "Ana", "Bia");
	}

	@Test
	public void damagedLastconfStartsBlankBoard() throws IOException {
		DIR.mkdirs();
		try (FileWriter w = new FileWriter(new File(DIR, "lastconf.txt"))) {
			// pontos1 is not a number, so start must show a blank board instead.
			w.write("jogador1=Ana\npontos1=x\nthreePlayers=false");
		}
		start();
		assertSums("0", "0");
		assertEquals("Jogada: 1", text(R.id.jogada));
		assertArrayEquals(new String[] { START, START }, historico());
	}
}
