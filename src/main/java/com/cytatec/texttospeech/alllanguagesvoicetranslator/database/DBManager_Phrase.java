package com.cytatec.texttospeech.alllanguagesvoicetranslator.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesCatModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesConversionModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The phrase book: categories and their phrases, one text column per phrase-language code
 * (Indonesian "in" is the column "inn"). The database is made on first open from the phrases.sql
 * asset.
 */
public class DBManager_Phrase {
    /**
     * The database file; it is built from the separate SQL_ASSET, not copied.
     */
    public static final String DATABASE_NAME = "phrases.sqlite";
    static final int DATABASE_VERSION = 1;
    public static final String SQL_ASSET = "phrases.sql";

    public static final String TBL_CATEGORY = "categories";
    public static final String TBL_PHRASE = "phrases";

    /**
     * One manager per application context, shared by every screen.
     */
    private static DBManager_Phrase manager;

    private final Context context;
    private final DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    private DBManager_Phrase(Context ctx) {
        context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    public static synchronized DBManager_Phrase getInstance(Context context) {
        // Only the application context is kept, so no activity outlives its screen through this
        // singleton.
        Context app = context.getApplicationContext();
        if (manager == null || manager.context != app) {
            manager = new DBManager_Phrase(app);
        }
        return manager;
    }

    /**
     * Must be called before any query, since db stays null until then; the first call creates the
     * database from the asset.
     */
    public DBManager_Phrase open() {
        db = DBHelper.getReadableDatabase();
        return this;
    }

    /**
     * Queries after close fail until open is called again, because db still refers to the closed
     * database.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * The categories in id order, titled in the language of the column langCode.
     */
    public ArrayList<PhrasesCatModel> getAllCategories(String langCode) {
        ArrayList<PhrasesCatModel> arr = new ArrayList<>();
        // langCode must name a column of the table, for example "en", or "inn" for Indonesian.
        Cursor c = db.rawQuery("select id, " + column(langCode) + " from " + TBL_CATEGORY + " order by id", null);
        while (c.moveToNext()) {
            arr.add(new PhrasesCatModel(c.getInt(0), c.getString(1)));
        }
        c.close();
        return arr;
    }

    /**
     * The phrases of category catId, each in the languages of the columns fromCode and toCode.
     */
    public ArrayList<PhrasesConversionModel> getAllSpeakingCategories(String catId, String fromCode, String toCode) {
        ArrayList<PhrasesConversionModel> arr = new ArrayList<>();
        // catId is bound as a parameter; only the language codes are spliced in, quoted by
        // column().
        Cursor c = db.rawQuery("select " + column(fromCode) + ", " + column(toCode) + " from " + TBL_PHRASE
                + " where cat_id = ? order by id", new String[]{catId});
        while (c.moveToNext()) {
            arr.add(new PhrasesConversionModel(c.getString(0), c.getString(1)));
        }
        c.close();
        return arr;
    }

    /**
     * A language code quoted as a column name, so that no code is read as SQL.
     */
    private static String column(String langCode) {
        // Example: "en" gives `en`, and "a`b" gives `a``b`, since a doubled backtick is a literal
        // one inside the quotes.
        return "`" + langCode.replace("`", "``") + "`";
    }

    private class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs the statements of the SQL asset, each ending with ";" at the end of a line.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(SQL_ASSET), StandardCharsets.UTF_8))) {
                StringBuilder statement = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only lines starting with "--" in the first column are skipped; an indented
                    // comment stays in the statement.
                    if (line.startsWith("--")) {
                        continue;
                    }
                    statement.append(line).append('\n');
                    // A statement runs once a line ends with ";" after trimming, so a string value
                    // ending a line with ";" splits it; text after the last ";" never runs.
                    if (line.trim().endsWith(";")) {
                        sqLiteDatabase.execSQL(statement.toString());
                        statement.setLength(0);
                    }
                }
            } catch (IOException e) {
                // An unreadable asset makes the open fail; SQLiteOpenHelper runs onCreate in a
                // transaction, so the next open starts over.
                throw new IllegalStateException("Cannot read " + SQL_ASSET, e);
            }
        }

        /**
         * Never runs while DATABASE_VERSION is 1; raising the version runs this and leaves the
         * existing tables as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        }
    }
}
