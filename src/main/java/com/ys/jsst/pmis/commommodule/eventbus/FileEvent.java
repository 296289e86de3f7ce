/*
 * Reports an upload outcome as UPLOADFAIL (0) or UPLOADSUCCESS (1), together with one of two bean
 * types.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

import com.ys.jsst.pmis.commommodule.bean.FileLoadBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;

public class FileEvent {
    //上传失败
    public static final int UPLOADFAIL=0;
    //上传成功
    public static final int UPLOADSUCCESS=1;
    //类型
    private int type;

    private FileLoadBean fileBean;

    private FilesLoadBean filesBean;

    /**
     * Sets only fileBean, so filesBean stays null until setFilesBean is called.
     */
    public FileEvent(int type, FileLoadBean fileBean) {
        this.type=type;
        this.fileBean=fileBean;
    }

    /**
     * Sets only filesBean, so fileBean stays null until setFileBean is called.
     */
    public FileEvent(int type, FilesLoadBean filesBean) {
        this.type=type;
        this.filesBean=filesBean;
    }

    /**
     * Compare the result against UPLOADFAIL or UPLOADSUCCESS; the setter accepts any int.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FileLoadBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(FileLoadBean fileBean) {
        this.fileBean = fileBean;
    }

    public FilesLoadBean getFilesBean() {
        return filesBean;
    }

    public void setFilesBean(FilesLoadBean filesBean) {
        this.filesBean = filesBean;
    }
}
