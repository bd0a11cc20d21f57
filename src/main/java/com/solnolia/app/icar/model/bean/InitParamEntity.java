/*
 * Wraps the startup response: a list of AreaBean, the same type stored in AREA_BEAN, and one
 * BarrageBean. Both stay null until their setters run.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

/**
 * 启动初始化参数：更新时间之后变动的城市，以及首页弹幕
 */
public class InitParamEntity {

    private List<AreaBean> area;
    private BarrageBean barrage;

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    public BarrageBean getBarrage() {
        return barrage;
    }

    public void setBarrage(BarrageBean barrage) {
        this.barrage = barrage;
    }
}
