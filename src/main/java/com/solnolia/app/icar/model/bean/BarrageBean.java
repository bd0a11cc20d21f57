/*
 * Holds the four values of one barrage item as a plain mutable record. It is filled either all at
 * once through the four-argument constructor or field by field through the setters, with no checks
 * on any value.
 */
package com.solnolia.app.icar.model.bean;

/**
 * Barrage 弹幕实体类
 */
public class BarrageBean {


    private String h5Url;
    private String imgUrl;
    private int pop;
    private String slogan;

    public BarrageBean(String h5Url, String imgUrl, int pop, String slogan) {
        this.h5Url = h5Url;
        this.imgUrl = imgUrl;
        this.pop = pop;
        this.slogan = slogan;
    }

    /**
     * Leaves every string null and pop at zero until the setters run.
     */
    public BarrageBean() {
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPop() {
        return pop;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
