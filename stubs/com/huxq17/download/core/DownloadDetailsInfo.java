// Stands in for the Pump download library (com.huxq17.download): a small working replacement.
package com.huxq17.download.core;

/** The editable part of a download record: the name the user gave it, saved by DBService.updateInfo. */
public class DownloadDetailsInfo {
    private final String id;
    private String renameName;

    public DownloadDetailsInfo(String id, String renameName) {
        this.id = id;
        this.renameName = renameName;
    }

    /** The id of the download record this belongs to. */
    public String getId() {
        return id;
    }

    public String getRenameName() {
        return renameName;
    }

    public void setRenameName(String renameName) {
        this.renameName = renameName;
    }
}
