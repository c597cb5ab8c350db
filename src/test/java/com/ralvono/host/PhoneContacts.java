package com.ralvono.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone's contacts provider (com.android.contacts), which Robolectric lacks: it keeps the rows
 * a test inserts, per table path, and answers a query on that path with all of them (selection and
 * order are not applied). A new phone has none.
 */
public class PhoneContacts extends ContentProvider {
    private final Map<String, List<ContentValues>> tables = new HashMap<String, List<ContentValues>>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<ContentValues> rows(Uri uri) {
        List<ContentValues> rows = tables.get(uri.getPath());
        if (rows == null) tables.put(uri.getPath(), rows = new ArrayList<ContentValues>());
        return rows;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> rows = rows(uri);
        Set<String> columns = new LinkedHashSet<String>();
        if (projection != null) for (String column : projection) columns.add(column);
        else for (ContentValues row : rows) columns.addAll(row.keySet());
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            List<Object> values = new ArrayList<Object>();
            for (String column : columns) values.add(row.get(column));
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = rows(uri);
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_id")) row.put("_id", (long) rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
