package com.weldanor.utils.db.embeded;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weldanor.utils.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The database shipped in the app's assets (file name from the string dbPath). It is copied to
 * the app's database folder on first use and opened from there.
 */
public class DB {

    private static DB instance;

    /**
     * Every instance made, so that reinstall can reopen them all.
     */
    private static final List<DB> opened = new ArrayList<>();

    protected Database db;

    public DB(Context context) {
        File file = file(context);
        if (!file.exists()) {
            install(context, file);
        }
        db = new Database(file);
        opened.add(this);
    }

    public static DB getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new DB(context);
        }
        return instance;
    }

    /**
     * Copies the shipped database over the installed one and reopens every instance on it.
     */
    public static void reinstall(Context context) {
        for (DB each : opened) {
            each.db.close();
        }
        File file = file(context);
        install(context, file);
        for (DB each : opened) {
            each.db = new Database(file);
        }
    }

    public Cursor execute(Context context, String query) {
        return db.database.rawQuery(query, null);
    }

    /**
     * The first picture of table advert, or null when there is none.
     */
    public Bitmap getSmallAdvert(Context context) {
        try (Cursor cursor = db.database.rawQuery("SELECT image FROM advert LIMIT 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] image = cursor.getBlob(0);
            return BitmapFactory.decodeByteArray(image, 0, image.length);
        }
    }

    private static File file(Context context) {
        return context.getDatabasePath(context.getString(R.string.dbPath));
    }

    private static void install(Context context, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(context.getString(R.string.dbPath));
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot install the database " + file, e);
        }
    }

    /**
     * An open connection to the installed database.
     */
    public static class Database {

        private final SQLiteDatabase database;

        Database(File file) {
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }

        public boolean isTableExists(String table) {
            try (Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
                return cursor.getCount() > 0;
            }
        }

        void close() {
            database.close();
        }
    }
}
