package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * The banner row of the information home: drawable ids or picture addresses of its pages.
 */
public class BannerBean {

    private List<Object> banners;

    public List<Object> getBanners() {
        return banners;
    }

    public void setBanners(List<Object> banners) {
        this.banners = banners;
    }
}
