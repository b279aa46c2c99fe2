/*
 * Stores two-player and three-player scoreboard games in a private SQLite database named by
 * NOMEBANCO. There is one table per game type, and jogos3 adds a third set of player, score, total
 * and history columns. Each public method opens the database through the supplied context, runs
 * its statements and closes it in finally, so no connection outlives a call. criarBanco must run
 * before the others so that the tables exist. Save methods insert a row and publish its id in
 * PlacarTab.idAtual, alter methods rewrite a row by that id, and load methods return one row or
 * build list adapters from all rows.
 */
package br.com.quabenor.placartab;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Extends Application, yet all storage work goes through the context passed to the constructor
 * rather than through this object's own context.
 */
public class Database extends Application {
	

	/**
	 * Rows read by the latest carregarJogos2; replaced by a new list on every call and backing
	 * adapter2.
	 */
	private ArrayList<Jogo2> dados2;
	/**
	 * Same role as dados2 for jogos3, backing adapter3.
	 */
	private ArrayList<Jogo3> dados3;
	/**
	 * Game most recently built by loadJogo2 or carregarJogos2; starts as an empty Jogo2, and
	 * loadJogo2 returns it unchanged when no row matches.
	 */
	private Jogo2 jogo2;
	private Jogo3 jogo3;
	/**
	 * Shared by the read methods; each call reassigns and closes it, so it does not stay open
	 * between calls on the normal path.
	 */
	private Cursor cursor;
	/**
	 * Public so screens can bind a list to it; null until carregarJogos2 runs and a new instance
	 * after each run, so a list bound earlier keeps the old data.
	 */
	public  ArrayAdapter<Jogo2> adapter2;
	public ArrayAdapter<Jogo3> adapter3;
	/**
	 * Opened at the start and closed in finally by every method, so between calls it holds a
	 * closed handle.
	 */
	private SQLiteDatabase db = null;
 	private String sql;
 	/**
 	 * File name passed to every openOrCreateDatabase call; changing it points all methods at a
 	 * different, initially empty database.
 	 */
 	private String NOMEBANCO = "Jogos"; 
 	/**
 	 * Supplies openOrCreateDatabase, the layout the adapters inflate and the toast in gravarJogo2.
 	 */
 	private Context context;

	
	/**
	 * Only stores the context and seeds the two game fields; no database is opened here.
	 */
	public Database(Context context) {
		this.context = context;
		jogo2 = new Jogo2();
		jogo3 = new Jogo3();
	}
	
	/**
	 * Creates both tables when absent; CREATE TABLE IF NOT EXISTS leaves existing tables and their
	 * rows untouched, so repeat calls change nothing.
	 */
	public void criarBanco() {
		
		try {	
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
 		
	 		sql = "CREATE TABLE IF NOT EXISTS jogos2 "
	 				+ "(_id INTEGER PRIMARY KEY, "
	 				+ "jogador1 TEXT, "
	 				+ "jogador2 TEXT, "
	 				+ "pontos1 INTEGER, "
	 				+ "pontos2 INTEGER, "
	 				+ "winscore INTEGER, "
	 				+ "jogada INTEGER, "
	 				+ "geral1 INTEGER, "
	 				+ "geral2 INTEGER, "
	 				+ "hist1 TEXT, "
	 				+ "hist2 TEXT, "
	 				+ "sound TEXT)";
	 		// _id INTEGER PRIMARY KEY makes _id the SQLite rowid, which the save methods read back
	 		// as the new game's id.
	 		db.execSQL(sql);

	 		// Same columns as jogos2 plus jogador3, pontos3, geral3 and hist3 for the third
	 		// player.
	 		sql = "CREATE TABLE IF NOT EXISTS jogos3 "
	 				+ "(_id INTEGER PRIMARY KEY, "
	 				+ "jogador1 TEXT, "
	 				+ "jogador2 TEXT, "
	 				+ "jogador3 TEXT, "
	 				+ "pontos1 INTEGER, "
	 				+ "pontos2 INTEGER, "
	 				+ "pontos3 INTEGER, "
	 				+ "winscore INTEGER, "
	 				+ "jogada INTEGER, "
	 				+ "geral1 INTEGER, "
	 				+ "geral2 INTEGER, "
	 				+ "geral3 INTEGER, "
	 				+ "hist1 TEXT, "
	 				+ "hist2 TEXT, "
	 				+ "hist3 TEXT, "
	 				+ "sound TEXT)";
	 		db.execSQL(sql);
 				 			
		} catch (Exception e) {} 
		finally {
			db.close();
		}
	}
	
