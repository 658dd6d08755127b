/*
 * Keeps an app-local SQLite database and manages an IncompleteCharge table on top of generic
 * string-built select, update, insert and create helpers. The table's seven text columns are
 * stored AES-encrypted and Base64-encoded. The constructor opens the database once into mDb, which
 * the query methods share. Tables are made on demand, because the open helper's create and upgrade
 * hooks do nothing. The IncompleteCharge methods check sqlite_master through isTable, create the
 * table if it is absent, encrypt values on the way in and decrypt them on the way out with the key
 * field.
 */
package com.mideren.zalbenix30.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SqliteQuery {
	public static final int dbVersion = 1;
	public static final String TAG = "SqliteQuery";
	
	/**
	 * Every IncompleteCharge method passes this to Encrypt and Decrypt, so changing it leaves
	 * existing rows undecryptable and unmatched by the encrypted WHERE lookups.
	 */
	public String key = "key";
	public Context mContext = null;
	public SQLiteDatabase mDb = null;
	public OpenHelper opener;
	
	public SqliteQuery(Context context, String dbName) {
		mContext = context;
		// An absolute path under the app's databases directory, handed to the open helper as the
		// database name.
		String str = "/data/data/" + mContext.getPackageName() + "/databases/" + dbName;
		
		opener = new OpenHelper(context, str, null, dbVersion);
		try
		{
			mDb = opener.getWritableDatabase();
		}
		catch(SQLiteCantOpenDatabaseException sqlEx)
		{
			// A null mDb makes later queries throw; most methods catch that and report failure,
			// but createIndex lets it escape.
			mDb = null;
		}
	}
	
	public class OpenHelper extends SQLiteOpenHelper
	{
		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
		{
			super(context, name, null, version);
		}
		
		/**
		 * Left empty, so a fresh database has no tables until createTable or
		 * IncompleteChargeCreate runs.
		 */
		@Override
		public void onCreate(SQLiteDatabase db)
		{

		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{

		}
	}
	
	/**
	 * Builds the statement by string concatenation, so column names, table name and where are
	 * inserted verbatim. Example: columns [a,b], table t, where "x=1" gives "select a,b from t
	 * where x=1". Any exception, including a null where, returns null instead of a list.
	 */
	public ArrayList<HashMap> selectTable(ArrayList<String> column, String tableName, String where) 
	{
		ArrayList<HashMap> mapList = new ArrayList<HashMap>();
		try
		{
			String cl = "select ";
			for(int col = 0; col < column.size(); col++)
			{
				String tmp = column.get(col);
				cl = cl + tmp + ",";
			}
			// Drops the trailing comma; with an empty column list the query ends up malformed and
			// the method returns null.
			cl = cl.substring(0, cl.length() -1 );
			
			String Qry = "";
			if(where.equals(""))
				Qry = cl + " from " + tableName;
			else
				Qry = cl + " from " + tableName + " where " + where;

			Cursor c = mDb.rawQuery(Qry, null);
			c.moveToFirst();
			
			while(!c.isAfterLast())
			{

				HashMap<String, String> map = new HashMap<String, String>();
				// Map keys come from the caller's column list by position, so the list order must
				// match the select order.
				for(int col = 0; col < c.getColumnCount(); col++)
				{
					int type = c.getType(col);
					switch(type)
					{
					case Cursor.FIELD_TYPE_INTEGER :
						map.put(column.get(col), String.valueOf(c.getInt(col)));
						break;
					case Cursor.FIELD_TYPE_FLOAT :
						map.put(column.get(col), String.valueOf(c.getFloat(col)));
						break;
					case Cursor.FIELD_TYPE_STRING :
						map.put(column.get(col), String.valueOf(c.getString(col)));
						break;
					}
				}
				
				mapList.add(map);
				c.moveToNext();
				
			}
			
			c.close();
		}
		catch(Exception e)
		{
			Log.d(TAG, "selectTable() exception : " + e);
			mapList = null;
		}

		return mapList;
	}
	
	/**
	 * Unlike the other helpers it catches nothing, so SQL errors reach the caller.
	 */
	public void createIndex(String index, String table, String column)
	{
		String query = "create index "; 
		query += index;
		query += " ON ";
		query += table;
		query += "(";
		query += column;
		query += ")";
		mDb.execSQL(query);
	}
	
	/**
	 * Each entry must be "name,value". Example: ["amt,100","cd,A"] becomes "update T set amt =
	 * ?,cd = ? where <where>" with bound args [100, A]. Only the first two comma pieces are used.
	 * An entry without a comma throws and yields false.
	 */
	public boolean updateTable(ArrayList<String> column, String tableName, String where)
	{
		boolean reVal = false;
		try 
		{
			String colum = "";
			ArrayList<Object> args = new ArrayList<Object>();
			for(int i = 0; i < column.size(); i++)
			{
				String [] temp = column.get(i).split(",");
				colum += temp[0] + " = ?,";
				args.add(temp[1]);
			}
			String query = "update " + tableName;
			query += " set ";
			query += colum.substring(0, colum.length()-1);
			query += " where ";
			query += where;
			
			System.out.println(query);
			mDb.execSQL(query, args.toArray());
			
			reVal = true;
		}
		catch(Exception e)
		{
			reVal = false;
		}
		
		return reVal;
	}
	
	public boolean insertTable(String tableName, ContentValues values)
	{
		boolean wResult = false;
		try
		{
			mDb.insert(tableName, null, values);
			wResult = true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			wResult = false;
		}
		
		
		return wResult;
	}
	
	/**
	 * The first column becomes the primary key. Example: [a,b] gives "create table T (a primary
	 * key,b)".
	 */
	public boolean createTable(String tableName, ArrayList<String> column)
	{
		boolean wResult = false;
		try
		{
			String colum = "";
			for(int i = 0; i < column.size(); i++)
			{
				if(i == 0)
				{
					colum += column.get(i) + " primary key,";
				}
				else
					colum += column.get(i) + ",";
			}
			
			colum = colum.substring(0, colum.length()-1);
		
			String query = "create table " + tableName + " (";
			query += colum + ")";
			mDb.execSQL(query);
			
			wResult = true;
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
			wResult = true;
		}
		
		return wResult;
	}


	//Incomplete Charge
	public void IncompleteChargeInsert(String cshbCrdno, String recyTrDvCd, String chpAmtIncYn, String mobTrNo, String sttAmt, String mobSttMeanCd, String mchtNo)
	{
		try
		{
			// If the existence check or creation throws, nothing is inserted.
			if(!isTable("IncompleteCharge"))
			{
				IncompleteChargeCreate();
			}
		}
		catch(Exception e){ return; }
		
		try
		{
			// Deduplicates on the decrypted mobTrNo, so a transaction number already present is
			// not inserted again.
			ArrayList<HashMap> data = IncompleteChargeSelect();
			boolean isTrNo = false;
			if(data != null)
			{
				for(int i = 0; i < data.size(); i++)
				{
					HashMap<String, String> val = data.get(i);
					if(val.get("mobTrNo").equals(mobTrNo) )
					{
						isTrNo = true;
						break;
					}
					else
						isTrNo = false;
				}
			}
			
			
			// Every column value is encrypted separately before insertion; an encryption failure
			// jumps to the catch and skips the insert.
			if(!isTrNo)
			{
				ContentValues values = new ContentValues();
				values.put("cshbCrdno", Encrypt(cshbCrdno, key));
				values.put("recyTrDvCd", Encrypt(recyTrDvCd, key));
				values.put("chpAmtIncYn", Encrypt(chpAmtIncYn, key));
				values.put("mobTrNo", Encrypt(mobTrNo, key));
				values.put("sttAmt", Encrypt(sttAmt, key));
				values.put("mobSttMeanCd", Encrypt(mobSttMeanCd, key));
				values.put("mchtNo", Encrypt(mchtNo, key));
				insertTable("IncompleteCharge", values);
			}
			
		}
		catch(Exception e)
		{
			return;
		}
	}
	
	/**
	 * Returns decrypted rows, an empty list when the select fails, or null only if the table check
	 * throws.
	 */
	public ArrayList<HashMap> IncompleteChargeSelect()
	{
		try
		{
			if(!isTable("IncompleteCharge"))
				IncompleteChargeCreate();
		}
		catch(Exception e){ return null; }

		ArrayList<String> column = new ArrayList<String>();
		column.add("cshbCrdno");
		column.add("recyTrDvCd");
		column.add("chpAmtIncYn");
		column.add("mobTrNo");
		column.add("sttAmt");
		column.add("mobSttMeanCd");
		column.add("mchtNo");
		
		ArrayList<HashMap> mapList = selectTable(column, "IncompleteCharge", "");

		if(mapList == null)
			mapList = new ArrayList<HashMap>();
		
		try 
		{
			// If decryption throws partway, the list is returned with earlier rows decrypted and
			// later ones still holding ciphertext.
			for(int i = 0; i < mapList.size(); i++)
			{
				HashMap<String, String> map = mapList.get(i);
				map.put("cshbCrdno", Decrypt(map.get("cshbCrdno"), key));
				map.put("recyTrDvCd", Decrypt(map.get("recyTrDvCd"), key));
				map.put("chpAmtIncYn", Decrypt(map.get("chpAmtIncYn"), key));
				map.put("mobTrNo", Decrypt(map.get("mobTrNo"), key));
				map.put("sttAmt", Decrypt(map.get("sttAmt"), key));
				map.put("mobSttMeanCd", Decrypt(map.get("mobSttMeanCd"), key));
				map.put("mchtNo", Decrypt(map.get("mchtNo"), key));
				mapList.set(i, map);
			}
			
			return mapList;
		}
		catch(Exception e)
		{
			return mapList;
		}

	}
	
	/**
	 * Reads the same IncompleteCharge table as IncompleteChargeSelect but keeps only rows with one
	 * of two recyTrDvCd codes.
	 */
	public ArrayList<HashMap> IncompleteGiftSelect()
	{
		try
		{
			if(!isTable("IncompleteCharge"))
				IncompleteChargeCreate();
		}
		catch(Exception e){ return null; }

		ArrayList<String> column = new ArrayList<String>();
		column.add("cshbCrdno");
		column.add("recyTrDvCd");
		column.add("chpAmtIncYn");
		column.add("mobTrNo");
		column.add("sttAmt");
		column.add("mobSttMeanCd");
		column.add("mchtNo");
		

		ArrayList<HashMap> mapList = null;
		
		try 
		{
			// Matching ciphertext to ciphertext works because Encrypt with a fixed key and IV
			// gives the same output for the same input.
			mapList = selectTable(column, "IncompleteCharge", "recyTrDvCd = '"+Encrypt("D1", key)+"' or recyTrDvCd = '"+Encrypt("D2", key)+"' ");

			if(mapList == null)
				mapList = new ArrayList<HashMap>();
			for(int i = 0; i < mapList.size(); i++)
			{
				HashMap<String, String> map = mapList.get(i);
				map.put("cshbCrdno", Decrypt(map.get("cshbCrdno"), key));
				map.put("recyTrDvCd", Decrypt(map.get("recyTrDvCd"), key));
				map.put("chpAmtIncYn", Decrypt(map.get("chpAmtIncYn"), key));
				map.put("mobTrNo", Decrypt(map.get("mobTrNo"), key));
				map.put("sttAmt", Decrypt(map.get("sttAmt"), key));
				map.put("mobSttMeanCd", Decrypt(map.get("mobSttMeanCd"), key));
				map.put("mchtNo", Decrypt(map.get("mchtNo"), key));
				mapList.set(i, map);
			}
			


		}
		catch(Exception e)
		{
		}
		
		return mapList;

	}
	
	/**
	 * Column order fixes cshbCrdno as the primary key.
	 */
	public void IncompleteChargeCreate()
	{
		Log.d(TAG, "Create Table IncompleteCharge!!");
		ArrayList<String> column = new ArrayList<String>();
		column.add("cshbCrdno");
		column.add("recyTrDvCd");
		column.add("chpAmtIncYn");
		column.add("mobTrNo");
		column.add("sttAmt");
		column.add("mobSttMeanCd");
		column.add("mchtNo");

		createTable("IncompleteCharge", column);
	}
	
	public void IncompleteChargeDelete(String mobTRno)
	{
		try
		{
			if(isTable("IncompleteCharge"))
			{
				// The row is found by encrypting the given number and comparing ciphertext. Errors
				// and a missing table are silently ignored.
				String query = "delete from IncompleteCharge WHERE mobTrNo='" + Encrypt(mobTRno, key) + "'";
				mDb.execSQL(query);
			}
		}
		catch(Exception e){}
	}
	
	public void IncompleteChargeDropTable()
	{
		Log.d(TAG, "Drop Table IncompleteCharge!!");
		try
		{
			if(isTable("IncompleteCharge"))
			{
				String query = "drop table IncompleteCharge";
				mDb.execSQL(query);
			}
		}
		catch(Exception e){}
	}
	
	/**
	 * Key bytes are the UTF-8 bytes of key, cut to 16 or padded with zero bytes, and the same 16
	 * bytes also serve as the IV. The input must be Base64 text from Encrypt with the same key, or
	 * doFinal throws.
	 */
	public String Decrypt(String text, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] keyBytes = new byte[16];
		byte[] b = key.getBytes("UTF-8");
		int len = b.length;
		if(len > keyBytes.length)
			len = keyBytes.length;
		System.arraycopy(b, 0, keyBytes, 0, len);
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
		cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
		
		byte[] results = cipher.doFinal(Base64.decode(text, 0));
		return new String(results, "UTF-8");
	}

	/**
	 * Uses the same key and IV derivation as Decrypt, so the two are exact inverses, and equal
	 * inputs always give equal output.
	 */
	public String Encrypt(String text, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] keyBytes = new byte[16];
		byte[] b = key.getBytes("UTF-8");
		int len = b.length;
		if(len > keyBytes.length)
			len = keyBytes.length;
		System.arraycopy(b, 0, keyBytes, 0, len);
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
		byte[] results = cipher.doFinal(text.getBytes("UTF-8"));
		return Base64.encodeToString(results, 0);
	}

	/**
	 * The table name is bound as a parameter rather than concatenated. Any exception, for example
	 * from a null mDb, is reported as false.
	 */
	public boolean isTable(String tableName)
	{
		try
		{
			String sql = "SELECT name FROM sqlite_master WHERE type='table' AND name = ?";
			Cursor c = mDb.rawQuery(sql, new String[] { tableName });
			c.moveToFirst();
			
			if(c.getCount() > 0)
				return true;
		}
		catch(Exception e)
		{}
		
		return false;
	}
	
}
