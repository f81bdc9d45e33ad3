// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download;

import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadTask;
import com.huxq17.download.db.DBService;

import java.util.List;

/** Entry point: start, list, retry and delete downloads. Records are kept in SQLite. */
public final class Pump {
    private Pump() {
    }

    /** A download of url into filePath; nothing happens until submit(). */
    public static DownloadRequest newRequest(String url, String filePath) {
        return new DownloadRequest(url, filePath);
    }

    /** A new, mutable list of every record as saved now, in no particular order. */
    public static List<DownloadInfo> getAllDownloadList() {
        return DBService.getInstance().getAll();
    }

    /** Stops the download if it runs, and removes its record and file. */
    public static void deleteById(String id) {
        DownloadTask.cancel(id);
        DBService db = DBService.getInstance();
        DownloadInfo info = db.getInfo(id);
        db.delete(id);
        if (info != null && info.getDownloadFile() != null) info.getDownloadFile().delete();
    }

    /** Fetches a record again from scratch; does nothing if it is running or unknown. */
    public static void resume(String id) {
        DownloadInfo info = DBService.getInstance().getInfo(id);
        if (info != null) DownloadTask.start(info, false);
    }
}
