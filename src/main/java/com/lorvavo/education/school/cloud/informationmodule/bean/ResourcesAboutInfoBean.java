/*
 * Holds the parsed list of banner pictures. Each BannerPicture carries only its src address, and
 * the list is null until set.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * Answer of mobile/categories_by_table: the banner pictures of the course-resource server.
 */
public class ResourcesAboutInfoBean {

    private List<BannerPicture> hdPictureList;

    public List<BannerPicture> getHdPictureList() {
        return hdPictureList;
    }

    public void setHdPictureList(List<BannerPicture> hdPictureList) {
        this.hdPictureList = hdPictureList;
    }

    public static class BannerPicture {

        /**
         * Kept as the raw string from the answer, with no check that it forms a valid address.
         */
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
