/*
 * Exercises saving and loading games through the board's save buttons and the load dialog, on top
 * of PlacarTabHost, which empties the save folder before each test. The load helpers share the
 * load field, so openLoad must run before list, item or pressInLoad. Those helpers read views
 * inside that dialog. Two-player games are listed in listView2 and three-player games in
 * listView3, and each list has its own Load and Remove buttons. The save button's drawable shows
 * whether the board is tied to a saved game.
 */
package br.com.quabenor.placartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Saved games: save new, save over, and the load dialog's lists, Load and Remove buttons. */
@RunWith(RobolectricTestRunner.class)
public class JogosSalvosTest extends PlacarTabHost {
	/**
	 * Content view of the latest load dialog. Each openLoad replaces it, and it stays pointing at
	 * the old dialog until then.
	 */
	View load;

	void openLoad() {
		click(R.id.button_load);
		load = dialogView();
	}

	ListView list(int id) {
		return load.findViewById(id);
	}

	String item(int list, int pos) {
		return list(list).getItemAtPosition(pos).toString();
	}

	void pressInLoad(int id) {
		tap(load.findViewById(id));
	}

	/** Opens the dialog, selects the game at pos in the list and presses the button. */
	void pick(int list, int pos, int button) {
		openLoad();
		// Selects the row first so that the Load or Remove button acts on that game.
		shadowOf(list(list)).performItemClick(pos);
		pressInLoad(button);
	}

	@Test
	public void saveNewThenSaveOverTwoPlayers() {
		start();
		names("Ana", "Bia");
		// No game has been saved yet, so a plain save has nothing to overwrite and only shows a
		// toast.
		click(R.id.button_salvar);
		assertEquals("Salve um jogo novo!", toast());
		somar("10", "20");
		click(R.id.button_salvar_novo);
		assertEquals("Novo jogo salvo!", toast());
		assertEquals(R.drawable.button_kingspades, saveLook());
		// The tie to the saved game survives recreating the activity: the button keeps its look,
		// and the plain save below overwrites the same entry.
		restart();
		assertEquals(R.drawable.button_kingspades, saveLook());
		somar("1", "2");
		click(R.id.button_salvar);
		assertEquals("Jogo salvo!", toast());
		openLoad();
		assertEquals(1, list(R.id.listView2).getCount());
		// The sums are 10 + 1 = 11 and 20 + 2 = 22. The single entry proves that the plain save
		// replaced the game instead of adding one.
		assertEquals("Ana / Bia - 11 / 22 - 0 / 0", item(R.id.listView2, 0));
		assertEquals(0, list(R.id.listView3).getCount());
	}

	@Test
	public void saveNewThenSaveOverThreePlayers() {
		start();
		names("Ana", "Bia");
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		somar("1", "2", "3");
		click(R.id.button_salvar_novo);
		somar("1", "1", "1");
		click(R.id.button_salvar);
		openLoad();
		assertEquals(1, list(R.id.listView3).getCount());
		// Each sum grew by one (1 + 1, 2 + 1, 3 + 1), and the list still holds only one entry.
		assertEquals("Ana / Bia / Caio - 2 / 3 / 4 - 0 / 0 / 0", item(R.id.listView3, 0));
		assertEquals(0, list(R.id.listView2).getCount());
	}

	@Test
	public void loadPutsTheSelectedGameOnTheBoard() {
		start();
		names("Ana", "Bia");
		click(R.id.button_salvar_novo);
		String[] hist = playRounds("Edu", "Fabi");
		click(R.id.button_salvar_novo);
		click(R.id.button_reset);
		// Index 1 is the game saved second, the Edu and Fabi one. The reset board shows that
		// loading brings it back.
		pick(R.id.listView2, 1, R.id.buttonLoad2);
		// Loading leaves both saved games in the list.
		assertEquals(2, list(R.id.listView2).getCount());
		assertEquals("Jogo carregado!", toast());
		assertRoundsBack(hist, "Edu", "Fabi");
		assertEquals(R.drawable.button_kingspades, saveLook());
	}

	@Test
	public void loadingAThreePlayerGameSwitchesTheBoard() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		somar("1", "2", "3");
		click(R.id.button_salvar_novo);
		String[] hist = historico();
		// Switches back to two players so that loading must bring back the third player by itself.
		threePlayers(false, "", AlertDialog.BUTTON_POSITIVE);
		pick(R.id.listView3, 0, R.id.buttonLoad3);
		assertEquals("Caio", text(R.id.jogador3));
		assertSums("1", "2", "3");
		assertArrayEquals(hist, historico());
	}

	@Test
	public void removeDeletesTheGameOnTheBoard() {
		start();
		click(R.id.button_salvar_novo);
		pick(R.id.listView2, 0, R.id.buttonRemove2);
		assertEquals(0, list(R.id.listView2).getCount());
		// Removing the game the board is tied to disables the save button again.
		assertEquals(R.drawable.kingspades_disabled, saveLook());
		click(R.id.button_salvar);
		assertEquals("Salve um jogo novo!", toast());
	}

	@Test
	public void removingTheOtherModesGameKeepsTheSaveButton() {
		start();
		threePlayers(true, "Caio", AlertDialog.BUTTON_POSITIVE);
		click(R.id.button_salvar_novo);
		threePlayers(false, "", AlertDialog.BUTTON_POSITIVE);
		click(R.id.button_salvar_novo);
		// The removed game is the three-player one, not the one the board is tied to, so the
		// button stays enabled.
		pick(R.id.listView3, 0, R.id.buttonRemove3);
		assertEquals(0, list(R.id.listView3).getCount());
		assertEquals(R.drawable.button_kingspades, saveLook());
	}

	@Test
	public void emptyListsSayNoGameSaved() {
		start();
		openLoad();
		for (int button : new int[] { R.id.buttonLoad2, R.id.buttonRemove2, R.id.buttonLoad3, R.id.buttonRemove3 }) {
			// Clears the previous toast so each button's own message is read.
			ShadowToast.reset();
			pressInLoad(button);
			assertEquals("Nenhum jogo salvo!", toast());
		}
	}
}
