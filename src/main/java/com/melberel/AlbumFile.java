package com.melberel;

/**
 * A picked image or video: its local path, the folder (bucket) it is in, and for a video its
 * length in milliseconds.
 */
public class AlbumFile {
    private String path;
    private String bucketName;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
