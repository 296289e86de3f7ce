package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * The teacher-series row of the information home: drawable ids of its entry images.
 */
public class TeacherGouXueBean {

    private List<Integer> banners;

    public List<Integer> getBanners() {
        return banners;
    }

    public void setBanners(List<Integer> banners) {
        this.banners = banners;
    }
}
