/*
 * Holds one page of orders that mixes appointment and rental types, and each AppOrdersBean marks
 * its kind with orderType. convertData gives screens a list they can iterate and change without
 * null checks. It copies the references into a new ArrayList, so adding or removing items never
 * changes the bean's own list.
 */
package com.solnolia.app.icar.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表（租车订单和预约订单）
 */
public class OrderListBean {

    private int totalCount;
    private List<AppOrdersBean> appOrders;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AppOrdersBean> getAppOrders() {
        return appOrders;
    }

    public void setAppOrders(List<AppOrdersBean> appOrders) {
        this.appOrders = appOrders;
    }

    /**
     * 取出订单列表，bean 或列表为空时返回空列表，不返回 null
     */
    public static List<AppOrdersBean> convertData(OrderListBean bean) {
        // Returns a fresh list on every call, even when the bean already holds one, and keeps the
        // items in the order they were received.
        List<AppOrdersBean> list = new ArrayList<>();
        // Both checks are needed: a null bean and a bean whose appOrders was never set both yield
        // an empty list. Example: convertData(null) returns [], and a bean holding two orders
        // returns a new list of those same two.
        if (bean != null && bean.getAppOrders() != null) {
            list.addAll(bean.getAppOrders());
        }
        return list;
    }

    public static class AppOrdersBean {

        private long id;
        /**
         * 订单状态，文字见 strState
         */
        private int state;
        /**
         * 0 预约订单，1 租车订单
         */
        private int orderType;
        private String strState;
        /**
         * A single date string whose format this class does not fix; the appointment beans use
         * separate submission and visit date fields instead.
         */
        private String date;
        private long carModelId;
        private String carModelName;
        private String carModelPhoto;
        /**
         * The payments are strings, so sorting or summing them needs parsing first.
         */
        private String firstValue;
        private String monthPay;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getStrState() {
            return strState;
        }

        public void setStrState(String strState) {
            this.strState = strState;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(long carModelId) {
            this.carModelId = carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getCarModelPhoto() {
            return carModelPhoto;
        }

        public void setCarModelPhoto(String carModelPhoto) {
            this.carModelPhoto = carModelPhoto;
        }

        public String getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(String firstValue) {
            this.firstValue = firstValue;
        }

        public String getMonthPay() {
            return monthPay;
        }

        public void setMonthPay(String monthPay) {
            this.monthPay = monthPay;
        }
    }
}
