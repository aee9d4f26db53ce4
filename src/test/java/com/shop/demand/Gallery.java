/*
 * A test ContentProvider that answers every query, whatever the uri or projection, with a one-row
 * cursor. Its only column, MediaStore DATA, holds the static path, which a test sets before the
 * app resolves a picked image. Insert, delete and update do nothing, and getType reports every uri
 * as PNG.
 */
package com.shop.demand;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The gallery for tests: answers a picked image's content uri with the file path in the DATA column. */
public class Gallery extends ContentProvider {
    /**
     * Every query reads this one value; if it is null, the row carries a null path.
     */
    public static String path;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{path});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
