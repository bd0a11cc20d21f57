/*
 * Entity for one search term, mapped to a local table by its DAO. The id is a boxed Long, so a new
 * term can be built with a null id before it is inserted, and the two-argument constructor fills
 * both fields when a row is read.
 */
package com.solnolia.app.icar.model.bean;

/**
 * 车型搜索历史，存入本地表 SEACH_HISTORY（见 SeachHistoryDao），id 由数据库自增
 */
public class SeachHistory {

    private Long id;
    private String name;

    public SeachHistory(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SeachHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SeachHistory{id=" + id + ", name='" + name + "'}";
    }
}
