// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huxq17.download.core.DownloadDetailsInfo;
import com.huxq17.download.core.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/** Keeps the download records in SQLite ("pump.db"), one row per download. Thread-safe. */
public class DBService {
    private static final String TABLE = "downloads";
    private static DBService instance;

    private final Context context;
    private final Context app; // the running application when this was made
    private final SQLiteOpenHelper helper;

    private DBService(Context context) {
        this.context = context;
        this.app = currentApplication();
        this.helper = new SQLiteOpenHelper(context, "pump.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, url TEXT, file_path TEXT,"
                        + " tag TEXT, rename_name TEXT, create_time INTEGER, status TEXT,"
                        + " progress INTEGER, finished INTEGER, content_length INTEGER,"
                        + " completed_size INTEGER, error_code INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // Downloads cut off by the end of an earlier process can be retried as stopped ones.
                ContentValues values = new ContentValues();
                values.put("status", DownloadInfo.Status.STOPPED.name());
                db.update(TABLE, values, "status = ?", new String[]{DownloadInfo.Status.RUNNING.name()});
            }
        };
    }

    /** Sets the app context (done by PumpProvider); a different context gets a fresh instance. */
    public static synchronized void init(Context context) {
        DBService old = instance;
        if (old != null && old.context == context) return;
        instance = new DBService(context);
        if (old != null) {
            synchronized (old) {
                old.helper.close();
            }
        }
    }

    /**
     * The instance for the running app. Without PumpProvider it takes the running application,
     * and it starts afresh when that application changes (as between Robolectric tests).
     */
    public static synchronized DBService getInstance() {
        Context running = currentApplication();
        if (instance == null || (running != null && running != instance.app && running != instance.context)) {
            if (running == null) {
                throw new IllegalStateException("Pump has no context: is PumpProvider in the manifest?");
            }
            init(running);
        }
        return instance;
    }

    /** The running application, or null. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void insert(DownloadInfo info) {
        ContentValues values = stateValues(info);
        values.put("id", info.getId());
        values.put("url", info.getUrl());
        values.put("file_path", info.getFilePath());
        values.put("tag", info.getTag());
        values.put("rename_name", info.getDownloadDetailsInfo().getRenameName());
        values.put("create_time", info.getCreateTime());
        helper.getWritableDatabase().insertOrThrow(TABLE, null, values);
    }

    /** Saves status, progress, sizes and error code. */
    public synchronized void updateState(DownloadInfo info) {
        helper.getWritableDatabase().update(TABLE, stateValues(info), "id = ?", new String[]{info.getId()});
    }

    /** Saves the rename. */
    public synchronized void updateInfo(DownloadDetailsInfo details) {
        ContentValues values = new ContentValues();
        values.put("rename_name", details.getRenameName());
        helper.getWritableDatabase().update(TABLE, values, "id = ?", new String[]{details.getId()});
    }

    public synchronized void delete(String id) {
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    /** The record with this id, or null. */
    public synchronized DownloadInfo getInfo(String id) {
        List<DownloadInfo> found = query("id = ?", new String[]{id});
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized List<DownloadInfo> getAll() {
        return query(null, null);
    }

    private List<DownloadInfo> query(String selection, String[] args) {
        List<DownloadInfo> list = new ArrayList<>();
        try (Cursor c = helper.getWritableDatabase().query(TABLE, null, selection, args, null, null, null)) {
            while (c.moveToNext()) {
                DownloadInfo info = new DownloadInfo(string(c, "id"), string(c, "url"), string(c, "file_path"));
                info.setTag(string(c, "tag"));
                info.getDownloadDetailsInfo().setRenameName(string(c, "rename_name"));
                info.setCreateTime(c.getLong(c.getColumnIndexOrThrow("create_time")));
                info.setStatus(status(string(c, "status")));
                info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                info.setFinished(c.getInt(c.getColumnIndexOrThrow("finished")));
                info.setContentLength(c.getLong(c.getColumnIndexOrThrow("content_length")));
                info.setCompletedSize(c.getLong(c.getColumnIndexOrThrow("completed_size")));
                int error = c.getColumnIndexOrThrow("error_code");
                info.setErrorCode(c.isNull(error) ? null : c.getInt(error));
                list.add(info);
            }
        }
        return list;
    }

    private static ContentValues stateValues(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("status", info.getStatus() == null ? null : info.getStatus().name());
        values.put("progress", info.getProgress());
        values.put("finished", info.getFinished());
        values.put("content_length", info.getContentLength());
        values.put("completed_size", info.getCompletedSize());
        values.put("error_code", info.getErrorCode());
        return values;
    }

    private static String string(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static DownloadInfo.Status status(String name) {
        try {
            return DownloadInfo.Status.valueOf(name);
        } catch (RuntimeException e) { // null or unknown
            return DownloadInfo.Status.STOPPED;
        }
    }
}
