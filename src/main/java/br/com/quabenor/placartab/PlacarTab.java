/*
 * Keeps score for a card game between two or three players on a single portrait screen. Points
 * typed in or added one at a time go into running totals, and each step is logged in a per-player
 * history string. Once a total reaches the winning score, the leader gets a game won, the round
 * number rises, totals go back to zero and a winner dialog opens. reset and resetStart pick the
 * two- or three-player layout and bind every view field, so one of them has to run before any
 * button handler reads those fields. onPause writes the board to text files in the app folder, and
 * resetStart reads them back on the next launch. Named games go through db, with idAtual and
 * newSave telling whether the board is tied to a stored game.
 */
package br.com.quabenor.placartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Properties;

public class PlacarTab extends Activity {
	/**
	 * The object handed to db when saving a two-player game and filled by db when loading one. A
	 * tap in the load dialog's two-player list also replaces it, and later saves reuse that
	 * object.
	 */
	private Jogo2 jogo2;
	private Jogo3 jogo3;
	/**
	 * These view fields point into whichever layout was set last. reset and resetStart bind them
	 * again after every setContentView, because switching between the two- and three-player
	 * layouts replaces all views. jogador3, pontos3, inserir3, negat3 and geral3 are bound only
	 * when the three-player layout is shown.
	 */
	private TextView jogador1;
	private TextView jogador2;
	private TextView jogador3;
	private TextView pontos1;
	private TextView pontos2;
	private TextView pontos3;
	private TextView inserir1;
	private TextView inserir2;
	private EditText inserir3;
	private CheckBox negat1;
	private CheckBox negat2;
	private CheckBox negat3;
	/**
	 * Player names are kept apart from the views so they survive a layout rebuild: reset writes
	 * them into the new name views, and config, resetStart and the load methods set them.
	 */
	private String nome1;
	private String nome2;
	protected String nome3;
	/**
	 * Per-player history text shown by historico. After reset each one holds the header for round
	 * 1 and a starting 0 on their own lines. Every scoring step appends the old total, an
	 * operator, the points and the new total; for example, a total of 0 plus 50 adds "0 + 50 ="
	 * and then 50 on the next line. A win appends the winner line, a dashed separator and the next
	 * round's header with a 0.
	 */
	private String hist1 = "0\n\n";
	private String hist2 = "0\n\n";
	/**
	 * Left null until reset, resetStart or loadJogo3 gives it a value; reset fills it in both
	 * modes, so it holds a header even on a two-player board.
	 */
	private String hist3;
	private TextView numjog;
	/**
	 * Points a running total must reach to win a round; config sets it from the dialog and puts it
	 * back to 3000 when that field is left empty.
	 */
	private int win = 3000;
	/**
	 * Round number shown as "Jogada: n"; it starts at 1 after reset and goes up by one on each
	 * win, not on a tie.
	 */
	private int jogada = 1;
	/**
	 * Games won by players 1 and 2 across rounds, shown in geral1 and geral2 and saved under the
	 * geral1 and geral2 keys.
	 */
	private int placar1 = 0;
	private int placar2 = 0;
	/**
	 * Boxed like soma3 below; both get a value only on the three-player paths of reset, resetStart
	 * and loadJogo3.
	 */
	private Integer placar3;
	private TextView geral1;
	private TextView geral2;
	private TextView geral3;
	/**
	 * Running totals of the current round, shown in pontos1 and pontos2. A win copies them to
	 * lastScore1 and lastScore2 and sets them to 0, while a tie leaves them as they are.
	 */
	private int soma1;
	private int soma2;
	private Integer soma3;
	/**
	 * Chooses the layout, the branch of somar, the extra keys written by onPause and whether jogo2
	 * or jogo3 is saved. The config checkbox changes it while the dialog is still open, before Ok
	 * or Cancel.
	 */
	private boolean threePlayers = false;
	private boolean wasThreePlayers;
	private boolean soundEnabled = true;
	/**
	 * The save button is rebuilt with each layout. Its drawable follows newSave:
	 * kingspades_disabled while newSave is true, and button_kingspades once the board is tied to a
	 * stored game.
	 */
	private Button save;
	private Properties prop;
	/**
	 * Both lists are created only in load, from the dialog view it inflates, so loadJogo2,
	 * loadJogo3, removeJogo2 and removeJogo3 depend on load having run first.
	 */
	private ListView list2;
	private ListView list3;
	private String lastconfPath;
	/**
	 * Static, and replaced by a new Database on each onCreate; every save, load, remove and list
	 * refresh in this class goes through it.
	 */
	public static Database db;
	private Context context;
	private String lastconfText;
	/**
	 * True while the board is not tied to a stored game: the save button then only shows "Salve um
	 * jogo novo!" and salvar does nothing. salvarNovo and the load methods set it to false, while
	 * reset and removing the current game set it back to true. onPause and resetStart carry it
	 * across launches.
	 */
	private boolean newSave = true;
	/**
	 * Totals at the moment a round is won, copied before the running totals drop to 0 so vencedor
	 * can still show the final score.
	 */
	private int lastScore1 = 0;
	private int lastScore2 = 0;
	private int lastScore3 = 0;
	private String lastHist1Path;
	private String lastHist2Path;
	/**
	 * Id of the stored game the board is tied to. It is set by loadJogo2 and loadJogo3, written by
	 * onPause as idatual and read back by resetStart, and salvar sends it as the id to overwrite.
	 */
	public static int idAtual;
	/**
	 * idJogo2 and idJogo3 hold the item last clicked in the two- and three-player lists of the load
	 * dialog.
	 */
	private int idJogo2;
	private int idJogo3;
	public static ArrayList<Jogo3> values3;
	public static ArrayList<Jogo2> values2;
	private String lastHist3Path;
	public static boolean highDens;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placar_tab);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        jogo2 = new Jogo2();
        jogo3 = new Jogo3();
    	// Opening a FileWriter in append mode creates the probe file only if the app folder
    	// exists. When the folder is missing, the IOException branch creates it with any missing
    	// parents, so the later writes in onPause can succeed.
    	try { // testa se o diretório do app existe, senão o cria
    		FileWriter teste = new FileWriter("/mnt/sdcard/Android/data/br.com.example.placartab/teste.txt", true);
    		teste.close();
    		// The probe file is deleted at once, so the check leaves only the folder behind.
    		File teste2 = new File("/mnt/sdcard/Android/data/br.com.example.placartab/teste.txt");
    		teste2.delete();
    	} catch (IOException e) {
    		File file = new File("/mnt/sdcard/Android/data/br.com.example.placartab");
    		file.mkdirs();
    	}
    	
    	context = getApplicationContext();
		// db has to exist before any save, load or remove handler runs; criarBanco is called on
		// each start.
		db = new Database(context);
        db.criarBanco();
       
        // resetStart sets the layout again, this time matching the stored player count, and binds
        // every view field; until it runs, those fields are null.
        resetStart();
    } // FIM do onCreate()
 
    @Override	// É executado sempre que uma activity é interrompida, finalizada ou até mesmo o aparelho entra em sleep
    protected void onPause() {				// Salva os dados do placar atual para reabri-los na próxima execução do app
    	super.onPause();
    	// Each line is a key=value pair that resetStart reads back with Properties.load, so a key
    	// renamed here must also be renamed in the matching getProperty call there. The pontos
    	// values come from the views' text, and the other values come from fields.
    	lastconfPath = "/mnt/sdcard/Android/data/br.com.example.placartab/lastconf.txt";
    	if(threePlayers) {	// Escreve um arquivo de configurações do placar
    	    lastconfText = "jogador1="+jogador1.getText().toString()+"\n"+			// nome do jogador 1
    	    		"jogador2="+jogador2.getText().toString()+"\n"+			// nome do jogador 2
    	    		"jogador3="+jogador3.getText().toString()+"\n"+			// nome do jogador 3
    	    		"pontos1="+pontos1.getText().toString()+"\n"+			// pontuação do jogador 1
    	    		"pontos2="+pontos2.getText().toString()+"\n"+			// pontuação do jogador 2
    	    		"pontos3="+pontos3.getText().toString()+"\n"+			// pontuação do jogador 3
    	    		"winscore="+String.valueOf(win)+"\n"+		// placar vencedor
    	    		"jogada="+jogada+"\n"+						// número da jogada
    	    		"geral1="+placar1+"\n"+						// número de vitórias do jogador 1
    	    		"geral2="+placar2+"\n"+						// número de vitórias do jogador 2
    	    		"geral3="+placar3+"\n"+						// número de vitórias do jogador 3
    	    		"newsave="+String.valueOf(newSave)+"\n"+	// se já sofreu save depois de uma reinicialização
    	    		"idatual="+String.valueOf(idAtual)+"\n"+	// id do jogo atual pra salvar um jogo depois de fechado
    	    		"sound="+String.valueOf(soundEnabled)+"\n"+// se o efeito sonoro está habilitado ou não
    	    		"threePlayers="+String.valueOf(threePlayers);			// se o placar é para tres jogadores ou nao
    	    // hist3 is written only in three-player mode, and resetStart reads lasthist3 only in
    	    // that mode too.
    	    lastHist3Path = "/mnt/sdcard/Android/data/br.com.example.placartab/lasthist3.txt";		// caminho do arquivo de hist3
    	    writeFile(hist3, lastHist3Path); // salva o hist3
    	}
    	else if(!threePlayers) {	// Escreve um arquivo de configurações do placar
    	    lastconfText = "jogador1="+jogador1.getText().toString()+"\n"+			// nome do jogador 1
    	    		"jogador2="+jogador2.getText().toString()+"\n"+			// nome do jogador 2
    	    		"pontos1="+pontos1.getText().toString()+"\n"+			// pontuação do jogador 1
    	    		"pontos2="+pontos2.getText().toString()+"\n"+			// pontuação do jogador 2
    	    		"winscore="+String.valueOf(win)+"\n"+		// placar vencedor
    	    		"jogada="+jogada+"\n"+						// número da jogada
    	    		"geral1="+placar1+"\n"+						// número de vitórias do jogador 1
    	    		"geral2="+placar2+"\n"+						// número de vitórias do jogador 2
    	    		"newsave="+String.valueOf(newSave)+"\n"+	// se já sofreu save depois de uma reinicialização
    	    		"idatual="+String.valueOf(idAtual)+"\n"+	// id do jogo atual pra salvar um jogo depois de fechado
    	    		"sound="+String.valueOf(soundEnabled)+"\n"+// se o efeito sonoro está habilitado ou não
    	    		"threePlayers="+String.valueOf(threePlayers);			// se o placar é para tres jogadores ou nao
    	}
    	lastHist1Path = "/mnt/sdcard/Android/data/br.com.example.placartab/lasthist1.txt";		// caminho do arquivo de hist1
    	lastHist2Path = "/mnt/sdcard/Android/data/br.com.example.placartab/lasthist2.txt";		// caminho do arquivo de hist2
    	// Both branches fill lastconfText, and the histories of players 1 and 2 are written in
    	// either mode; writeFile shows a toast for any file it cannot write.
    	writeFile(lastconfText, lastconfPath);				// salva o lastconf
    	writeFile(hist1, lastHist1Path); 							// salva o hist1
    	writeFile(hist2, lastHist2Path);							// salva o hist2
    }

    /**
     * Loads the game last clicked in the two-player list (idJogo2) onto the board. The load dialog
     * must have been opened first, since list2 is created there.
     */
    public void loadJogo2(View v) {
    	// With an empty list nothing loads and only a toast is shown; getCount cannot be negative,
    	// so the second branch covers every other case.
    	if(list2.getCount() > 0){
    		// threePlayers is set before reset so that reset builds the two-player layout. reset
    		// also clears the histories, round and wins, which the lines below then overwrite with
    		// the stored values.
    		threePlayers = false;
    		reset(null);
    		
        	// idJogo2 is whatever the last tap in the two-player list stored; it is kept across
        	// dialogs and is 0 before any tap.
        	jogo2 = db.loadJogo2(idJogo2);
        	idAtual = jogo2.getId();
        	nome1 = jogo2.getJogador1();
        	jogador1.setText(nome1);
        	nome2 = jogo2.getJogador2();
        	jogador2.setText(nome2);
        	soma1 = jogo2.getPontos1();
        	pontos1.setText(String.valueOf(soma1));
        	soma2 = jogo2.getPontos2();
        	pontos2.setText(String.valueOf(soma2));
        	placar1 = jogo2.getGeral1();
        	geral1.setText(String.valueOf(placar1));
        	placar2 = jogo2.getGeral2();
        	geral2.setText(String.valueOf(placar2));
        	hist1 = jogo2.getHist1();
        	hist2 = jogo2.getHist2();
        	win = jogo2.getWinscore();
        	jogada = jogo2.getJogada();
        	numjog.setText("Jogada: "+String.valueOf(jogada));
        	// The sound flag is stored as text; Boolean.valueOf gives true only for "true" in any
        	// letter case.
        	soundEnabled = Boolean.valueOf(jogo2.getSound());
        	// With newSave false, the save button calls salvar, which writes back to idAtual, the
        	// id just loaded.
        	newSave = false;
        	save.setBackgroundResource(R.drawable.button_kingspades);
        	Toast.makeText(context, "Jogo carregado!", Toast.LENGTH_SHORT).show();
        	
    	}
    	else if(list2.getCount() == 0){
        	Toast.makeText(context, "Nenhum jogo salvo!", Toast.LENGTH_SHORT).show();
    	}
    }
	
    /**
     * Same as loadJogo2 for the three-player list, using idJogo3.
     */
    public void loadJogo3(View v) {
    	if(list3.getCount() > 0){
    		// Set before reset so that the three-player layout is built and its extra views are
    		// bound before jogador3, pontos3 and geral3 are written.
    		threePlayers = true;
    		reset(null);
    		
        	jogo3 = db.loadJogo3(idJogo3);
        	idAtual = jogo3.getId();
        	nome1 = jogo3.getJogador1();
        	jogador1.setText(nome1);
        	nome2 = jogo3.getJogador2();
        	jogador2.setText(nome2);
        	nome3 = jogo3.getJogador3();
        	jogador3.setText(nome3);
        	soma1 = jogo3.getPontos1();
        	pontos1.setText(String.valueOf(soma1));
        	soma2 = jogo3.getPontos2();
        	pontos2.setText(String.valueOf(soma2));
        	soma3 = jogo3.getPontos3();
        	pontos3.setText(String.valueOf(soma3));
        	placar1 = jogo3.getGeral1();
        	geral1.setText(String.valueOf(placar1));
        	placar2 = jogo3.getGeral2();
        	geral2.setText(String.valueOf(placar2));
        	placar3 = jogo3.getGeral3();
        	geral3.setText(String.valueOf(placar3));
        	hist1 = jogo3.getHist1();
        	hist2 = jogo3.getHist2();
        	hist3 = jogo3.getHist3();
        	win = jogo3.getWinscore();
        	jogada = jogo3.getJogada();
        	numjog.setText("Jogada: "+String.valueOf(jogada));
        	soundEnabled = Boolean.valueOf(jogo3.getSound());
        	newSave = false;
        	save.setBackgroundResource(R.drawable.button_kingspades);
        	Toast.makeText(context, "Jogo carregado!", Toast.LENGTH_SHORT).show();
    	}
    	else if(list3.getCount() == 0){
        	Toast.makeText(context, "Nenhum jogo salvo!", Toast.LENGTH_SHORT).show();
    	}
    }
    
    /**
     * Removes the game last tapped in the two-player list. If it was the game on a two-player
     * board, newSave returns to true and the button gets the disabled drawable, so the next save
     * has to go through salvarNovo.
     */
    public void removeJogo2(View v) {
    	if(list2.getCount() > 0){
        	db.removerJogo2(idJogo2);
        	// The mode check keeps a three-player board linked when a two-player entry with the
        	// same id is removed.
        	if((idJogo2 == idAtual)&&(!threePlayers)) {
        		newSave = true;
            	save.setBackgroundResource(R.drawable.kingspades_disabled);
        	}
        	// The same pair of calls that load uses to fill the list is repeated, so list2 shows
        	// the entries left after the removal.
        	db.carregarJogos2();
        	list2.setAdapter(db.adapter2);
    	}
    	else if(list2.getCount() == 0)
        	Toast.makeText(this, "Nenhum jogo salvo!", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Same as removeJogo2 for the three-player list, using idJogo3.
     */
    public void removeJogo3(View v) {
    	if(list3.getCount() > 0){
        	db.removerJogo3(idJogo3);
        	// As in removeJogo2, but only a three-player board is unlinked.
        	if((idJogo3 == idAtual)&&(threePlayers)) {
        		newSave = true;
            	save.setBackgroundResource(R.drawable.kingspades_disabled);
        	}
        	db.carregarJogos3();
        	list3.setAdapter(db.adapter3);
    	}
    	else if(list3.getCount() == 0)
        	Toast.makeText(this, "Nenhum jogo salvo!", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Opens a dialog with the stored two- and three-player games in two lists. A tap selects an
     * entry, and the loadJogo and removeJogo methods act on the last entry tapped in their list.
     */
    public void load(View v) {
    	View load = View.inflate(this, R.layout.load, null); // janela com as listas de jogos salvos
    	
    	// Both lists are refreshed before their adapters are attached below, so the dialog opens
    	// with the current entries.
    	db.carregarJogos2();
    	db.carregarJogos3();

		AlertDialog.Builder loadAlert = new AlertDialog.Builder(PlacarTab.this);
		loadAlert.setTitle("Load de Jogos");
		loadAlert.setView(load);
		loadAlert.setNeutralButton("Ok", null);
    	loadAlert.show();
        
        // The lists live in the inflated view, so they can still be looked up after show. The
        // fields keep pointing to this dialog's lists after it closes.
        list2 = (ListView) load.findViewById(R.id.listView2);
        list3 = (ListView) load.findViewById(R.id.listView3);
        
        list2.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        list2.setAdapter(db.adapter2);
        list3.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        list3.setAdapter(db.adapter3);
        
		list2.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				
				// The tapped item is stored in jogo2, which salvarNovo and salvar later fill and
				// send.
				jogo2 = (Jogo2)parent.getItemAtPosition(pos);
				idJogo2 = jogo2.getId();
				// The pressed and selected states mark the tapped row, along with the
				// single-choice mode set above.
				view.setPressed(true);
				view.setSelected(true);
			}
			
		});

		list3.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				
				// Same as the two-player list; the object and its id go to jogo3 and idJogo3.
				jogo3 = (Jogo3)parent.getItemAtPosition(pos);
				idJogo3 = jogo3.getId();
				view.setPressed(true);
				view.setSelected(true);
			}
		});
    	
    } // fim load
    
    /**
     * Reads the whole file as UTF-8, line by line, and adds a line break after every line. A file
     * holding "0" and then an empty line comes back with the same two breaks, and a last line
     * without a break gains one.
     */
    public String readFile(File file) {
    	// Returned unchanged when opening or reading fails; it matches the start value of hist1
    	// and hist2.
    	String s = "0\n\n";
    	try {
    		InputStreamReader isr = new InputStreamReader(new FileInputStream(file),"UTF-8");
        	BufferedReader buffreader = new BufferedReader(isr);
        	
        	String line;
        	StringBuilder text = new StringBuilder();
        	while ((line = buffreader.readLine()) != null) {
        		text.append(line);
        		text.append('\n');
        	}
        	buffreader.close();
        	s = text.toString();
    	} catch (IOException e) {
    		
    	}
    	return s;
    } // fim readFile()
    
    public void config(View v) { // configuração de nome, do placar vencedor e do placar de 3 jogadores (mostrar a caixa de nome do jogador 3)
    	
		// Builds the settings dialog in code: name fields, the winning score, the three-player
		// switch and the sound switch. Only threePlayers changes before Ok. Ok then applies the
		// names, sound and winning score, and rebuilds the board only when the player count
		// changed.
		AlertDialog.Builder configAlert = new AlertDialog.Builder(PlacarTab.this);
		
		configAlert.setTitle("Configurações");
		
		// The mode at opening. The checkbox listener below changes threePlayers at once, Ok
		// compares this copy with the checkbox to decide whether to rebuild the board, and Cancel
		// or the back key restores it.
		wasThreePlayers = threePlayers;
		
	    final TextView name1 = new TextView(this); // rótulo do nome do jogador 1
	    name1.setText("Jogador 1: ");
	    name1.setTextSize(20f);
	    TextView name2 = new TextView(this); // rótulo do nome do jogador 2
	    name2.setText("Jogador 2: ");
	    name2.setTextSize(20f);
	    final TextView name3 = new TextView(this); // rótulo do nome do jogador 3
	    name3.setText("Jogador 3: ");
	    name3.setTextSize(20f);
	    TextView winpoints = new TextView(this);	// rótulo do placar vencedor
	    winpoints.setText("Placar Vencedor: ");
	    winpoints.setTextSize(20f);
	    
	    final EditText inputName1 = new EditText(this); // o texto digitado do nome do jogador 1
	    // The name fields start from the names on screen, and select-all on focus lets a tap
	    // replace them.
	    inputName1.setText(jogador1.getText().toString());
	    inputName1.setEms(10);
	    inputName1.setSelectAllOnFocus(true);
	    final EditText inputName2 = new EditText(this); // o texto digitado do nome do jogador 2
	    inputName2.setText(jogador2.getText().toString());
	    inputName2.setEms(10);
	    inputName2.setSelectAllOnFocus(true);
	    // Starts empty and takes jogador3's text only when the board already shows three players,
	    // since jogador3 is bound only on that layout.
	    final EditText inputName3 = new EditText(this); // o texto digitado do nome do jogador 3
	    inputName3.setText("");
	    inputName3.setEms(10);
	    inputName3.setSelectAllOnFocus(true);
	    final EditText inputScore = new EditText(this);	// o texto digitado do placar vencedor
	    inputScore.setText(String.valueOf(win));
	    inputScore.setEms(3);
	    inputScore.setSelectAllOnFocus(true);
	    inputScore.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    final CheckBox three = new CheckBox(this);	// checkbox para habilitar o placar do 3o jogador
	    three.setText(" 3 Jogadores");
	    three.setTextSize(20f);
	    if(threePlayers) {
	    	three.setChecked(true);
	    	name3.setVisibility(View.VISIBLE);
	    	inputName3.setVisibility(View.VISIBLE);
	    	if(wasThreePlayers)
	    		inputName3.setText(jogador3.getText().toString());
	    }
	    else if(!threePlayers) {
	    	three.setChecked(false);
	    	// INVISIBLE rather than GONE keeps the third row's space, so the dialog keeps its size
	    	// when the box is toggled.
	    	name3.setVisibility(View.INVISIBLE);
	    	inputName3.setVisibility(View.INVISIBLE);
	    }
	    
	    // The listener writes threePlayers at once, so while the dialog is open the field follows
	    // the checkbox rather than the layout on screen; Ok, Cancel and the back key settle it.
	    three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) { 
					name3.setVisibility(View.VISIBLE);
					inputName3.setVisibility(View.VISIBLE);
					// After a switch from two players to three, jogador3 is not part of the
					// current layout, so the field keeps what was typed.
					if(wasThreePlayers)
						inputName3.setText(jogador3.getText().toString());
					threePlayers = true;
				}
				else if (!isChecked) { 
					name3.setVisibility(View.INVISIBLE);
					inputName3.setVisibility(View.INVISIBLE);
					threePlayers = false;
				}
				
			}
			
			
		});
	    final CheckBox sound = new CheckBox(this);	// checkbox para habilitar os efeitos sonoros
	    sound.setText(" Habilitar Efeitos Sonoros");
	    sound.setTextSize(20f);
	    if(soundEnabled) {
	    	sound.setChecked(true);
	    }
	    else if(!soundEnabled) {
	    	sound.setChecked(false);
	    }
	    
	    TextView lab = new TextView(this);
	    lab.setTextSize(20f);
	    
	    // The layout is a vertical column holding four horizontal rows (names 1 to 3 and the
	    // winning score), then a vertical group with the two checkboxes and an empty text line
	    // below them.
	    LinearLayout dialogLayout = new LinearLayout(this);  
	    LinearLayout dialogLayout1 = new LinearLayout(this);
	    LinearLayout dialogLayout2 = new LinearLayout(this);
	    LinearLayout dialogLayout3 = new LinearLayout(this);
	    LinearLayout dialogLayout4 = new LinearLayout(this);
	    LinearLayout dialogLayout5 = new LinearLayout(this);
	    dialogLayout.setOrientation(LinearLayout.VERTICAL);
	    dialogLayout1.setOrientation(LinearLayout.HORIZONTAL);
	    dialogLayout2.setOrientation(LinearLayout.HORIZONTAL);
	    dialogLayout3.setOrientation(LinearLayout.HORIZONTAL);
	    dialogLayout4.setOrientation(LinearLayout.HORIZONTAL);
	    dialogLayout5.setOrientation(LinearLayout.VERTICAL);
	    dialogLayout.setGravity(Gravity.CENTER_VERTICAL);
	    dialogLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
	    dialogLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
	    dialogLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
	    dialogLayout4.setGravity(Gravity.CENTER_HORIZONTAL);
	    dialogLayout5.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    dialogLayout1.addView(name1);
	    dialogLayout1.addView(inputName1);
	    dialogLayout2.addView(name2);
	    dialogLayout2.addView(inputName2);
	    dialogLayout3.addView(name3);
	    dialogLayout3.addView(inputName3);
	    dialogLayout4.addView(winpoints);
	    dialogLayout4.addView(inputScore);
	    dialogLayout5.addView(three);
	    dialogLayout5.addView(sound);
	    dialogLayout5.addView(lab);
	    dialogLayout.addView(dialogLayout1);
	    dialogLayout.addView(dialogLayout2);
	    dialogLayout.addView(dialogLayout3);
	    dialogLayout.addView(dialogLayout4);
	    dialogLayout.addView(dialogLayout5);
	    configAlert.setView(dialogLayout);
	    
	    configAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	        		/*  Atualiza os nomes dos jogadores caso tenham sido alterados */
	        		
	        		if(sound.isChecked())
	        			soundEnabled = true;
	        		else if(!sound.isChecked())
	        			soundEnabled = false;
	        		
	        		// threePlayers equals the checkbox here. The names are read before reset
	        		// because reset writes nome1 to nome3 into the new views. reset runs only when
	        		// the player count changed, and it also clears every total, round and win
	        		// count. For example, a two-player board switched to three gets a fresh
	        		// three-player layout with all totals at 0.
	        		if(!threePlayers) {
	            		nome1 = inputName1.getText().toString();
	            		nome2 = inputName2.getText().toString();
	            		if(wasThreePlayers != three.isChecked())
	            			reset(null);
	            		// Set again after a possible reset, since reset replaces the name views.
	            		jogador1.setText(nome1);
	            		jogador2.setText(nome2);
	        		}
	        		else if(threePlayers) {
	            		nome1 = inputName1.getText().toString();
	            		nome2 = inputName2.getText().toString();
	            		nome3 = inputName3.getText().toString();
	            		if(wasThreePlayers != three.isChecked())
	            			reset(null);
	            		jogador1.setText(nome1);
	            		jogador2.setText(nome2);
	            		jogador3.setText(nome3);
	        		}
	        		// Empty text means the default of 3000. Otherwise Integer.valueOf parses the
	        		// digits; the number input type keeps other characters out, but text beyond
	        		// the int range, such as ten nines, throws NumberFormatException.
	        		if(inputScore.getText().toString().contentEquals("")) { // placar vencedor não definido
	            		win = 3000;
	        		}
	        		else {
	            		win = Integer.valueOf(inputScore.getText().toString());
	        			
	        		}
	            }
	    });
	    
	    // Cancel puts back the mode saved when the dialog opened, undoing any checkbox change.
	    configAlert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { threePlayers = wasThreePlayers; }
	    });
	    // The back key cancels the dialog without pressing Cancel, and restores the mode the same way.
	    configAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) { threePlayers = wasThreePlayers; }
	    });
	    
	    configAlert.show();
    }
    
	public void reset(View v) { // zera o jogo, faz os findviewbyid
		// v is not read, so reset can be called with null from code as well as from a button. The
		// three-player layout is set first and its extra views are bound and zeroed; the views
		// both layouts share are bound after either branch.
		if(threePlayers) {
			setContentView(R.layout.activity_placar_tab_3);
			
		    jogador3 = (TextView) findViewById(R.id.jogador3);
		    
		    pontos3 = (TextView) findViewById(R.id.pontos_3);
		    
		    inserir3 = (EditText) findViewById(R.id.inserir3);
		    
		    negat3 = (CheckBox) findViewById(R.id.neg3);
		    
		    geral3 = (TextView) findViewById(R.id.geral3);

		    inserir3.setSelectAllOnFocus(true);

		    placar3 = 0;

		    geral3.setText(String.valueOf(placar3));
		    
		    soma3 = 0;

		    pontos3.setText(String.valueOf(soma3));
		    
		    jogador3.setText(nome3);
		}
		else if(!threePlayers) {
			setContentView(R.layout.activity_placar_tab);
		}
	    // Both layouts are looked up with the same ids for players 1 and 2, the round label, the
	    // win counts and the save button.
	    jogador1 = (TextView) findViewById(R.id.jogador1);
	    
	    jogador2 = (TextView) findViewById(R.id.jogador2);
	    
	    pontos1 = (TextView) findViewById(R.id.pontos_1);
	    
	    pontos2 = (TextView) findViewById(R.id.pontos_2);
	    
	    inserir1 = (EditText) findViewById(R.id.inserir1);
	    
	    inserir2 = (EditText) findViewById(R.id.inserir2);
	    
	    negat1 = (CheckBox) findViewById(R.id.neg1);
	    
	    negat2 = (CheckBox) findViewById(R.id.neg2);
	    
	    numjog = (TextView) findViewById(R.id.jogada);
	    
	    geral1 = (TextView) findViewById(R.id.geral1);
	    
	    geral2 = (TextView) findViewById(R.id.geral2);
	    
	    save = (Button) findViewById(R.id.button_salvar);
	    
	    // The listener is attached again on each rebuild because the button is a new view; it
	    // saves over idAtual only when the board is tied to a stored game.
	    save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { // Salva o jogo atual ou pede para salvar um jogo novo
				if(newSave==false) {
					salvar();
				}
				else if(newSave==true){
		        	Toast.makeText(context, "Salve um jogo novo!", Toast.LENGTH_SHORT).show();
				}
			}
	    	
	    });
	    

	    inserir1.setSelectAllOnFocus(true);
	    
	    inserir2.setSelectAllOnFocus(true);

	    jogador1.setText(nome1);
	    
	    jogador2.setText(nome2);
	    
	    soma1 = 0;
	    
	    soma2 = 0;
	    
	    // All three histories restart with the round 1 header and a 0, hist3 included on a
	    // two-player board.
	    hist1 = "Jogada 1\n\n0\n\n";
	    
	    hist2 = "Jogada 1\n\n0\n\n";
	    
	    hist3 = "Jogada 1\n\n0\n\n";
	    
	    jogada = 1;
	    
	    numjog.setText("Jogada: "+String.valueOf(jogada));
	    
	    placar1 = 0;
	    
	    placar2 = 0;
	    
	    geral1.setText(String.valueOf(placar1));
	    
	    geral2.setText(String.valueOf(placar2));
	    
	    pontos1.setText(String.valueOf(soma1));
	    
	    pontos2.setText(String.valueOf(soma2));
	    
	    // Any reset unlinks the board from a stored game; loadJogo2 and loadJogo3 set newSave back
	    // to false after calling reset.
	    newSave = true;
	    
    	save.setBackgroundResource(R.drawable.kingspades_disabled);
	    
	    // The shuffle sound plays on every reset, including the ones made by the load methods,
	    // config and the fallback in resetStart.
	    if(soundEnabled) {
	    	tocar(R.raw.shufflingcards); // efeito sonoro
	    }
	}
	
	/**
	 * Rebuilds the board from lastconf.txt and the history files written by onPause. threePlayers
	 * is read first because it picks the layout and decides which views can be bound; the values
	 * are then parsed and shown. Any exception on the way falls back to reset.
	 */
	public void resetStart() { // restaura o último placar no começo da execução do app, ou zera o jogo
		try {
			prop = new Properties();
			
			File lastconfFile = new File("/mnt/sdcard/Android/data/br.com.example.placartab/lastconf.txt");
			File lastHist1File = new File("/mnt/sdcard/Android/data/br.com.example.placartab/lasthist1.txt");
			File lastHist2File = new File("/mnt/sdcard/Android/data/br.com.example.placartab/lasthist2.txt");
			// A missing lastconf.txt, as on the first run, makes FileInputStream throw here and
			// leads to the fallback.
			InputStreamReader isr = new InputStreamReader(new FileInputStream(lastconfFile),"UTF-8");
			
			prop.load(isr);
			isr.close();
		    // parseBoolean gives false for a missing key, so a file without threePlayers opens as
		    // two players.
		    threePlayers = Boolean.parseBoolean(prop.getProperty("threePlayers"));
			if(threePlayers) {

				File lastHist3File = new File("/mnt/sdcard/Android/data/br.com.example.placartab/lasthist3.txt");

				soundEnabled = Boolean.valueOf(prop.getProperty("sound"));
		    
				// The same three-player binding as in reset, but the values come from the file
				// instead of being zeroed.
				setContentView(R.layout.activity_placar_tab_3);
	    
				jogador3 = (TextView) findViewById(R.id.jogador3);
	    
				pontos3 = (TextView) findViewById(R.id.pontos_3);
	    
				inserir3 = (EditText) findViewById(R.id.inserir3);
	    
				negat3 = (CheckBox) findViewById(R.id.neg3);
	    
				geral3 = (TextView) findViewById(R.id.geral3);

				inserir3.setSelectAllOnFocus(true);
	    
				nome3 = prop.getProperty("jogador3");
				// Integer.valueOf throws NumberFormatException on a missing key (null) or on
				// non-numeric text, which sends control to the catch block.
				soma3 = Integer.valueOf(prop.getProperty("pontos3"));
				// readFile returns its default instead of throwing, so a missing history file does
				// not trigger the fallback; that history then starts from a lone 0.
				hist3 = readFile(lastHist3File);
				placar3 = Integer.valueOf(prop.getProperty("geral3"));
				
				jogador3.setText(nome3);
				geral3.setText(String.valueOf(placar3));
				pontos3.setText(String.valueOf(soma3));
			}
			else if(!threePlayers) {
				soundEnabled = Boolean.valueOf(prop.getProperty("sound"));
		    
				setContentView(R.layout.activity_placar_tab);
			}
			
		    jogador1 = (TextView) findViewById(R.id.jogador1);
		    
		    jogador2 = (TextView) findViewById(R.id.jogador2);
		    
		    pontos1 = (TextView) findViewById(R.id.pontos_1);
		    
		    pontos2 = (TextView) findViewById(R.id.pontos_2);
		    
		    inserir1 = (EditText) findViewById(R.id.inserir1);
		    
		    inserir2 = (EditText) findViewById(R.id.inserir2);
		    
		    negat1 = (CheckBox) findViewById(R.id.neg1);
		    
		    negat2 = (CheckBox) findViewById(R.id.neg2);
		    
		    numjog = (TextView) findViewById(R.id.jogada);
		    
		    geral1 = (TextView) findViewById(R.id.geral1);
		    
		    geral2 = (TextView) findViewById(R.id.geral2);
		    
		    save = (Button) findViewById(R.id.button_salvar);
		    
		    save.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(newSave==false) {
						salvar();
					}
					else if(newSave==true){
			        	Toast.makeText(context, "Salve um jogo novo!", Toast.LENGTH_SHORT).show();
					}
				}
		    	
		    });
		    
			inserir1.setSelectAllOnFocus(true);
			
			inserir2.setSelectAllOnFocus(true);
		
		    // These keys are read in both modes. A missing or non-numeric pontos, jogada, geral,
		    // winscore or idatual value throws and falls back to reset.
		    nome1 = prop.getProperty("jogador1");
		    nome2 = prop.getProperty("jogador2");
		    soma1 = Integer.valueOf(prop.getProperty("pontos1"));
		    soma2 = Integer.valueOf(prop.getProperty("pontos2"));
		    jogada = Integer.valueOf(prop.getProperty("jogada"));
		    placar1 = Integer.valueOf(prop.getProperty("geral1"));
		    placar2 = Integer.valueOf(prop.getProperty("geral2"));
		    hist1 = readFile(lastHist1File);
		    hist2 = readFile(lastHist2File);
		    win = Integer.valueOf(prop.getProperty("winscore"));
		    newSave = Boolean.parseBoolean(prop.getProperty("newsave"));
		    idAtual = Integer.parseInt(prop.getProperty("idatual"));
		    soundEnabled = Boolean.valueOf(prop.getProperty("sound"));
		    
			jogador1.setText(nome1);
			jogador2.setText(nome2);
		    numjog.setText("Jogada: "+String.valueOf(jogada));
		    geral1.setText(String.valueOf(placar1));
		    geral2.setText(String.valueOf(placar2));
		    pontos1.setText(String.valueOf(soma1));
		    pontos2.setText(String.valueOf(soma2));
		    
		}
		catch (Exception e) {
			// Any failure, such as a missing lastconf.txt on first run, a missing key or a bad
			// number, falls back to a blank board. Some fields may already have been restored when
			// this happens. reset has already set the save button and played the shuffle sound.
			reset(null);
			return;
		}
		// Sets the button to match newSave as restored.
		if(newSave) {
			save.setBackgroundResource(R.drawable.kingspades_disabled);
		}
		else if(!newSave) {
			save.setBackgroundResource(R.drawable.button_kingspades);
		}
	    if(soundEnabled) {
	    	tocar(R.raw.shufflingcards); // efeito sonoro
	    }
	}
	
	/**
	 * Stores the board as a new game. The names are taken from the views, and the totals, wins,
	 * round, histories, winning score and sound come from the fields; the object then goes to
	 * db.gravarJogo3 or db.gravarJogo2 according to threePlayers. No id is set here.
	 */
	public void salvarNovo(View v) {
		if(threePlayers) {
			jogo3.setJogador1(jogador1.getText().toString());
			jogo3.setJogador2(jogador2.getText().toString());
			jogo3.setJogador3(jogador3.getText().toString());
			jogo3.setPontos1(soma1);
			jogo3.setPontos2(soma2);
			jogo3.setPontos3(soma3);
			jogo3.setWinscore(win);
			jogo3.setJogada(jogada);
			jogo3.setGeral1(placar1);
			jogo3.setGeral2(placar2);
			jogo3.setGeral3(placar3);
			jogo3.setHist1(hist1);
			jogo3.setHist2(hist2);
			jogo3.setHist3(hist3);
			// Sound is kept as the text "true" or "false", which the load methods turn back with
			// Boolean.valueOf.
			jogo3.setSound(String.valueOf(soundEnabled));
			db.gravarJogo3(jogo3);
		}
		else if(!threePlayers) {
			jogo2.setJogador1(jogador1.getText().toString());
			jogo2.setJogador2(jogador2.getText().toString());
			jogo2.setPontos1(soma1);
			jogo2.setPontos2(soma2);
			jogo2.setWinscore(win);
			jogo2.setJogada(jogada);
			jogo2.setGeral1(placar1);
			jogo2.setGeral2(placar2);
			jogo2.setHist1(hist1);
			jogo2.setHist2(hist2);
			jogo2.setSound(String.valueOf(soundEnabled));
			db.gravarJogo2(jogo2);
		}
    	// From now on, the save button calls salvar instead of asking for a new save.
    	newSave = false;
    	save.setBackgroundResource(R.drawable.button_kingspades);
    	Toast.makeText(context, "Novo jogo salvo!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Writes the board over the stored game whose id is idAtual, through db.alterarJogo3 or
	 * db.alterarJogo2. The newSave check repeats the save button's own check, so a call while the
	 * board is unlinked does nothing.
	 */
	public void salvar() { // altera o jogo já salvo antes
    	if(newSave==false) {
    		if(threePlayers) {
				// The id is set first, so the entry overwritten is the one the board is tied to
				// and not whichever entry was last tapped in the load dialog.
				jogo3.setId(idAtual);
				jogo3.setJogador1(jogador1.getText().toString());
				jogo3.setJogador2(jogador2.getText().toString());
				jogo3.setJogador3(jogador3.getText().toString());
				jogo3.setPontos1(soma1);
				jogo3.setPontos2(soma2);
				jogo3.setPontos3(soma3);
				jogo3.setWinscore(win);
				jogo3.setJogada(jogada);
				jogo3.setGeral1(placar1);
				jogo3.setGeral2(placar2);
				jogo3.setGeral3(placar3);
				jogo3.setHist1(hist1);
				jogo3.setHist2(hist2);
				jogo3.setHist3(hist3);
				jogo3.setSound(String.valueOf(soundEnabled));
				db.alterarJogo3(jogo3);
    		}
    		else if(!threePlayers) {
				jogo2.setId(idAtual);
				jogo2.setJogador1(jogador1.getText().toString());
				jogo2.setJogador2(jogador2.getText().toString());
				jogo2.setPontos1(soma1);
				jogo2.setPontos2(soma2);
				jogo2.setWinscore(win);
				jogo2.setJogada(jogada);
				jogo2.setGeral1(placar1);
				jogo2.setGeral2(placar2);
				jogo2.setHist1(hist1);
				jogo2.setHist2(hist2);
				jogo2.setSound(String.valueOf(soundEnabled));
				db.alterarJogo2(jogo2);
    		}
        	Toast.makeText(context, "Jogo salvo!", Toast.LENGTH_SHORT).show();
    	}
	}	// Fim salvar()
		
	/**
	 * Deletes any old file first and then appends to the now empty file, so the file ends up
	 * holding just text. Any exception only shows a toast naming the path.
	 */
	public void writeFile(String text, String path) { // escreve um arquivo dado o texto e o caminho
		File file = new File(path);
		file.delete();
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(path, true));
			bw.write(text);
			bw.close();
		} catch (Exception e) {
			Toast.makeText(this, "Erro ao salvar no caminho: "+path, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Shows each player's history as a column of text, side by side, inside a scroll view wrapped
	 * around a horizontal one, so long histories scroll down and a row of wide columns scrolls
	 * sideways.
	 */
	public void historico(View v) {	
		AlertDialog.Builder histAlert = new AlertDialog.Builder(PlacarTab.this);
		histAlert.setTitle("Histórico de Pontos");
		
	    TextView coluna1 = new TextView(PlacarTab.this);
	    coluna1.setText(hist1);
	    coluna1.setLeft(15);
	    
	    final TextView coluna2 = new TextView(PlacarTab.this);
	    coluna2.setText(hist2);
	    
	    final TextView coluna3 = new TextView(PlacarTab.this);
	    coluna3.setText(hist3);
	    
	    // Five spaces of text act as a left margin before the first column.
	    TextView margem = new TextView(PlacarTab.this);
	    margem.setText("     ");
	    
	    LinearLayout dialogLayout = new LinearLayout(this);
	    ScrollView sv1 = new ScrollView(this);
	    HorizontalScrollView hsv = new HorizontalScrollView(this);
	    dialogLayout.setOrientation(LinearLayout.HORIZONTAL);
	    dialogLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    dialogLayout.addView(margem);
	    dialogLayout.addView(coluna1);
	    dialogLayout.addView(coluna2);
	    // The third column is added only on a three-player board.
	    if(threePlayers) {
	    	dialogLayout.addView(coluna3);
	    }
	    hsv.addView(dialogLayout);
	    sv1.addView(hsv);
	    histAlert.setView(sv1);
	    
	    	histAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int whichButton) {}
	    	});
		
		histAlert.show();
	} // Fim historico()
	
	/**
	 * finish leads to onPause, which saves the board for the next launch.
	 */
	public void sair(View v) { // encerra a execução do app
		finish();
	}
	
	/**
	 * One tap applies the typed value for every player at once, each value added or subtracted
	 * according to that player's negat checkbox, and then checks for a winner. When a single total
	 * reaches win, that player wins the round; when several reach it, the strictly highest total
	 * wins. Equal top totals only show "Empatou!" and leave the totals for the next tap. For
	 * example, with win at 3000, totals of 3100 and 3050 give the round to player 1, while 3100
	 * and 3100 are a tie.
	 */
	public void somar(View v) { // soma os pontos dos jogadores e verifica o vencedor
		if(threePlayers) {
			// A field without a whole number, such as the "Pontuação" placeholder or an empty field,
			// counts as no value entered. Nothing is added then, but the winner check below still
			// runs on the unchanged sums.
			if(semValor(inserir1)||semValor(inserir2)||semValor(inserir3)) {
				Toast.makeText(this, "Insira um valor!", Toast.LENGTH_SHORT).show();
			}
			else {
				// The total before the change and the operator are appended first; the points and
				// the new total close the entry once all sums are done. For example, 120 with 30
				// typed and the box clear becomes 150, and the history gains "120 + 30 =" with 150
				// on the next line.
				if(negat1.isChecked() == false) {
					hist1 = hist1 + String.valueOf(soma1)+" + ";
					soma1 = soma1 + Integer.parseInt(inserir1.getText().toString());
				}
				else if(negat1.isChecked() == true) {
					hist1 = hist1 + String.valueOf(soma1)+" - ";
					soma1 = soma1 - Integer.parseInt(inserir1.getText().toString());
				}
				if(negat2.isChecked() == false) {
					hist2 = hist2 + String.valueOf(soma2)+" + ";
					soma2 = soma2 + Integer.parseInt(inserir2.getText().toString());
				}
				else if(negat2.isChecked() == true) {
					hist2 = hist2 + String.valueOf(soma2)+" - ";
					soma2 = soma2 - Integer.parseInt(inserir2.getText().toString());
				}
				if(negat3.isChecked() == false) {
					hist3 = hist3 + String.valueOf(soma3)+" + ";
					soma3 = soma3 + Integer.parseInt(inserir3.getText().toString());
				}
				else if(negat3.isChecked() == true) {
					hist3 = hist3 + String.valueOf(soma3)+" - ";
					soma3 = soma3 - Integer.parseInt(inserir3.getText().toString());
				}
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				hist1 = hist1 + (inserir1.getText().toString())+" =\t\n"+String.valueOf(soma1)+"\n\n";
				hist2 = hist2 + (inserir2.getText().toString())+" =\t\n"+String.valueOf(soma2)+"\n\n";
				hist3 = hist3 + (inserir3.getText().toString())+" =\t\n"+String.valueOf(soma3)+"\n\n";
			}	
			// The chain covers one player at or over win, then each pair, then all three, and
			// picks a strictly higher total. Each winning branch raises jogada and that player's
			// wins, writes the winner line, a dashed separator and the next round's header into
			// all three histories, and copies the totals to lastScore before zeroing them. It then
			// opens vencedor, which reads lastScore.
			if((soma1>=win)&&(soma2<win)&&(soma3<win)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma1<win)&&(soma2>=win)&&(soma3<win)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3<win)&&(soma1>soma2)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3<win)&&(soma2>soma1)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1<win)&&(soma2<win)&&(soma3>=win)) {
				jogada++;
				placar3++;
				numjog.setText("Jogada: "+jogada);
				geral3.setText(String.valueOf(placar3));
				hist1 = hist1+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador3.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos3 e vencedor
			else if((soma1>=win)&&(soma2<win)&&(soma3>=win)&&(soma1>soma3)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma1>=win)&&(soma2<win)&&(soma3>=win)&&(soma3>soma1)) {
				jogada++;
				placar3++;
				numjog.setText("Jogada: "+jogada);
				geral3.setText(String.valueOf(placar3));
				hist1 = hist1+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador3.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos3 e vencedor
			else if((soma1<win)&&(soma2>=win)&&(soma3>=win)&&(soma2>soma3)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1<win)&&(soma2>=win)&&(soma3>=win)&&(soma3>soma2)) {
				jogada++;
				placar3++;
				numjog.setText("Jogada: "+jogada);
				geral3.setText(String.valueOf(placar3));
				hist1 = hist1+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador3.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos3 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma2>soma1)&&(soma2>soma3)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma1>soma2)&&(soma1>soma3)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma3>soma2)&&(soma3>soma1)) {
				jogada++;
				placar3++;
				numjog.setText("Jogada: "+jogada);
				geral3.setText(String.valueOf(placar3));
				hist1 = hist1+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist3 = hist3+"Vencedor: "+jogador3.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				lastScore3 = soma3;
				soma1 = 0;
				soma2 = 0;
				soma3 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				pontos3.setText(String.valueOf(soma3));
				vencedor(jogador3.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos3 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma3==soma2)&&(soma3==soma1)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			} // fim if empate
			else if((soma1>=win)&&(soma2>=win)&&(soma3<win)&&(soma2==soma1)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			}
			else if((soma1>=win)&&(soma2<win)&&(soma3>=win)&&(soma3==soma1)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			}
			else if((soma1<win)&&(soma2>=win)&&(soma3>=win)&&(soma2==soma3)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			}
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma3==soma2)&&(soma3>soma1)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			} // fim if empate
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma3==soma1)&&(soma3>soma2)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			} // fim if empate
			else if((soma1>=win)&&(soma2>=win)&&(soma3>=win)&&(soma1==soma2)&&(soma1>soma3)) {
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			} // fim if empate
			
			
		}
		else if(!threePlayers) {
			// Same no-value check as the three-player branch, for players 1 and 2.
			if(semValor(inserir1)||semValor(inserir2)) {
				Toast.makeText(this, "Insira um valor!", Toast.LENGTH_SHORT).show();
			}
			else { // soma os pontos e adiciona ao histórico
				// The four branches cover each pair of checkbox states and give the same result as
				// handling each player on its own, which is how the three-player branch does it.
				if((negat1.isChecked() == false) && (negat2.isChecked() == false)) {
					hist1 = hist1 + String.valueOf(soma1)+" + ";
					hist2 = hist2 + String.valueOf(soma2)+" + ";
					soma1 = soma1 + Integer.parseInt(inserir1.getText().toString());
					soma2 = soma2 + Integer.parseInt(inserir2.getText().toString());
				}
				else if((negat1.isChecked() == true) && (negat2.isChecked() == false)) {
					hist1 = hist1 + String.valueOf(soma1)+" - ";
					hist2 = hist2 + String.valueOf(soma2)+" + ";
					soma1 = soma1 - Integer.parseInt(inserir1.getText().toString());
					soma2 = soma2 + Integer.parseInt(inserir2.getText().toString());
				}
				else if((negat1.isChecked() == false) && (negat2.isChecked() == true)) {
					hist1 = hist1 + String.valueOf(soma1)+" + ";
					hist2 = hist2 + String.valueOf(soma2)+" - ";
					soma1 = soma1 + Integer.parseInt(inserir1.getText().toString());
					soma2 = soma2 - Integer.parseInt(inserir2.getText().toString());
				}
				else {
					hist1 = hist1 + String.valueOf(soma1)+" - ";
					hist2 = hist2 + String.valueOf(soma2)+" - ";
					soma1 = soma1 - Integer.parseInt(inserir1.getText().toString());
					soma2 = soma2 - Integer.parseInt(inserir2.getText().toString());
				}
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				hist1 = hist1 + (inserir1.getText().toString())+" =\t\n"+String.valueOf(soma1)+"\n\n";
				hist2 = hist2 + (inserir2.getText().toString())+" =\t\n"+String.valueOf(soma2)+"\n\n";
			}	

			// The same winner rules as above, with two players: a single total at or over win
			// wins, two totals over win go to the higher one, and equal totals over win are a tie.
			if((soma1>=win)&&(soma2<win)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				soma1 = 0;
				soma2 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma2>=win)&&(soma1<win)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				soma1 = 0;
				soma2 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma1>soma2)) {
				jogada++;
				placar1++;
				numjog.setText("Jogada: "+jogada);
				geral1.setText(String.valueOf(placar1));
				hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				soma1 = 0;
				soma2 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos1 e vencedor
			else if((soma1>=win)&&(soma2>=win)&&(soma2>soma1)) {
				jogada++;
				placar2++;
				numjog.setText("Jogada: "+jogada);
				geral2.setText(String.valueOf(placar2));
				hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
				lastScore1 = soma1;
				lastScore2 = soma2;
				soma1 = 0;
				soma2 = 0;
				pontos1.setText(String.valueOf(soma1));
				pontos2.setText(String.valueOf(soma2));
				vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
			} // fim if pontos2 e vencedor
			else if((soma1>=win)&&(soma2>=win)){
				Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
			} // fim if empate
		}

	} // fim somar()
	
	/**
	 * True when the field holds no whole number: the "Pontuação" placeholder, an empty field or any
	 * other text that Integer.parseInt refuses.
	 */
	private boolean semValor(TextView campo) {
		try {
			Integer.parseInt(campo.getText().toString());
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}
	
	public void somar1(View v) { // soma ou subtrai um ponto de um jogador dependendo do botão
		// Only the plus and minus buttons of players 1 and 2 are handled, and the winner check
		// below compares only soma1 and soma2. Each press appends to the pressed player's history:
		// a total of 41 after plus1 adds "41 + 1 =" and 42 on the next line.
		switch(v.getId()){
			case R.id.pontos_plus1:
				hist1 = hist1 + String.valueOf(soma1)+" + ";
				soma1 = soma1 + 1;
				break;
			case R.id.pontos_minus1:
				hist1 = hist1 + String.valueOf(soma1)+" - ";
				soma1 = soma1 - 1;
				break;
			case R.id.pontos_plus2:
				hist2 = hist2 + String.valueOf(soma2)+" + ";
				soma2 = soma2 + 1;
				break;
			case R.id.pontos_minus2:
				hist2 = hist2 + String.valueOf(soma2)+" - ";
				soma2 = soma2 - 1;
				break;
		}
		
		pontos1.setText(String.valueOf(soma1));
		pontos2.setText(String.valueOf(soma2));
		// Each press closes the history entry it opened with a value of 1 and the new total.
		if((v.getId() == R.id.pontos_plus1)||(v.getId() == R.id.pontos_minus1))
			hist1 = hist1 + String.valueOf(1)+" =\t\n"+String.valueOf(soma1)+"\n\n";
		else
			hist2 = hist2 + String.valueOf(1)+" =\t\n"+String.valueOf(soma2)+"\n\n";

		// From here, the winner checks are the same as in the two-player part of somar.
		if((soma1>=win)&&(soma2<win)) {
			jogada++;
			placar1++;
			numjog.setText("Jogada: "+jogada);
			geral1.setText(String.valueOf(placar1));
			hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			lastScore1 = soma1;
			lastScore2 = soma2;
			soma1 = 0;
			soma2 = 0;
			pontos1.setText(String.valueOf(soma1));
			pontos2.setText(String.valueOf(soma2));
			vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
		} // fim if pontos1 e vencedor
		else if((soma2>=win)&&(soma1<win)) {
			jogada++;
			placar2++;
			numjog.setText("Jogada: "+jogada);
			geral2.setText(String.valueOf(placar2));
			hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			lastScore1 = soma1;
			lastScore2 = soma2;
			soma1 = 0;
			soma2 = 0;
			pontos1.setText(String.valueOf(soma1));
			pontos2.setText(String.valueOf(soma2));
			vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
		} // fim if pontos2 e vencedor
		else if((soma1>=win)&&(soma2>=win)&&(soma1>soma2)) {
			jogada++;
			placar1++;
			numjog.setText("Jogada: "+jogada);
			geral1.setText(String.valueOf(placar1));
			hist1 = hist1+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			hist2 = hist2+"Vencedor: "+jogador1.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			lastScore1 = soma1;
			lastScore2 = soma2;
			soma1 = 0;
			soma2 = 0;
			pontos1.setText(String.valueOf(soma1));
			pontos2.setText(String.valueOf(soma2));
			vencedor(jogador1.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
		} // fim if pontos1 e vencedor
		else if((soma1>=win)&&(soma2>=win)&&(soma2>soma1)) {
			jogada++;
			placar2++;
			numjog.setText("Jogada: "+jogada);
			geral2.setText(String.valueOf(placar2));
			hist1 = hist1+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			hist2 = hist2+"Vencedor: "+jogador2.getText().toString()+".\n\n--------------\n\nJogada "+jogada+"\n\n0\n\n";
			lastScore1 = soma1;
			lastScore2 = soma2;
			soma1 = 0;
			soma2 = 0;
			pontos1.setText(String.valueOf(soma1));
			pontos2.setText(String.valueOf(soma2));
			vencedor(jogador2.getText().toString()); // chama a mensagem de vencedor e parabeniza-o
		} // fim if pontos2 e vencedor
		else if((soma1>=win)&&(soma2>=win)){
			Toast.makeText(this, "Empatou!", Toast.LENGTH_LONG).show();
		} // fim if empate
	} // fim somar1()
	
	public void vencedor(String nomeVencedor) { // cria uma janela parabenizando o jogador vencedor
		AlertDialog.Builder janelaVencedor = new AlertDialog.Builder(PlacarTab.this); // nova janela
		janelaVencedor.setTitle("Vencedor do Jogo"); // título da janela
		
	    TextView vencedor = new TextView(PlacarTab.this); // texto parabenizando o jogador
	    // The final score comes from lastScore, because the callers have already set the running
	    // totals to 0.
	    if (!threePlayers) {
	    	vencedor.setText(nomeVencedor+"\n\nPlacar Final: "+String.valueOf(lastScore1)+" / "+String.valueOf(lastScore2));
	    }
	    else if (threePlayers) {
	    	vencedor.setText(nomeVencedor+"\n\nPlacar Final: "+String.valueOf(lastScore1)+" / "+String.valueOf(lastScore2)+" / "+String.valueOf(lastScore3));
	    }
	    vencedor.setGravity(Gravity.CENTER_HORIZONTAL);
	    vencedor.setTextSize(25);
	    janelaVencedor.setView(vencedor);

	    	janelaVencedor.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int whichButton) {}
	    	});

		janelaVencedor.show(); // executa a mensagem
	    // show does not wait for Ok, so the sound starts while the dialog opens.
	    if(soundEnabled) {
	    	tocar(R.raw.winner2); // efeito sonoro
	    }

	} // fim vencedor()
	
	public void tocar(int som) { // efeito sonoro
		// A new MediaPlayer is created for every call and released when its sound ends.
		MediaPlayer mp = MediaPlayer.create(this, som); 
	    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	    	public void onCompletion(MediaPlayer mp) { mp.release(); }
	    });
	    // start returns at once, and the completion listener releases the player when playback
	    // ends, so sounds that overlap each keep their own player.
	    mp.start();
	} // fim tocar()
}
