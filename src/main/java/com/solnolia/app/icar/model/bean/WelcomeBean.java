/*
 * Carries the single image string for the welcome screen; it stays null until it is set.
 */
package com.solnolia.app.icar.model.bean;

/**
 * 欢迎页数据
 */
public class WelcomeBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
