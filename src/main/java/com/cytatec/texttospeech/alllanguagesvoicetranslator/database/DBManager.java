/*
 * Stores and reads the app's saved texts, speech-to-text notes, translation history, favourites,
 * conversations and recent language searches in one SQLite database, each kind in its own table
 * created by the inner helper. Callers either use getInstance, which opens the writable database
 * once and keeps that instance, or construct a DBManager and call open() first. The data methods
 * all go through the shared db field. Inserts build ContentValues keyed by the column names in the
 * create statements and report results with a Toast. Readers walk a cursor and copy columns, often
 * by position, into model objects.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.TextSaveModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class DBManager {
    /**
     * Names both the file in the app's database folder and the asset that copyDataBase reads, so
     * the two must carry the same name.
     */
    public String DATABASE_NAME = "translatordb.sqlite";

    /**
     * SQLiteOpenHelper stores this in the file. A file with a lower version goes through
     * onUpgrade, and a file with a higher version makes the helper refuse to downgrade.
     */
    static final int DATABASE_VERSION = 3;

    public static final String TBL_CONVERSATION = "tbl_conversation";
    /**
     * Key column of the four tables declared first. The two record tables use COL_ID ("_id")
     * instead.
     */
    public static final String ID = "id";


    public static final String TBL_HISTORY = "tbl_recent";
    public static final String TBL_FAVOURITE = "tbl_favrt";
    public static final String TBL_LANGUAGE = "tbl_recent_lang_search";

    /**
     * Declared column order fixes the positions getFavrts reads: 0 id, 1 FirstLng, 2 SecondLng, 3
     * FirstLocal, 4 Fcode, 5 Scode, 6 mean, 7 word, 8 SecondLocale, 9 Fimg, 10 Simg, 11 flag.
     */
    private static final String CREATE_TABLE_FAV =
            "create table if not exists "
                    + TBL_FAVOURITE + "(id integer primary key autoincrement, "
                    + "FirstLng TEXT not null ,"
                    + "SecondLng TEXT not null ,"
                    + "FirstLocal TEXT not null ,"
                    + "Fcode TEXT not null ,"
                    + "Scode TEXT not null ,"
                    + "mean TEXT not null ,"
                    + "word TEXT not null ,"
                    + "SecondLocale TEXT not null ,"
                    + "Fimg TEXT not null ,"
                    + "Simg TEXT not null ,"
                    + "flag INTEGER not null "
                    + ");";

    /**
     * Positions used by both recent readers: 0 id, 1 word, 2 mean, 3 fvrtid, 4 Flng, 5 Slng, 6
     * Flocale, 7 Slocale, 8 Fcode, 9 Scode, 10 Fimg, 11 Simg, 12 chat, 13 isRecent. Only isRecent
     * may be null, so an insert missing any other column fails.
     */
    private static final String CREATE_TABLE_HISTORY =
            "create table if not exists "
                    + TBL_HISTORY + "(id integer primary key autoincrement, "
                    + "word TEXT not null ,"
                    + "mean TEXT not null ,"
                    + "fvrtid TEXT not null ,"
                    + "Flng TEXT not null ,"
                    + "Slng TEXT not null ,"
                    + "Flocale TEXT not null ,"
                    + "Slocale TEXT not null ,"
                    + "Fcode TEXT not null ,"
                    + "Scode TEXT not null ,"
                    + "Fimg TEXT not null ,"
                    + "Simg TEXT not null ,"
                    + "chat TEXT not null ,"
                    + "isRecent INTEGER "
                    + ");";

    /**
     * getRecentChat and getConversationName read select * by position: 11 is ConversationName and
     * 12 is fvrtid. fvrtid is the only nullable column, and only insertChatFragment sets it.
     */
    private static final String CREATE_TABLE_CONVERSATION =
            "create table if not exists "
                    + TBL_CONVERSATION + "(id integer primary key autoincrement, "
                    + "word TEXT not null ,"
                    + "mean TEXT not null ,"
                    + "FLng TEXT not null ,"
                    + "SLng TEXT not null ,"
                    + "FLocale TEXT not null ,"
                    + "SLocale TEXT not null ,"
                    + "FCode TEXT not null ,"
                    + "SCode TEXT not null ,"
                    + "Fimg TEXT not null ,"
                    + "Simg TEXT not null ,"
                    + "ConversationName TEXT not null ,"
                    + "fvrtid INTEGER "
                    + ");";

    /**
     * Positions 0 to 4 (id, LangName, Flag, countrycode, langcode) are the indexes
     * showRecentSearches reads.
     */
    private static final String CREATE_TABLE_LANGUAGE =
            "create table if not exists "
                    + TBL_LANGUAGE + "(id integer primary key autoincrement, "
                    + "LangName TEXT not null ,"
                    + "Flag TEXT not null ,"
                    + "countrycode TEXT not null ,"
                    + "langcode TEXT not null "
                    + ");";
    /*
     * Table Name and table column names of Text Records
     */
    public static final String TBL_TEXT_SAVE = "tbl_files";
    public static final String COL_ID = "_id";
    public static final String COL_TITLE = "title";
    public static final String COL_NOTE = "note";
    public static final String COL_LANGUAGE_CODE = "lang_code";
    public static final String COL_COUNTRY_CODE = "country_code";
    public static final String COL_CURRENT_DATE = "current_date";

    /*
     * Table Name and table column names of Speech To Text Records
     */
    public static final String TBL_TEXT_STT_SAVE = "tbl_TTS_files";
    /**
     * Same column names as the text-record table with only the table name changed, which lets both
     * tables load into TextSaveModel.
     */
    public static final String COL_STT_ID = "_id";
    public static final String COL_STT_TITLE = "title";
    public static final String COL_STT_NOTE = "note";
    public static final String COL_STT_LANGUAGE_CODE = "lang_code";
    public static final String COL_STT_COUNTRY_CODE = "country_code";
    public static final String COL_STT_CURRENT_DATE = "current_date";

    private static final String CREATE_TABLE_TEXT_RECORDS = "create table if not exists "
            + TBL_TEXT_SAVE + "(" + COL_ID + " integer primary key autoincrement, "
            + COL_TITLE + " TEXT not null, "
            + COL_NOTE + " TEXT not null, "
            + COL_LANGUAGE_CODE + " TEXT not null, "
            + COL_COUNTRY_CODE + " TEXT not null, "
            + COL_CURRENT_DATE + " TEXT not null "
            + ");";

    private static final String CREATE_TABLE_TEXT_STT_RECORDS = "create table if not exists "
            + TBL_TEXT_STT_SAVE + "(" + COL_STT_ID + " integer primary key autoincrement, "
            + COL_STT_TITLE + " TEXT not null, "
            + COL_STT_NOTE+ " TEXT not null, "
            + COL_STT_LANGUAGE_CODE + " TEXT not null, "
            + COL_STT_COUNTRY_CODE + " TEXT not null, "
            + COL_STT_CURRENT_DATE + " TEXT not null "
            + ");";

    /**
     * Used for the Toasts of most methods and for database and asset paths.
     */
    private final Context context;
    /**
     * Static and overwritten by every constructor call, so it holds the context of the most
     * recently built DBManager. The two grouped conversation readers show their errors through it.
     */
    private static Context mContext;
    /**
     * Each instance has its own helper, so close() shuts only this instance's database.
     */
    private DatabaseHelper DBHelper;
    /**
     * Null until open() or getInstance assigns it.
     */
    private SQLiteDatabase db;

    /**
     * Each new instance builds its own helper and replaces the static mContext. An instance built
     * here has no open database until open() is called.
     */
    public DBManager(Context ctx) {
        context = ctx;
        mContext = ctx;
        // The helper reads DATABASE_NAME from this instance. Field initializers have already run,
        // so the name is set. Building the helper does not open the file yet.
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Once set, it is never replaced, so later getInstance calls ignore their context argument.
     */
    private static DBManager manager;

    public static DBManager getInstance(Context context) {
        if (manager == null) {
            manager = new DBManager(context);
            // The shared instance gets its database here, so it needs no open() call. On a new
            // file, getWritableDatabase runs onCreate and builds the tables.
            manager.db = manager.DBHelper.getWritableDatabase();
        }
        return manager;
    }


    /**
     * Creates the file through the helper on first use and stores the writable handle. Returning
     * this lets the call be chained after the constructor.
     */
    public DBManager open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the helper's database, which is the handle db holds, but db stays set. Call
        // open() again before using this instance, including the shared one.
        DBHelper.close();
    }

    /*Check whether the database file exists and can be opened read-only*/
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            // getDatabasePath gives the file's location in the app's database folder whether or
            // not the file exists.
            String myPath = context.getDatabasePath(DATABASE_NAME).getPath().toString();
            // A missing or unreadable file throws SQLiteException. The empty catch swallows it,
            // leaving checkDB null and the result false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {

        }
        if (checkDB != null) {

            // Only whether the open succeeded matters, so the handle is closed at once.
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }


    /*Copy the database from the assets into the app's database folder*/
    public long copyDataBase() throws IOException {
        // FileOutputStream needs the database folder to exist already, and it overwrites any file
        // at this path.
        String DIR_PATH = context.getDatabasePath(DATABASE_NAME).getPath().toString();
        InputStream mInput = context.getAssets().open(DATABASE_NAME);
        OutputStream mOutput = new FileOutputStream(DIR_PATH);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns up to 1024 bytes per call and -1 at the end of the asset, which ends the
        // loop.
        while ((mLength = mInput.read(mBuffer)) > 0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
        return mLength;
    }


    /*
    Insert TExt record information
     */
    public void insertTextSaveData(String title,
                                   String note,
                                   String language,
                                   String countryCode,
                                   String current_date) {

        // Every column of this table is not null, so a null argument makes insert fail and leads
        // to the error Toast.
        ContentValues cv = new ContentValues();

        cv.put(COL_TITLE, title);
        cv.put(COL_NOTE, note);
        cv.put(COL_LANGUAGE_CODE, language);
        cv.put(COL_COUNTRY_CODE, countryCode);
        cv.put(COL_CURRENT_DATE, current_date);


        try {

            // Row ids start at 1 under autoincrement, so any positive result means a stored row.
            // The catch turns other errors into a Toast, such as a null db before open().
            long check = db.insert(TBL_TEXT_SAVE, null, cv);
            //check = -1 in case of insert failure
            if (check > 0)
                Toast.makeText(context, "Text Saved Successfully", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(context, "Error Inserting", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }


    public boolean deleteTextSaved(String title) {
        // Titles are not unique, so every row with this title is removed. execSQL gives no row
        // count, so true comes back whether or not a row matched, and SQL errors surface as
        // exceptions.
        db.execSQL("DELETE FROM " + TBL_TEXT_SAVE + " WHERE title= ?", new Object[]{title});
        return true;
    }

    // delete Saved File
    public void deleteTextSave(String title) {


        // delete returns the number of rows removed, and all rows sharing the title go. The Toast
        // shows only when at least one matched.
        if (db.delete(TBL_TEXT_SAVE, COL_TITLE + "=?", new String[]{title}) > 0) {
            Toast.makeText(context, "File Deleted", Toast.LENGTH_SHORT).show();
        }


    }

    /*
        INSERT Speech To Text
     */

    public void insertSTTSaveData(String title,
                                  String note_stt,
                                  String language_stt,
                                  String countryCode_stt,
                                  String current_date_stt) {

        // Mirrors insertTextSaveData for the speech-to-text table, with the same not-null rule and
        // the same Toasts.
        ContentValues cv = new ContentValues();

        cv.put(COL_STT_TITLE, title);
        cv.put(COL_STT_NOTE, note_stt);
        cv.put(COL_STT_LANGUAGE_CODE, language_stt);
        cv.put(COL_STT_COUNTRY_CODE, countryCode_stt);
        cv.put(COL_STT_CURRENT_DATE, current_date_stt);


        try {

            long check = db.insert(TBL_TEXT_STT_SAVE, null, cv);
            //check = -1 in case of insert failure
            if (check > 0)
                Toast.makeText(context, "Text Saved Successfully", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(context, "Error Inserting", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    public boolean deleteSTTsaved(String title) {
        // Same as deleteTextSaved on the speech-to-text table: every row with the title is
        // removed, and true is returned unless execSQL throws.
        db.execSQL("DELETE FROM " + TBL_TEXT_STT_SAVE + " WHERE title= ?", new Object[]{title});
        return true;
    }


    // Get all saved text

    public ArrayList<TextSaveModel> getAllSavedText() throws SQLException {
        ArrayList<TextSaveModel> getTextSaveModel = new ArrayList<>();
        // current_date is quoted so SQLite reads the column and not its built-in current-date
        // keyword.
        String[] columns = new String[]{COL_TITLE, COL_NOTE, COL_LANGUAGE_CODE, COL_COUNTRY_CODE, "\"" + COL_CURRENT_DATE + "\""};

        // There is no selection or ordering, so rows come back in table scan order, and an empty
        // table gives an empty list.
        Cursor cursor = db.query(TBL_TEXT_SAVE, columns, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {

                // Columns are found by name, so the order of the columns array does not matter
                // here.
                TextSaveModel textSaveModel = new TextSaveModel(cursor.getString(cursor.getColumnIndex(COL_TITLE)),
                        cursor.getString(cursor.getColumnIndex(COL_NOTE)),
                        cursor.getString(cursor.getColumnIndex(COL_LANGUAGE_CODE)),
                        cursor.getString(cursor.getColumnIndex(COL_COUNTRY_CODE)),
                        cursor.getString(cursor.getColumnIndex(COL_CURRENT_DATE)));
                getTextSaveModel.add(textSaveModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return getTextSaveModel;
    }


    // Get all saved speech to text records

    public ArrayList<TextSaveModel> getAllSTTSavedText() throws SQLException {
        ArrayList<TextSaveModel> getSTTTextSaveModel = new ArrayList<>();
        // As in getAllSavedText, current_date is quoted so the column is read and not the keyword.
        String[] columns = new String[]{COL_STT_TITLE, COL_STT_NOTE, COL_STT_LANGUAGE_CODE, COL_STT_COUNTRY_CODE, "\"" + COL_STT_CURRENT_DATE + "\""};

        Cursor cursor = db.query(TBL_TEXT_STT_SAVE, columns, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {

                TextSaveModel textSaveModel = new TextSaveModel(cursor.getString(cursor.getColumnIndex(COL_STT_TITLE)),
                        cursor.getString(cursor.getColumnIndex(COL_STT_NOTE)),
                        cursor.getString(cursor.getColumnIndex(COL_STT_LANGUAGE_CODE)),
                        cursor.getString(cursor.getColumnIndex(COL_STT_COUNTRY_CODE)),
                        cursor.getString(cursor.getColumnIndex(COL_STT_CURRENT_DATE)));
                getSTTTextSaveModel.add(textSaveModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return getSTTTextSaveModel;
    }


    // Insert Recent Text
    public void insertRecent(String Flng,
                             String Slng,
                             String Fcode,
                             String Scode,
                             String word,
                             String meaning,
                             String flocal,
                             String slocale,
                             int fvrtid,
                             String Fimg,
                             String Simg,
                             String ischat) {

        // Keys must match tbl_recent's column names. isRecent is left out and stays null until
        // update_recent sets it.
        ContentValues cv = new ContentValues();


        cv.put("Flng", Flng);
        cv.put("Slng", Slng);
        cv.put("Fcode", Fcode);
        cv.put("Scode", Scode);
        cv.put("word", word);
        cv.put("mean", meaning);
        cv.put("Flocale", flocal);
        cv.put("Slocale", slocale);
        // fvrtid is a TEXT column, so the int is stored in text form. The readers parse it back
        // with getInt.
        cv.put("fvrtid", fvrtid);
        cv.put("Fimg", Fimg);
        cv.put("Simg", Simg);
        // showRecentChatData keeps rows whose chat is "yes", and showRecentData keeps rows whose
        // chat is "no". Any other value appears in neither list.
        cv.put("chat", ischat);

        try {

            // Only success is reported. A -1 result passes without any Toast.
            long check = db.insert(TBL_HISTORY, null, cv);
            //check = -1 in case of insert failure
            if (check > 0)
                Toast.makeText(context, "Text Translated Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    public void insert_Lang_Search(String Lang_name,
                                   String Flag,
                                   String Country_Code,
                                   String Language_Code) {

        ContentValues cv = new ContentValues();
        cv.put("LangName", Lang_name);
        cv.put("Flag", Flag);
        cv.put("countrycode", Country_Code);
        cv.put("langcode", Language_Code);

        try {

            // The return value is ignored, so a failed insert shows nothing. The Toast covers only
            // thrown exceptions.
            db.insert(TBL_LANGUAGE, null, cv);
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    public void inser_unique_search(String Lang_name,
                                    String Flag,
                                    String Country_Code,
                                    String Language_Code) {
        ContentValues cv = new ContentValues();
        cv.put("LangName", Lang_name);
        cv.put("Flag", Flag);
        cv.put("countrycode", Country_Code);
        cv.put("langcode", Language_Code);

        try {

            // REPLACE acts only on a clash with a unique key. This table's only unique key is id,
            // which these values leave out, so SQLite assigns a new id to each row.
            db.insertWithOnConflict(TBL_LANGUAGE, null, cv,SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }


    // Show Recent Searches


    public ArrayList<LanguagesModel> showRecentSearches() {
        ArrayList<LanguagesModel> arr = new ArrayList<>();
        LanguagesModel tml;
        // select * relies on the declared column order of tbl_recent_lang_search for the indexes
        // below.
        Cursor c = db.rawQuery("select * from " + TBL_LANGUAGE, null);

        // An empty table skips the loop and the method returns an empty list.
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    tml = new LanguagesModel();
                    tml.setId(c.getInt(0));
                    tml.setLanguage(c.getString(1));
                    tml.setFlag(c.getString(2));
                    tml.setCountry_code(c.getString(3));
                    tml.setLanguage_code(c.getString(4));
                    arr.add(tml);
                } while (c.moveToNext());
            }
        }
        c.close();

        return arr;
    }

    public long countRecent() {

        // Runs a SELECT COUNT(*) on the recent-search table and returns the row count.
        return DatabaseUtils.queryNumEntries(db, TBL_LANGUAGE);
    }

    public void deleteFirstRow() {
        // Without ORDER BY, the first row is whichever a plain scan yields first, normally the
        // lowest id.
        Cursor c = db.query(TBL_LANGUAGE, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            // The id is read as text and passed as a bound argument. On an empty table nothing is
            // deleted.
            String[] args = new String[]{c.getString(c.getColumnIndex("id"))};
            db.delete(TBL_LANGUAGE, "id=?", args);
        }
        c.close();

    }

    public void update_recent(int id, int isRecent) {
        ContentValues values = new ContentValues();
        values.put("isRecent", isRecent);
        // id is an int, so putting it straight into the where clause keeps the SQL well formed. An
        // id with no row updates nothing.
        db.update(TBL_HISTORY, values, "id=" + id, null);
    }


    public ArrayList<FavrouitModel> showRecordFavrouitDictionary() {

        ArrayList<FavrouitModel> arr = new ArrayList<>();
        FavrouitModel tml;
        Cursor c = db.rawQuery("select * from " + "tbl_favrouit", null);

        if (c.getCount() > 0) {

            if (c.moveToFirst()) {
                do {
                    tml = new FavrouitModel();
                    tml.setId(c.getInt(0));
                    tml.setMeaning(c.getString(2));
                    tml.setStatus(c.getInt(3));

                    tml.setFlang(c.getString(4));
                    tml.setScode(c.getString(6));
                    tml.setFcode(c.getString(7));
                    tml.setFlocale(c.getString(8));
                    tml.setSlocale(c.getString(9));

                    // Every row is built into a model, but only rows whose column 3 equals 1 are
                    // added to the result.
                    if ((c.getInt(3)) == 1) {
                        arr.add(tml);
                    }

                } while (c.moveToNext());
            }
        }

        return arr;
    }


    //Delete One Recent From Recent
    public void deleteRecent(String mean) {

        // Every history row whose mean equals the argument is deleted, so duplicate translations
        // all go at once.
        if (db.delete(TBL_HISTORY, "mean=?", new String[]{mean}) > 0) {
            Toast.makeText(context, "Recent Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    //Delete One Favourite From Favourites
    public void deleteFvrt(String mean) {

        // Every favourite whose mean equals the argument is removed. The Toast shows only if at
        // least one matched.
        if (db.delete(TBL_FAVOURITE, "mean=?", new String[]{mean}) > 0) {
            Toast.makeText(context, "Favorite Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    //Delete All Recent
    public void deleteRecentAll() {

        // A null where clause deletes every row and returns how many there were, so an empty table
        // shows no Toast.
        if (db.delete(TBL_HISTORY, null, null) > 0) {

            Toast.makeText(context, "History Deleted", Toast.LENGTH_LONG).show();
        }
    }

    //Delete All Favourites
    public void deleteFavrtAll() {

        // Deletes every favourite. The Toast shows only when rows existed.
        if (db.delete(TBL_FAVOURITE, null, null) > 0) {
            Toast.makeText(context, "Deleted", Toast.LENGTH_LONG).show();
        }
    }


    public void deleteTranslatorAll() {
    }

    public void deleteDictionaryAll() {
    }


    public void deletefavrt(String word) {
    }

    public ArrayList<FavrouitModel> getFavrts() {

        ArrayList<FavrouitModel> arr = new ArrayList<>();
        FavrouitModel tml;
        try {

            // The literal table name equals TBL_FAVOURITE, and the indexes below follow its create
            // statement.
            Cursor c = db.rawQuery("select * from " + "tbl_favrt", null);
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    do {
                        tml = new FavrouitModel();
                        tml.setId(c.getInt(0));
                        tml.setFlang(c.getString(1));
                        tml.setSlng(c.getString(2));
                        tml.setFlocale(c.getString(3));
                        tml.setFcode(c.getString(4));
                        tml.setScode(c.getString(5));
                        //mean word
                        tml.setWord(c.getString(7));
                        // mean sits at 6 and word at 7 because the create statement declares mean
                        // before word.
                        tml.setMeaning(c.getString(6));

                        tml.setSlocale(c.getString(8));
                        tml.setFimg(c.getString(9));
                        tml.setSimg(c.getString(10));
                        // flag holds the fvrtid value that insertFvrt stored.
                        tml.setFvrtid(c.getInt(11));
                        arr.add(tml);

                    } while (c.moveToNext());

                }

            }
            c.close();

        } catch (Exception e) {

        }
        // Any exception, such as a null db, is swallowed, and the rows gathered before it are
        // returned.
        return arr;
    }



    /*
     * Insert row wise values into the DB
     * <p>parameters to save the data into db</p>
     * @param Flng--First Language
     * @param Slng--Second Language
     * @param Fcode--First Country Code
     * @param Scode--Second country Code
     * @param word--Origin word
     * @param mean--Translate  word
     * @param Flocal--First language locale
     * @param Slocale--Second language locale
     * @param fvrtid--Favourite
     */
    public void insertFvrt(String Flng, String Slng, String word, String meaning, String fcode, String scode, String flocal, String slocale, int fvrtid, String Fimg, String Simg) {

        // The arguments come in a different order from the table's columns. Each value is keyed by
        // name, so the order of the put calls does not matter.
        ContentValues cv = new ContentValues();
        cv.put("FirstLng", Flng);
        cv.put("SecondLng", Slng);

        cv.put("word", word);
        cv.put("mean", meaning);



        cv.put("FirstLocal", flocal);
        cv.put("SecondLocale", slocale);

        cv.put("Scode", scode);
        cv.put("Fcode", fcode);
        // fvrtid goes into the flag column, which isFavouriteWord searches.
        cv.put("flag", fvrtid);

        cv.put("Fimg", Fimg);
        cv.put("Simg", Simg);

        try {

            long check = db.insert(TBL_FAVOURITE, null, cv);
            //check = -1 in case of insert failure
            if (check > 0) {
                Toast.makeText(context, "Added to Favorite", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }


    /*
     * Insert row wise values into the DB
     * <p>parameters to save the data into db</p>
     * @param Flng--First Language
     * @param Slng--Second Language
     * @param Fcode--First Country Code
     * @param Scode--Second country Code
     * @param word--Origin word
     * @param mean--Translate  word
     * @param Flocal--First language locale
     * @param Slocale--Second language locale
     */
    public void insertConversation(String Flng, String Slng, String word, String meaning, String fcode, String scode, String flocal, String slocale, String Fimg, String Simg, String ConversationName) {

        // Some keys differ in case from the create statement, such as FImg and Fimg. SQLite
        // matches column names without regard to case, so they still resolve.
        ContentValues cv = new ContentValues();
        cv.put("FLng", Flng);
        cv.put("SLng", Slng);

        cv.put("word", word);
        cv.put("mean", meaning);



        cv.put("FLocale", flocal);
        cv.put("SLocale", slocale);

        cv.put("SCode", scode);
        cv.put("FCode", fcode);

        cv.put("FImg", Fimg);
        cv.put("SImg", Simg);
        //ConversationName
        cv.put("ConversationName", ConversationName);


        try {

            long check = db.insert(TBL_CONVERSATION, null, cv);
            //check = -1 in case of insert failure
            if (check > 0)
                Toast.makeText(context, "Added to Conversation", Toast.LENGTH_SHORT).show();

            else
                Toast.makeText(context, "Error Inserting", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }


    /*
     * Insert row wise values into the DB For Conversation Mode
     * <p>parameters to save the data into db</p>
     * @param Flng--First Language
     * @param Slng--Second Language
     * @param Fcode--First Country Code
     * @param Scode--Second country Code
     * @param word--Origin word
     * @param mean--Translate  word
     * @param Flocal--First language locale
     * @param Slocale--Second language locale
     */
    public void insertChatFragment(String Flng, String Slng, String word, String meaning, String fcode, String scode, String flocal, String slocale, String Fimg, String Simg, String ConversationName) {

        ContentValues cv = new ContentValues();
        cv.put("FLng", Flng);
        cv.put("SLng", Slng);

        cv.put("word", word);
        cv.put("mean", meaning);



        cv.put("FLocale", flocal);
        cv.put("SLocale", slocale);

        cv.put("SCode", scode);
        cv.put("FCode", fcode);

        cv.put("FImg", Fimg);
        cv.put("SImg", Simg);
        //ConversationName
        cv.put("ConversationName", ConversationName);
        // Unlike insertConversation, this sets fvrtid to 1, where insertConversation leaves it
        // null, and it shows no Toast on a failed insert.
        cv.put("fvrtid", 1);


        try {

            long check = db.insert(TBL_CONVERSATION, null, cv);
            //check = -1 in case of insert failure
            if (check > 0)
                Toast.makeText(context, "Added to Conversation", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }


    // Recent entries marked as chat, newest first
    public ArrayList<FavrouitModel> showRecentChatData() {

        ArrayList<FavrouitModel> arr = new ArrayList<>();
        FavrouitModel tml;
        try {
            // Indexes follow the declared order of tbl_recent, up to 12, the chat marker.
            Cursor d = db.rawQuery("select * from " + "tbl_recent", null);

            // Checking getCount first matters because moveToFirst's result is not checked, and the
            // do loop would otherwise read from a missing row.
            if (d.getCount() > 0) {

                d.moveToFirst();
                do {

                    tml = new FavrouitModel();

                    tml.setId(d.getInt(0));
                    tml.setWord(d.getString(1));

                    tml.setMeaning(d.getString(2));

                    // fvrtid is stored as text. getInt converts it back to a number.
                    tml.setFvrtid(d.getInt(3));

                    tml.setFlang(d.getString(4));
                    tml.setSlng(d.getString(5));

                    tml.setFcode(d.getString(8));
                    tml.setScode(d.getString(9));

                    tml.setFlocale(d.getString(6));
                    tml.setSlocale(d.getString(7));

                    tml.setFimg(d.getString(10));
                    tml.setSimg(d.getString(11));
                    tml.setChatName(d.getString(12));


                    // Keeps only rows whose chat is exactly "yes". The column is not null, so
                    // getChatName never returns null here.
                    if (tml.getChatName().equals("yes")) {
                        arr.add(tml);

                    }

                } while (d.moveToNext());
            }
            d.close();
            // Rows arrive in scan order, normally ascending id, so reversing the list puts the
            // highest id first.
            Collections.reverse(arr);
        } catch (Exception e) {


        }

        // If an exception is thrown, the list comes back unreversed, holding only what was added
        // before the failure.
        return arr;
    }

    // Recent entries not marked as chat, newest first
    public ArrayList<FavrouitModel> showRecentData() {
        ArrayList<FavrouitModel> arr = new ArrayList<>();
        FavrouitModel tml;
        try {
            Cursor d = db.rawQuery("select * from " + "tbl_recent", null);
            if (d.getCount() > 0) {
                d.moveToFirst();
                do {
                    tml = new FavrouitModel();
                    tml.setId(d.getInt(0));
                    tml.setWord(d.getString(1));

                    tml.setMeaning(d.getString(2));

                    tml.setFvrtid(d.getInt(3));

                    tml.setFlang(d.getString(4));
                    tml.setSlng(d.getString(5));

                    tml.setFcode(d.getString(8));
                    tml.setScode(d.getString(9));

                    tml.setFlocale(d.getString(6));
                    tml.setSlocale(d.getString(7));

                    tml.setFimg(d.getString(10));
                    tml.setSimg(d.getString(11));
                    tml.setChatName(d.getString(12));


                    // Keeps only rows whose chat is exactly "no". A row with any other chat value
                    // is dropped from both this list and the chat list.
                    if (tml.getChatName().equals("no")) {
                        arr.add(tml);

                    }

                } while (d.moveToNext());
            }
            d.close();
            // Reversing the scan order puts the highest id first. After an exception, the list is
            // returned unreversed.
            Collections.reverse(arr);
        } catch (Exception e) {

        }

        return arr;
    }


    public boolean isFavouriteWord(int fvrtid) {
        boolean hasEntry = false;

        // The int is joined into the SQL text. Rows match on the flag column, where insertFvrt
        // keeps the fvrtid.
        String val = "Select * from " + TBL_FAVOURITE + " where flag = " + fvrtid;
        try {

            Cursor c = db.rawQuery(val, null);
            if (c.getCount() > 0) {
                hasEntry = true;
                c.close();
            }
            c.close();
        } catch (Exception e) {

        }


        // False means either that no favourite has this flag or that the query threw.
        return hasEntry;
    }


    public Boolean getAlreadyInsertedChat(String chatName) {
        Boolean check = false;
        try {
            // Only the name column is fetched. The result is true when any conversation row
            // carries this name, and false when none does or the query throws.
            Cursor c = db.query(TBL_CONVERSATION, new String[]{"ConversationName"}, "ConversationName" + "=?", new String[]{chatName}, null, null, null, null);
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    do {
                        check = true;
                    } while (c.moveToNext());

                }

            }

        } catch (Exception e) {

        }
        return check;
    }

    public ArrayList<FavrouitModel> getConversation(String name) throws SQLException {
        ArrayList<FavrouitModel> bookmarks = new ArrayList<>();
        // With an explicit column list, the indexes below follow this array and not the table
        // order. fvrtid is not fetched.
        String[] columns = new String[]{"id", "word", "mean", "FLng", "SLng", "FLocale",
                "SLocale", "FCode", "SCode", "FImg", "SImg", "ConversationName"};

        //fetch all records of the conversation
        Cursor cursor = db.query(TBL_CONVERSATION, columns, "ConversationName = ?", new String[]{name}, null, null, null);
        if (cursor != null) {
            // Rows come in table scan order, so the messages of the conversation keep the order of
            // their ids.
            if (cursor.moveToFirst()) {
                do {
                    FavrouitModel bookmark = new FavrouitModel();

                    bookmark.setId(cursor.getInt(0));
                    bookmark.setWord(cursor.getString(1));

                    bookmark.setMeaning(cursor.getString(2));

                    bookmark.setFlang(cursor.getString(3));
                    bookmark.setSlng(cursor.getString(4));

                    bookmark.setFlocale(cursor.getString(5));
                    bookmark.setSlocale(cursor.getString(6));

                    bookmark.setFcode(cursor.getString(7));
                    bookmark.setScode(cursor.getString(8));

                    bookmark.setFimg(cursor.getString(9));
                    bookmark.setSimg(cursor.getString(10));
                    bookmark.setChatName(cursor.getString(11));

                    bookmarks.add(bookmark);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return bookmarks;
    }

    public void deleteAllChats() {

        // Removes every conversation row. The Toast appears only if rows existed.
        if (db.delete(TBL_CONVERSATION, null, null) > 0) {
            Toast.makeText(context, "Chat Deleted", Toast.LENGTH_LONG).show();
        }
    }

    public void deleteChat(String chat) {

        // Every message of the named conversation shares its ConversationName, so all of them are
        // removed together.
        if (db.delete(TBL_CONVERSATION, "ConversationName=?", new String[]{chat}) > 0) {

            Toast.makeText(context, "Chat Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    public void deleteSaveConversation(String chat) {

        // Matches on the chat column of the history table.
        if (db.delete(TBL_HISTORY, "chat=?", new String[]{chat}) > 0) {

            // Example: passing "yes" removes every history row the chat list shows, since
            // showRecentChatData keeps rows with that chat value.
            Toast.makeText(context, "Conversation Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    public ArrayList<FavrouitModel> getRecentChat() {

        ArrayList<FavrouitModel> bookmarks = new ArrayList<>();
        try {
            //fetch one row per conversation
            Cursor cursor;
            // There are no aggregates, so SQLite takes the ungrouped columns from one row of each
            // group. Each entry stands for one conversation, but it is not guaranteed to be that
            // conversation's first or last message.
            cursor = db.rawQuery("select * from " + TBL_CONVERSATION + " GROUP BY " + "ConversationName", null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    FavrouitModel bookmark = new FavrouitModel();

                    bookmark.setId(cursor.getInt(0));
                    bookmark.setWord(cursor.getString(1));

                    bookmark.setMeaning(cursor.getString(2));

                    bookmark.setFlang(cursor.getString(3));
                    bookmark.setSlng(cursor.getString(4));

                    bookmark.setFlocale(cursor.getString(5));
                    bookmark.setSlocale(cursor.getString(6));

                    bookmark.setFcode(cursor.getString(7));
                    bookmark.setScode(cursor.getString(8));

                    bookmark.setFimg(cursor.getString(9));
                    bookmark.setSimg(cursor.getString(10));

                    // Index 12 is fvrtid, and index 11, the name, is not copied. Rows from
                    // insertChatFragment have fvrtid 1, and rows from insertConversation have it
                    // null.
                    bookmark.setFvrtid(cursor.getInt(12));

                    bookmarks.add(bookmark);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // The error shows through the static mContext, which is the context of the latest
            // DBManager built.
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        return bookmarks;
    }


    public ArrayList<FavrouitModel> getConversationName() {

        ArrayList<FavrouitModel> bookmarks = new ArrayList<>();
        try {
            //fetch one row per conversation
            Cursor cursor;
            // Grouping by name yields one row per distinct conversation, with the id taken from
            // one of its rows.
            cursor = db.rawQuery("select * from " + TBL_CONVERSATION + " GROUP BY " + "ConversationName", null);
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        FavrouitModel bookmark = new FavrouitModel();

                        bookmark.setId(cursor.getInt(0));

                        // Index 11 is ConversationName in select * order.
                        bookmark.setChatName(cursor.getString(11));


                        bookmarks.add(bookmark);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        return bookmarks;
    }


    //private class for DB Helper
    private class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // The file is opened under the outer instance's DATABASE_NAME. DATABASE_VERSION
            // decides whether onCreate or onUpgrade runs.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }


        /**
         * Runs only when the database file has no version yet. Every statement uses "if not
         * exists", so a table that is already present raises no error.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            //Create Tables here

            sqLiteDatabase.execSQL(CREATE_TABLE_FAV);
            sqLiteDatabase.execSQL(CREATE_TABLE_HISTORY);
            sqLiteDatabase.execSQL(CREATE_TABLE_CONVERSATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_LANGUAGE);
            sqLiteDatabase.execSQL(CREATE_TABLE_TEXT_RECORDS);
            sqLiteDatabase.execSQL(CREATE_TABLE_TEXT_STT_RECORDS);


        }

        /**
         * Left empty, so an older file is stamped with the new version without changes. No table
         * missing from that file is created on this path.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        }
    }


}
