/*
 * Holds the four values describing an update: notes, version name, link and a force flag, each
 * stored as given with no validation.
 */
package com.solnolia.app.icar.model.bean;

public class VersionBean {

    private String updateNotes;
    private String newVersionName;
    private String link;
    /**
     * isForceUpdate is an int rather than a boolean, so any int is accepted; when unset it reads
     * as zero.
     */
    private int isForceUpdate;

    public String getUpdateNotes() {
        return updateNotes;
    }

    public void setUpdateNotes(String updateNotes) {
        this.updateNotes = updateNotes;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
