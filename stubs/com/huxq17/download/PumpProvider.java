// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.huxq17.download.core.DownloadTask;
import com.huxq17.download.db.DBService;

/**
 * Gives Pump the application context when the app starts; declared in the app's manifest. It
 * serves no data. A new start (as in each Robolectric test) drops earlier tasks and listeners.
 */
public class PumpProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        Context app = context.getApplicationContext();
        DownloadTask.cancelAll();
        DBService.init(app != null ? app : context);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
