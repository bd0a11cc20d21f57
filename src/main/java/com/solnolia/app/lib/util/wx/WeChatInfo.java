/*
 * Immutable pair of openid and unionid, set only through the constructor and read through getters,
 * with no null or empty checks.
 */
package com.solnolia.app.lib.util.wx;

/**
 * 微信登录得到的用户标识，回写给 H5 并存入登录用户信息
 */
public class WeChatInfo {

    private String openid;
    private String unionid;

    public WeChatInfo(String openid, String unionid) {
        this.openid = openid;
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
