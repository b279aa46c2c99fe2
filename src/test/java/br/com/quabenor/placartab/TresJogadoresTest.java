/*
 * Checks three-player mode, which is switched in config. Ticking the box adds a third name, sum
 * and history column, and unticking removes them. Somar then needs all three values, and the round
 * goes to the single highest sum at or above the winning score. Ties, cancelling the config dialog
 * and restoring the board after a restart are also covered.
 */
package br.com.quabenor.placartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The three-player board, switched on in config. */
@RunWith(RobolectricTestRunner.class)
public class TresJogadoresTest extends PlacarTabHost {

	@Test
	public void configTurnsThreePlayersOnAndOff() {
		start();
		// Points entered before the switch are cleared: the board shows three zeros afterward.
		somar("10", "20");
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Caio", text(R.id.jogador3));
		assertSums("0", "0", "0");
		threePlayers(false, "", AlertDialog.BUTTON_POSITIVE);
		// Unticking removes player 3's view from the layout and leaves two history columns.
		assertNull(activity.findViewById(R.id.jogador3));
		assertEquals(2, historico().length);
	}

	@Test
	public void somarAddsAndSubtractsForThree() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		click(R.id.neg3);
		somar("10", "20", "30");
		assertSums("10", "20", "-30");
		assertEquals(PlacarTabTest.START + "0 - 30 =\t\n-30\n\n", historico()[2]);
		// A non-numeric first value is refused with the same toast as a missing one.
		somar("Pontuação", null, null);
		assertEquals("Insira um valor!", toast());
		ShadowToast.reset();
		String[] hist = historico();
		// An empty third field blocks the whole round, so the sums and history stay unchanged.
		somar("1", "2", "");
		assertEquals("Insira um valor!", toast());
		assertSums("10", "20", "-30");
		assertArrayEquals(hist, historico());
	}

	@Test
	public void winnerIsTheHighestAtOrAboveTheWinningScore() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		// 3000 and 3100 reach the winning score and 2900 does not. The highest, player 2's 3100,
		// wins.
		somar("3000", "3100", "2900");
		assertEquals("\n\nPlacar Final: 3000 / 3100 / 2900", ((TextView) dialogView()).getText().toString());
		assertEquals("1", text(R.id.geral2));
		assertEquals("Jogada: 2", text(R.id.jogada));
		// 3001 is the only highest sum, so Caio wins round 2.
		somar("3000", "3000", "3001");
		assertEquals("Caio\n\nPlacar Final: 3000 / 3000 / 3001", ((TextView) dialogView()).getText().toString());
		assertEquals("1", text(R.id.geral3));
		assertEquals("0", text(R.id.geral1));
		String hist1 = historico()[0];
		assertEquals("Vencedor: Caio.\n\n--------------\n\nJogada 3\n\n0\n\n",
				hist1.substring(hist1.lastIndexOf("Vencedor")));
	}

	@Test
	public void sharedHighestIsATie() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		// Players 1 and 3 share the highest sum, 3100, so the round is tied even though player 2
		// is lower.
		somar("3100", "3000", "3100");
		assertEquals("Empatou!", toast());
		assertSums("3100", "3000", "3100");
		assertEquals("Jogada: 1", text(R.id.jogada));
	}

	@Test
	public void cancelAfterTickingKeepsTheTwoPlayerBoard() {
		start();
		// The negative button discards the tick, so a two-value Somar still works.
		threePlayers(true, "Caio", AlertDialog.BUTTON_NEGATIVE);
		somar("5", "7");
		assertSums("5", "7");
		((CheckBox) openConfig()[4]).setChecked(true);
		// Cancelling also discards the tick. Idling lets the dialog's cancel handling run.
		dialog().cancel(); // back key
		ShadowLooper.idleMainLooper();
		somar("1", "1");
		assertSums("6", "8");
		assertEquals(2, historico().length);
		// After the restart the board is still two-player, with 6 and 8 restored.
		restart();
		assertSums("6", "8");
		assertNull(activity.findViewById(R.id.jogador3));
	}

	@Test
	public void resumeRestoresThreePlayers() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		// Caio wins round 1 with 3000. Round 2 then adds 1, 2 and 3 before the restart.
		somar("0", "0", "3000");
		somar("1", "2", "3");
		String[] hist = historico();
		restart();
		assertEquals("Caio", text(R.id.jogador3));
		assertSums("1", "2", "3");
		assertEquals("1", text(R.id.geral3));
		assertEquals("Jogada: 2", text(R.id.jogada));
		assertArrayEquals(hist, historico());
	}
}
