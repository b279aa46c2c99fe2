package br.com.quabenor.placartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts PlacarTab as Robolectric hosts it and works its board the way a user does: typing in
 * its fields and pressing the buttons that its layouts wire to the handlers.
 */
public abstract class PlacarTabHost {
	static final File DIR = new File("/mnt/sdcard/Android/data/br.com.example.placartab");

	ActivityController<PlacarTab> controller;
	PlacarTab activity;
	int sounds;

	@Before
	public void freshDevice() {
		PlacarTab.idAtual = 0; // a new process
		File[] files = DIR.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		// The device's part: MediaPlayer knows the raw sounds; each one played is counted.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			sounds++;
			return new ShadowMediaPlayer.MediaInfo();
		});
	}

	void start() {
		controller = Robolectric.buildActivity(PlacarTab.class).setup();
		activity = controller.get();
	}

	/** Pauses and ends the running board, then starts the app again. */
	void restart() {
		controller.pause().stop().destroy();
		start();
	}

	/** Presses a view and lets the main looper run what that posted. */
	static void tap(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		tap(activity.findViewById(id));
	}

	void type(int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Enters the values (null keeps the field as it is) and presses Somar. */
	void somar(String... values) {
		int[] fields = { R.id.inserir1, R.id.inserir2, R.id.inserir3 };
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				type(fields[i], values[i]);
		click(R.id.button_somar1);
	}

	void assertSums(String... sums) {
		int[] views = { R.id.pontos_1, R.id.pontos_2, R.id.pontos_3 };
		for (int i = 0; i < sums.length; i++)
			assertEquals(sums[i], text(views[i]));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static View dialogView() {
		return shadowOf(dialog()).getView();
	}

	/** Presses a button of the latest dialog. */
	static void press(int which) {
		tap(dialog().getButton(which));
	}

	/** The drawable resource the save button shows. */
	int saveLook() {
		return shadowOf(activity.findViewById(R.id.button_salvar).getBackground()).getCreatedFromResId();
	}

	/** Opens the history and returns its columns, one per player. */
	String[] historico() {
		click(R.id.button_hist);
		ViewGroup columns = (ViewGroup) ((ViewGroup) ((ViewGroup) dialogView()).getChildAt(0)).getChildAt(0);
		String[] hist = new String[columns.getChildCount() - 1];
		for (int i = 0; i < hist.length; i++)
			hist[i] = ((TextView) columns.getChildAt(i + 1)).getText().toString();
		return hist;
	}

	/**
	 * Opens config and returns its form: the fields of names 1 to 3 and of the winning score,
	 * then the three players and sound checkboxes.
	 */
	View[] openConfig() {
		click(R.id.button_jog);
		ViewGroup form = (ViewGroup) dialogView();
		ViewGroup boxes = (ViewGroup) form.getChildAt(4);
		View[] views = new View[6];
		for (int i = 0; i < 4; i++)
			views[i] = ((ViewGroup) form.getChildAt(i)).getChildAt(1);
		views[4] = boxes.getChildAt(0);
		views[5] = boxes.getChildAt(1);
		return views;
	}

	/** Names the players in config and presses Ok. */
	void names(String... names) {
		View[] form = openConfig();
		for (int i = 0; i < names.length; i++)
			((TextView) form[i]).setText(names[i]);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	/** Names the players, lets player 1 win a round, plays one more and returns the histories. */
	String[] playRounds(String name1, String name2) {
		names(name1, name2);
		somar("3000", "10");
		somar("5", "7");
		return historico();
	}

	/** Checks that the board is the one that playRounds left. */
	void assertRoundsBack(String[] hist, String name1, String name2) {
		assertEquals(name1, text(R.id.jogador1));
		assertEquals(name2, text(R.id.jogador2));
		assertSums("5", "7");
		assertEquals("1", text(R.id.geral1));
		assertEquals("Jogada: 2", text(R.id.jogada));
		assertArrayEquals(hist, historico());
	}

	/** Ticks or unticks "3 Jogadores" in config, names player 3 and presses the given button. */
	void threePlayers(boolean on, String name3, int button) {
		View[] form = openConfig();
		((CheckBox) form[4]).setChecked(on);
		((TextView) form[2]).setText(name3);
		press(button);
	}
}