	/**
	 * Inserts a new jogos2 row from jogo2 and ignores its id; SQLite assigns the next rowid, which
	 * is then copied to PlacarTab.idAtual.
	 */
	public void gravarJogo2(Jogo2 jogo2) {
		
		try {
	 		db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);

			sql = "INSERT INTO jogos2 "
					+ "(jogador1, "
					+ "jogador2, "
					+ "pontos1, "
					+ "pontos2, "
					+ "winscore, "
					+ "jogada, "
					+ "geral1, "
					+ "geral2, "
					+ "hist1, "
					+ "hist2, "
					+ "sound)"
					+ "VALUES "
					+ "(?,?,?,?,?,?,?,?,?,?,?)";
			// String.valueOf keeps unset texts stored as "null"
			db.execSQL(sql, new Object[] {
					String.valueOf(jogo2.getJogador1()),
					String.valueOf(jogo2.getJogador2()),
					jogo2.getPontos1(),
					jogo2.getPontos2(),
					jogo2.getWinscore(),
					jogo2.getJogada(),
					jogo2.getGeral1(),
					jogo2.getGeral2(),
					String.valueOf(jogo2.getHist1()),
					String.valueOf(jogo2.getHist2()),
					String.valueOf(jogo2.getSound())});

			// The highest rowid is the row just inserted while SQLite assigns the rowids; e.g.
			// with rows 1, 2 and 5 the new row gets 6 and this query returns 6.
			sql = "SELECT ROWID from jogos2 order by ROWID DESC limit 1";
		    Cursor c = db.rawQuery(sql, null);

		    // When the query finds no row, PlacarTab.idAtual keeps its previous value.
		    if (c != null && c.moveToFirst()) {
		      PlacarTab.idAtual = c.getInt(c.getColumnIndex("_id"));
		    }
		    c.close();
		        
		} catch (Exception e) {
			// Only gravarJogo2 shows the user a message on failure; the other methods discard
			// exceptions without any signal.
			Toast.makeText(context, "Erro ao gravar!", Toast.LENGTH_SHORT).show();
		} finally {
			db.close();
		}
	}

	/**
	 * Three-player counterpart of gravarJogo2: it inserts into jogos3 and sets PlacarTab.idAtual,
	 * but any exception is discarded without a message.
	 */
	public void gravarJogo3(Jogo3 jogo3) {

 		
		try {

	 		db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);

		    	sql = "INSERT INTO jogos3 "
		    			+ "(jogador1, "
		    			+ "jogador2, "
		    			+ "jogador3, "
		    			+ "pontos1, "
		    			+ "pontos2, "
		    			+ "pontos3, "
		    			+ "winscore, "
		    			+ "jogada, "
		    			+ "geral1, "
		    			+ "geral2, "
		    			+ "geral3, "
		    			+ "hist1, "
		    			+ "hist2, "
		    			+ "hist3, "
		    			+ "sound)"
		    			+ " VALUES "
		    			+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		    	// Argument order must follow the column list above one for one, giving 15 values
		    	// for the 15 placeholders.
		    	db.execSQL(sql, new Object[] {
		    			String.valueOf(jogo3.getJogador1()),
		    			String.valueOf(jogo3.getJogador2()),
		    			String.valueOf(jogo3.getJogador3()),
		    			jogo3.getPontos1(),
		    			jogo3.getPontos2(),
		    			jogo3.getPontos3(),
		    			jogo3.getWinscore(),
		    			jogo3.getJogada(),
		    			jogo3.getGeral1(),
		    			jogo3.getGeral2(),
		    			jogo3.getGeral3(),
		    			String.valueOf(jogo3.getHist1()),
		    			String.valueOf(jogo3.getHist2()),
		    			String.valueOf(jogo3.getHist3()),
		    			String.valueOf(jogo3.getSound())});
		    	
		    	// Reads back the new row's rowid in the same way gravarJogo2 does for jogos2.
		    	sql = "SELECT ROWID from jogos3 order by ROWID DESC limit 1";
			    Cursor c = db.rawQuery(sql, null);

			    if (c != null && c.moveToFirst()) {
			      PlacarTab.idAtual = c.getInt(c.getColumnIndex("_id"));
			    }
			    c.close();
		        
		} catch (Exception e) {} 
		finally {
			db.close();
		}
	}

	/**
	 * Returns true when jogos2 holds at least one row; an empty table, a missing table or any
	 * other exception yields false.
	 */
	public boolean verificaJogos2(){
		
		boolean achou = false;
		
		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos2",null);
			if(cursor.getCount() == 0) {
				achou = false;
			} else {
				cursor.moveToFirst();
				achou = true; 
			}
			cursor.close();
		} catch (Exception e) {} 
		finally {
			db.close();
		}
		return achou;
	}
	
	/**
	 * Same check as verificaJogos2, run against jogos3.
	 */
	public boolean verificaJogos3(){
		
		boolean achou = false;
		
		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos3",null);
			if(cursor.getCount() == 0) {
				achou = false;
			} else {
				cursor.moveToFirst();
				achou = true; 
			}
			cursor.close();
		} catch (Exception e) {} 
		finally {
			db.close();
		}
		return achou;
	}
	
	/**
	 * Rebuilds dados2 from every jogos2 row in the order SQLite returns them, then wraps it in a
	 * new adapter2 that shows each Jogo2.toString in R.id.textView of R.layout.list_item.
	 */
	public void carregarJogos2(){

		dados2 = new ArrayList<Jogo2>();
		
		try {

			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos2",null);
			// moveToFirst is false on an empty result, so the loop is skipped and the adapter gets
			// an empty list.
			if (cursor.moveToFirst()) {
				do {
					// A fresh Jogo2 per row is needed; reusing one object would fill the list with
					// references to the last row.
					jogo2= new Jogo2();
					jogo2.setId(cursor.getInt(cursor.getColumnIndex("_id")));
					jogo2.setJogador1(cursor.getString(cursor.getColumnIndex("jogador1")));
					jogo2.setJogador2(cursor.getString(cursor.getColumnIndex("jogador2")));
					jogo2.setPontos1(cursor.getInt(cursor.getColumnIndex("pontos1")));
					jogo2.setPontos2(cursor.getInt(cursor.getColumnIndex("pontos2")));
					jogo2.setWinscore(cursor.getInt(cursor.getColumnIndex("winscore")));
					jogo2.setJogada(cursor.getInt(cursor.getColumnIndex("jogada")));
					jogo2.setGeral1(cursor.getInt(cursor.getColumnIndex("geral1")));
					jogo2.setGeral2(cursor.getInt(cursor.getColumnIndex("geral2")));
					jogo2.setHist1(cursor.getString(cursor.getColumnIndex("hist1")));
					jogo2.setHist2(cursor.getString(cursor.getColumnIndex("hist2")));
					jogo2.setSound(cursor.getString(cursor.getColumnIndex("sound")));
					dados2.add(jogo2);
					
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {}
		finally {
			db.close();
		}
		
		// Built after finally, so the adapter is created even when reading fails and holds
		// whatever rows were added before the exception.
		adapter2 = new ArrayAdapter<Jogo2>(context, R.layout.list_item,R.id.textView, dados2);
	}

	/**
	 * Three-player version of carregarJogos2, filling dados3 and adapter3 from jogos3.
	 */
	public void carregarJogos3(){
		
		dados3 = new ArrayList<Jogo3>();

		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos3",null);
			cursor.moveToFirst();

			if (cursor.moveToFirst()) {
				do {
					jogo3= new Jogo3();
					jogo3.setId(cursor.getInt(cursor.getColumnIndex("_id")));
					jogo3.setJogador1(cursor.getString(cursor.getColumnIndex("jogador1")));
					jogo3.setJogador2(cursor.getString(cursor.getColumnIndex("jogador2")));
					jogo3.setJogador3(cursor.getString(cursor.getColumnIndex("jogador3")));
					jogo3.setPontos1(cursor.getInt(cursor.getColumnIndex("pontos1")));
					jogo3.setPontos2(cursor.getInt(cursor.getColumnIndex("pontos2")));
					jogo3.setPontos3(cursor.getInt(cursor.getColumnIndex("pontos3")));
					jogo3.setWinscore(cursor.getInt(cursor.getColumnIndex("winscore")));
					jogo3.setJogada(cursor.getInt(cursor.getColumnIndex("jogada")));
					jogo3.setGeral1(cursor.getInt(cursor.getColumnIndex("geral1")));
					jogo3.setGeral2(cursor.getInt(cursor.getColumnIndex("geral2")));
					jogo3.setGeral3(cursor.getInt(cursor.getColumnIndex("geral3")));
					jogo3.setHist1(cursor.getString(cursor.getColumnIndex("hist1")));
					jogo3.setHist2(cursor.getString(cursor.getColumnIndex("hist2")));
					jogo3.setHist3(cursor.getString(cursor.getColumnIndex("hist3")));
					jogo3.setSound(cursor.getString(cursor.getColumnIndex("sound")));
					dados3.add(jogo3);
					
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {} 
		finally {
			db.close();
		}
				
		adapter3 = new ArrayAdapter<Jogo3>(context, R.layout.list_item,R.id.textView, dados3);
	}
	
	/**
	 * Deletes the jogos2 row whose _id equals id; an id with no row deletes nothing and raises no
	 * error.
	 */
	public void removerJogo2(int id) {
		
		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
		    // SQLite applies the integer column's affinity to the quoted text, so '7' matches the
		    // row with _id 7.
		    sql = "DELETE FROM jogos2 WHERE _id = '"+id+"'";
		    db.execSQL(sql);
			
		} catch (Exception e) {} 
		finally {
			db.close();
		}
	}
	/**
	 * Same as removerJogo2, for jogos3.
	 */
	public void removerJogo3(int id) {
		
		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
		    sql = "DELETE FROM jogos3 WHERE _id = '"+id+"'";
		    db.execSQL(sql);
			
		} catch (Exception e) {} 
		finally {
			db.close();
		}
	}
	
	/**
	 * id is matched against _id. With no match, the jogo2 field is returned unchanged: either the
	 * constructor's empty game or the last one read.
	 */
	public Jogo2 loadJogo2(int id) {

		try { 
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos2 where _id = '"+id+"'",null);
			// Only the first row is read; _id is the primary key, so at most one row matches.
			if(cursor.moveToFirst()){
				// A new object replaces the field, so a game returned by an earlier call is not
				// modified by this load.
				jogo2 = new Jogo2();
				jogo2.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				jogo2.setJogador1(cursor.getString(cursor.getColumnIndex("jogador1")));
				jogo2.setJogador2(cursor.getString(cursor.getColumnIndex("jogador2")));
				jogo2.setPontos1(cursor.getInt(cursor.getColumnIndex("pontos1")));
				jogo2.setPontos2(cursor.getInt(cursor.getColumnIndex("pontos2")));
				jogo2.setWinscore(cursor.getInt(cursor.getColumnIndex("winscore")));
				jogo2.setJogada(cursor.getInt(cursor.getColumnIndex("jogada")));
				jogo2.setGeral1(cursor.getInt(cursor.getColumnIndex("geral1")));
				jogo2.setGeral2(cursor.getInt(cursor.getColumnIndex("geral2")));
				jogo2.setHist1(cursor.getString(cursor.getColumnIndex("hist1")));
				jogo2.setHist2(cursor.getString(cursor.getColumnIndex("hist2")));
				jogo2.setSound(cursor.getString(cursor.getColumnIndex("sound")));
			}
			cursor.close();
		} catch (Exception e) {}
		finally {
			db.close();
		}
		return jogo2;
	}

	/**
	 * Same lookup as loadJogo2 for jogos3: a match replaces the jogo3 field, otherwise the
	 * constructor's empty game or the last one read is returned.
	 */
	public Jogo3 loadJogo3(int id) {

		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			cursor = db.rawQuery("Select * from jogos3 where _id = '"+id+"'",null);
			if(cursor.moveToFirst()){
				jogo3 = new Jogo3();
				jogo3.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				jogo3.setJogador1(cursor.getString(cursor.getColumnIndex("jogador1")));
				jogo3.setJogador2(cursor.getString(cursor.getColumnIndex("jogador2")));
				jogo3.setJogador3(cursor.getString(cursor.getColumnIndex("jogador3")));
				jogo3.setPontos1(cursor.getInt(cursor.getColumnIndex("pontos1")));
				jogo3.setPontos2(cursor.getInt(cursor.getColumnIndex("pontos2")));
				jogo3.setPontos3(cursor.getInt(cursor.getColumnIndex("pontos3")));
				jogo3.setWinscore(cursor.getInt(cursor.getColumnIndex("winscore")));
				jogo3.setJogada(cursor.getInt(cursor.getColumnIndex("jogada")));
				jogo3.setGeral1(cursor.getInt(cursor.getColumnIndex("geral1")));
				jogo3.setGeral2(cursor.getInt(cursor.getColumnIndex("geral2")));
				jogo3.setGeral3(cursor.getInt(cursor.getColumnIndex("geral3")));
				jogo3.setHist1(cursor.getString(cursor.getColumnIndex("hist1")));
				jogo3.setHist2(cursor.getString(cursor.getColumnIndex("hist2")));
				jogo3.setHist3(cursor.getString(cursor.getColumnIndex("hist3")));
				jogo3.setSound(cursor.getString(cursor.getColumnIndex("sound")));
			}
			cursor.close();
		} catch (Exception e) {} 
		finally {
			db.close();
		}
		
		return jogo3;
	}
	
	/**
	 * Overwrites every column except _id in the jogos2 row whose _id equals jogo2.getId(); if no
	 * row has that id, nothing changes and no error is reported.
	 */
	public void alterarJogo2(Jogo2 jogo2) {

		try {
			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			sql = "UPDATE jogos2 SET "
					+"jogador1"+" = ?,"
					+"jogador2"+" = ?,"
					+"pontos1"+" = ?,"
					+"pontos2"+" = ?,"
					+"winscore"+" = ?,"
					+"jogada"+" = ?,"
					+"geral1"+" = ?,"
					+"geral2"+" = ?,"
					+"hist1"+" = ?,"
					+"hist2"+" = ?,"
					+"sound"+" = ?"
					+" WHERE _id = '"+jogo2.getId()+"'";
			// Values bind to the eleven placeholders in SET order; the id is concatenated into the
			// WHERE text and is not one of them.
			db.execSQL(sql, new Object[] {
					String.valueOf(jogo2.getJogador1()),
					String.valueOf(jogo2.getJogador2()),
					jogo2.getPontos1(),
					jogo2.getPontos2(),
					jogo2.getWinscore(),
					jogo2.getJogada(),
					jogo2.getGeral1(),
					jogo2.getGeral2(),
					String.valueOf(jogo2.getHist1()),
					String.valueOf(jogo2.getHist2()),
					String.valueOf(jogo2.getSound())});
		} catch (Exception e) {} 
		finally {
			db.close();
		}
	}
	
	/**
	 * Three-player version of alterarJogo2: it binds 15 values to jogos3 and matches the row by
	 * jogo3.getId().
	 */
	public void alterarJogo3(Jogo3 jogo3) {
		   
		try {

			db = context.openOrCreateDatabase(NOMEBANCO, Context.MODE_PRIVATE, null);
			sql = "UPDATE jogos3 SET "
					+"jogador1"+" = ?,"
					+"jogador2"+" = ?,"
					+"jogador3"+" = ?,"
					+"pontos1"+" = ?,"
					+"pontos2"+" = ?,"
					+"pontos3"+" = ?,"
					+"winscore"+" = ?,"
					+"jogada"+" = ?,"
					+"geral1"+" = ?,"
					+"geral2"+" = ?,"
					+"geral3"+" = ?,"
					+"hist1"+" = ?,"
					+"hist2"+" = ?,"
					+"hist3"+" = ?,"
					+"sound"+" = ?"
					+" WHERE _id = '"+jogo3.getId()+"'";
			db.execSQL(sql, new Object[] {
					String.valueOf(jogo3.getJogador1()),
					String.valueOf(jogo3.getJogador2()),
					String.valueOf(jogo3.getJogador3()),
					jogo3.getPontos1(),
					jogo3.getPontos2(),
					jogo3.getPontos3(),
					jogo3.getWinscore(),
					jogo3.getJogada(),
					jogo3.getGeral1(),
					jogo3.getGeral2(),
					jogo3.getGeral3(),
					String.valueOf(jogo3.getHist1()),
					String.valueOf(jogo3.getHist2()),
					String.valueOf(jogo3.getHist3()),
					String.valueOf(jogo3.getSound())});
		} catch (Exception e) {} 
		finally {
			db.close();
		}

	}
	
}
