/*
 * Holds one profile photo's server id, file name and download URL, set and read only through
 * accessors; User.getAllPhotoUrls reads just the URL and skips it when null or empty.
 */
package com.calbevio.app.domain.user;

/**
 * A profile photo: server id, file name and download URL.
 */
public class Photo {

    private String photoId;
    private String fileName;
    private String url;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
