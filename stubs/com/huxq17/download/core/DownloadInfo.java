// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download.core;

import java.io.File;

/** One download record: where it comes from, where it goes and how far it got. */
public class DownloadInfo {
    /** Ordinals are used as RecyclerView view types by the app and must stay below 99. */
    public enum Status { STOPPED, RUNNING, PAUSING, PAUSED, FINISHED, FAILED }

    private final DownloadDetailsInfo downloadDetailsInfo;
    private String url;
    private String tag;
    private String filePath;
    private String name;
    private File downloadFile;
    private long createTime;
    private Status status;
    private int progress;
    private int finished;
    private long contentLength;
    private long completedSize;
    private float lastUpdateProgress;
    private Integer errorCode;

    public DownloadInfo(String id, String url, String filePath) {
        this.downloadDetailsInfo = new DownloadDetailsInfo(id, null);
        this.url = url;
        setFilePath(filePath);
    }

    /** A detached copy, so a listener can keep or change it without touching the task's own record. */
    public DownloadInfo copy() {
        DownloadInfo c = new DownloadInfo(getId(), url, filePath);
        c.downloadDetailsInfo.setRenameName(downloadDetailsInfo.getRenameName());
        c.tag = tag;
        c.downloadFile = downloadFile;
        c.createTime = createTime;
        c.status = status;
        c.progress = progress;
        c.finished = finished;
        c.contentLength = contentLength;
        c.completedSize = completedSize;
        c.lastUpdateProgress = lastUpdateProgress;
        c.errorCode = errorCode;
        return c;
    }

    public String getId() {
        return downloadDetailsInfo.getId();
    }

    public DownloadDetailsInfo getDownloadDetailsInfo() {
        return downloadDetailsInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Also sets the name (the path's last part) and the download file. */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        this.downloadFile = filePath == null ? null : new File(filePath);
        this.name = downloadFile == null ? null : downloadFile.getName();
    }

    public String getName() {
        return name;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(File downloadFile) {
        this.downloadFile = downloadFile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    public boolean isFinished() {
        return status == Status.FINISHED;
    }

    /** Percent done, 0..100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** 1 once the download has finished, else 0. */
    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    /** Total bytes expected; 0 while unknown. */
    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /** Bytes written so far. */
    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    /** Kept for the app's redraw throttling; never stored. */
    public float getLastUpdateProgress() {
        return lastUpdateProgress;
    }

    public void setLastUpdateProgress(float lastUpdateProgress) {
        this.lastUpdateProgress = lastUpdateProgress;
    }

    /** The HTTP status of a failed answer, -1 for any other failure, null when it has not failed. */
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
