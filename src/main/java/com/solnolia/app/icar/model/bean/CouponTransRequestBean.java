/*
 * Bundles the four string values of one coupon transfer request. Each is passed to the only
 * constructor and can be replaced later through its setter, with no checks.
 */
package com.solnolia.app.icar.model.bean;

public class CouponTransRequestBean {

    private String fromCouponNum;
    private String fromCustomerId;
    private String mobile;
    private String pwd;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be created with all four values, any of which may be null.
     */
    public CouponTransRequestBean(String fromCouponNum, String fromCustomerId,
                                  String mobile, String pwd) {
        this.fromCouponNum = fromCouponNum;
        this.fromCustomerId = fromCustomerId;
        this.mobile = mobile;
        this.pwd = pwd;
    }

    public String getFromCouponNum() {
        return fromCouponNum;
    }

    public void setFromCouponNum(String fromCouponNum) {
        this.fromCouponNum = fromCouponNum;
    }

    public String getFromCustomerId() {
        return fromCustomerId;
    }

    public void setFromCustomerId(String fromCustomerId) {
        this.fromCustomerId = fromCustomerId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
