// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download;

import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.DownloadTask;

import java.util.UUID;

/** A download being set up by Pump.newRequest; submit() saves and starts it. */
public class DownloadRequest {
    private final String url;
    private final String filePath;
    private String tag;
    private String renameName;

    DownloadRequest(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public DownloadRequest tag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadRequest renameName(String renameName) {
        this.renameName = renameName;
        return this;
    }

    /** Saves a new RUNNING record and fetches it in the background. Call once. */
    public void submit() {
        DownloadInfo info = new DownloadInfo(UUID.randomUUID().toString(), url, filePath);
        info.setTag(tag);
        info.getDownloadDetailsInfo().setRenameName(renameName);
        info.setCreateTime(System.currentTimeMillis());
        DownloadTask.start(info, true);
    }
}
