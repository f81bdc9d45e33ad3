// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import com.huxq17.download.db.DBService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches one record's url into its file on a background thread, saving its state to the DB and
 * telling the live DownloadListeners on the main thread. Used by Pump; not part of the app's API.
 */
public final class DownloadTask implements Runnable {
    /** Running tasks by id. Its monitor also guards every save and callback of a task. */
    private static final Map<String, DownloadTask> ACTIVE = new HashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "pump-download");
        thread.setDaemon(true);
        return thread;
    });
    private static final long SAVE_INTERVAL_MS = 1000;

    private final DownloadInfo info; // only the worker thread touches it once started
    private volatile boolean cancelled;
    private long lastSaved;

    private DownloadTask(DownloadInfo info) {
        this.info = info;
    }

    /**
     * Resets info to a fresh RUNNING state, saves it (insert when isNew, else update) and fetches it
     * in the background. Does nothing if a task for that id is already running.
     */
    public static void start(DownloadInfo info, boolean isNew) {
        info.setStatus(DownloadInfo.Status.RUNNING);
        info.setProgress(0);
        info.setFinished(0);
        info.setContentLength(0);
        info.setCompletedSize(0);
        info.setLastUpdateProgress(0);
        info.setErrorCode(null);
        DownloadTask task = new DownloadTask(info);
        synchronized (ACTIVE) {
            if (ACTIVE.containsKey(info.getId())) return;
            ACTIVE.put(info.getId(), task);
            if (isNew) DBService.getInstance().insert(info);
            else DBService.getInstance().updateState(info);
        }
        EXECUTOR.execute(task);
    }

    /** Stops the task for id, if one runs: no more saves or callbacks, and its file is removed. */
    public static void cancel(String id) {
        synchronized (ACTIVE) {
            DownloadTask task = ACTIVE.remove(id);
            if (task != null) task.cancelled = true;
        }
    }

    /** Stops every task and forgets every listener, for a fresh start with a new app context. */
    public static void cancelAll() {
        synchronized (ACTIVE) {
            for (DownloadTask task : ACTIVE.values()) task.cancelled = true;
            ACTIVE.clear();
        }
        DownloadListener.clearAll();
    }

    @Override
    public void run() {
        File file = info.getDownloadFile();
        URLConnection connection = null;
        boolean removeFile = false;
        try {
            connection = new URL(info.getUrl()).openConnection(); // a null url throws, so it fails
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code < 200 || code > 299) {
                    end(DownloadInfo.Status.FAILED, code);
                    return;
                }
            }
            long length = connection.getContentLengthLong();
            info.setContentLength(Math.max(length, 0));
            save(true); // progress 0: the download has started
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            removeFile = true;
            long done = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (cancelled) return;
                    out.write(buffer, 0, count);
                    done += count;
                    info.setCompletedSize(done);
                    // 100 is reported by onSuccess only, once the file is complete.
                    int percent = length > 0 ? (int) Math.min(99, done * 100 / length) : 0;
                    if (percent != info.getProgress()) {
                        info.setProgress(percent);
                        save(true);
                    } else if (System.currentTimeMillis() - lastSaved >= SAVE_INTERVAL_MS) {
                        save(false);
                    }
                }
            }
            if (length > 0 && done != length) {
                throw new IOException("Got " + done + " of " + length + " bytes");
            }
            removeFile = false;
            info.setContentLength(done);
            info.setProgress(100);
            info.setFinished(1);
            end(DownloadInfo.Status.FINISHED, null);
        } catch (Exception e) {
            end(DownloadInfo.Status.FAILED, -1);
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            if ((removeFile || cancelled) && file != null) file.delete();
        }
    }

    /** Saves the current state and, when notify is set, posts it to the listeners as progress. */
    private void save(boolean notify) {
        synchronized (ACTIVE) {
            if (cancelled) return;
            DBService.getInstance().updateState(info);
            lastSaved = System.currentTimeMillis();
            if (notify) post();
        }
    }

    /** Records the final status, saves it and posts it to the listeners. */
    private void end(DownloadInfo.Status status, Integer errorCode) {
        info.setStatus(status);
        info.setErrorCode(errorCode);
        synchronized (ACTIVE) {
            if (cancelled) return;
            ACTIVE.remove(info.getId());
            DBService.getInstance().updateState(info);
            post();
        }
    }

    private void post() {
        DownloadInfo snapshot = info.copy();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) DownloadListener.dispatch(snapshot);
        });
    }
}
