/*
 * Carries a set of coupons. totalCount is stored separately from couponInfos, so nothing ties it
 * to the list size: a list of 3 entries may sit beside a totalCount of 10 or of 0. Each
 * CouponInfosBean entry holds one coupon's identity, value, validity range, spending threshold,
 * type, scope, status and group lists as plain fields. Every value is stored exactly as set with
 * no parsing, so dates and create time stay strings and money amounts stay ints or a double.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

public class CouponListBean {

    private int totalCount;
    private List<CouponInfosBean> couponInfos;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so a caller that edits it
     * changes this bean's contents.
     */
    public List<CouponInfosBean> getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(List<CouponInfosBean> couponInfos) {
        this.couponInfos = couponInfos;
    }

    /**
     * Holds a single coupon. Numeric flags such as isReuse, enoughType, status and transfer are
     * ints with no allowed range enforced, and all read as zero until set.
     */
    public static class CouponInfosBean {

        private int couponId;
        private String name;
        private int faceValue;
        /**
         * Both validity bounds are kept as raw strings, so comparing or ordering them needs
         * parsing by the caller; they are null until set.
         */
        private String validBgDate;
        private String validEndDate;
        /**
         * display_enoughMoney is a string kept beside the int enoughMoney; setting one never
         * updates the other.
         */
        private String display_enoughMoney;
        private int isReuse;
        private int enoughType;
        private int enoughMoney;
        private String couponNum;
        private int typeId;
        private String typeName;
        private int scopeId;
        private String scopeName;
        /**
         * discount is the only fractional value in this class, stored as a double that defaults to
         * 0.0.
         */
        private double discount;
        private int promotionId;
        private int status;
        private String createTime;
        private String pwd;
        private String enoughName;
        /**
         * includeGroup is a single string held apart from includeGroupList; neither is derived
         * from the other.
         */
        private String includeGroup;
        private int transfer;
        /**
         * Both group lists use a wildcard element type, so readers get elements as Object and
         * cannot add anything but null through the returned reference.
         */
        private List<?> includeGroupList;
        private List<?> excludeGroupList;

        public int getTransfer() {
            return transfer;
        }

        public void setTransfer(int transfer) {
            this.transfer = transfer;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public int getScopeId() {
            return scopeId;
        }

        public void setScopeId(int scopeId) {
            this.scopeId = scopeId;
        }

        public String getEnoughName() {
            return enoughName;
        }

        public void setEnoughName(String enoughName) {
            this.enoughName = enoughName;
        }

        public String getScopeName() {
            return scopeName;
        }

        public void setScopeName(String scopeName) {
            this.scopeName = scopeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getEnoughType() {
            return enoughType;
        }

        public void setEnoughType(int enoughType) {
            this.enoughType = enoughType;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getDisplay_enoughMoney() {
            return display_enoughMoney;
        }

        public void setDisplay_enoughMoney(String display_enoughMoney) {
            this.display_enoughMoney = display_enoughMoney;
        }

        public int getIsReuse() {
            return isReuse;
        }

        public void setIsReuse(int isReuse) {
            this.isReuse = isReuse;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(int faceValue) {
            this.faceValue = faceValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getEnoughMoney() {
            return enoughMoney;
        }

        public void setEnoughMoney(int enoughMoney) {
            this.enoughMoney = enoughMoney;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getValidBgDate() {
            return validBgDate;
        }

        public void setValidBgDate(String validBgDate) {
            this.validBgDate = validBgDate;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIncludeGroup() {
            return includeGroup;
        }

        public void setIncludeGroup(String includeGroup) {
            this.includeGroup = includeGroup;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public List<?> getIncludeGroupList() {
            return includeGroupList;
        }

        /**
         * Stores the given list reference as is, accepting a list of any element type.
         */
        public void setIncludeGroupList(List<?> includeGroupList) {
            this.includeGroupList = includeGroupList;
        }

        public List<?> getExcludeGroupList() {
            return excludeGroupList;
        }

        public void setExcludeGroupList(List<?> excludeGroupList) {
            this.excludeGroupList = excludeGroupList;
        }
    }
}
