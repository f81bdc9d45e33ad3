// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download.core;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hears every download's progress, success and failure on the main thread. It is live from
 * creation until its owner is destroyed or disable() is called. Create it on the main thread.
 */
public class DownloadListener {
    private static final CopyOnWriteArrayList<DownloadListener> LIVE = new CopyOnWriteArrayList<>();

    private final LifecycleOwner owner;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) disable();
    };
    private DownloadInfo downloadInfo;

    public DownloadListener(LifecycleOwner owner) {
        this.owner = owner;
        if (owner != null) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            owner.getLifecycle().addObserver(observer);
        }
        LIVE.add(this);
    }

    public void onProgress(int progress) {
    }

    public void onSuccess() {
    }

    public void onFailed() {
    }

    /** A copy of the record the current (or last) callback is about. */
    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /** Stops all further callbacks to this listener. */
    public void disable() {
        LIVE.remove(this);
        if (owner != null && Looper.myLooper() == Looper.getMainLooper()) {
            owner.getLifecycle().removeObserver(observer);
        }
    }

    /**
     * Tells every live listener about a task's state; called on the main thread. The snapshot's
     * status picks the callback: RUNNING is progress, FINISHED success, anything else failure.
     */
    static void dispatch(DownloadInfo snapshot) {
        for (DownloadListener listener : LIVE) {
            if (!LIVE.contains(listener)) continue; // disabled by an earlier listener's callback
            listener.downloadInfo = snapshot.copy();
            if (snapshot.getStatus() == DownloadInfo.Status.RUNNING) {
                listener.onProgress(snapshot.getProgress());
            } else if (snapshot.getStatus() == DownloadInfo.Status.FINISHED) {
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        }
    }

    /** Forgets every listener (used when the app context is replaced, as between Robolectric tests). */
    static void clearAll() {
        LIVE.clear();
    }
}
