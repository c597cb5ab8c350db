/*
 * Backs the contact URIs with one in-memory SQLite database. Each authority and path gets its own
 * table on its first insert, and the table grows a column for each new key the inserted values
 * bring. Reads, updates and deletes look the table up first and treat a path with no table as
 * empty, so they never create anything. Only insert creates tables, and only insert notifies the
 * URI's observers.
 */
package com.ralvono.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The phone's contacts provider, which Robolectric lacks (content://com.android.contacts and the
 * older content://contacts). Each content path (contacts, data/phones, contact_methods/email, ...)
 * is a table of the rows inserted into it, with the columns they bring; a path nothing was
 * inserted into reads empty. Changes are announced to the observers as the phone does.
 */
public class ContactsProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives a database held in memory only, so every provider instance starts with
        // no tables.
        db = SQLiteDatabase.create(null);
        return true;
    }

    private String table(Uri uri) {
        // Every non-word character becomes an underscore, so com.android.contacts/data/phones maps
        // to com_android_contacts_data_phones. A URI with an appended id, such as .../contacts/5,
        // maps to a different name ending in _5, and so reads as empty.
        String table = (uri.getAuthority() + uri.getPath()).replaceAll("\\W", "_");
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
        try {
            return tables.moveToFirst() ? table : null;
        } finally {
            tables.close();
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = (uri.getAuthority() + uri.getPath()).replaceAll("\\W", "_");
        // Each table starts with only the autoincrementing _id column, which supplies the id
        // appended to the returned URI.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        for (String column : values.keySet())
            try {
                // Columns get no declared type, which SQLite accepts. Adding a column that already
                // exists throws, and that failure is swallowed so repeated inserts with the same
                // keys go through.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
            } catch (SQLException present) {
            }
        long id = db.insert(table, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String table = table(uri);
        // The empty cursor still has the requested columns, or just _id, so callers can look
        // columns up by name.
        if (table == null) return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        return db.query(table, projection, selection, args, null, null, order);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String table = table(uri);
        // A path that was never inserted into has nothing to change, so the result is zero rows.
        return table == null ? 0 : db.update(table, values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String table = table(uri);
        return table == null ? 0 : db.delete(table, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
