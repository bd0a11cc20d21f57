/*
 * The three-argument constructor fills every field at once and is what AreaBeanDao.readEntity
 * calls for each cursor row; the empty one leaves all fields null for setters. The id is a boxed
 * Long so that null can mean no key yet, which the DAO checks in hasKey.
 */
package com.solnolia.app.icar.model.bean;

/**
 * 城市实体类，同时存入本地表 AREA_BEAN（见 AreaBeanDao）
 */
public class AreaBean {

    private Long id;
    private String areaName;
    /**
     * 服务端不下发，由客户端根据 areaName 生成，用于排序和字母索引
     */
    private String pinyin;

    public AreaBean(Long id, String areaName, String pinyin) {
        this.id = id;
        this.areaName = areaName;
        this.pinyin = pinyin;
    }

    public AreaBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "AreaBean{id=" + id + ", areaName='" + areaName + "', pinyin='" + pinyin + "'}";
    }
}
