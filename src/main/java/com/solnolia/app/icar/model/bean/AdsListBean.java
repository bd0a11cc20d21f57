/*
 * Holds the carousel ad list parsed from the server: one list of AdsBean entries, each with a
 * type, a target url, an image url and a title. The field comment says the url means different
 * things for each type, so code that opens an ad must branch on getType before it uses getUrl.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

/**
 * 首页轮播广告列表
 */
public class AdsListBean {

    private List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public static class AdsBean {

        /**
         * 0 车型详情广告（url 为车型 id），1 活动广告（url 为活动页地址）
         */
        private int type;
        private String url;
        private String imgUrl;
        private String title;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
