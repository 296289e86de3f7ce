package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * The banner row of the information home: drawable ids of its pages.
 */
public class BannerBean {

    private List<Integer> banners;

    public List<Integer> getBanners() {
        return banners;
    }

    public void setBanners(List<Integer> banners) {
        this.banners = banners;
    }
}
