/*
 * Reports the outcome of a rename: a flag for whether it happened plus the new file name and path.
 * No logic links them, so a false flag does not clear the other two fields.
 */
package com.ys.jsst.pmis.commommodule.bean;

public class RenameResultBean {
    private String newFileName;
    private String newPath;
    private boolean isRename;

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getNewPath() {
        return newPath;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    public boolean isRename() {
        return isRename;
    }

    public void setRename(boolean rename) {
        isRename = rename;
    }
}
