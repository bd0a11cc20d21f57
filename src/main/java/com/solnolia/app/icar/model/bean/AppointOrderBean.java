/*
 * Carries one page of appointment orders: a total count plus a list of OrdersBean. Each OrdersBean
 * pairs display data for the car (photo, first payment, amount) with a nested AppointBean that
 * holds the appointment itself. There are only plain getters and setters and nothing is validated,
 * so unset references stay null and unset numbers stay 0.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

/**
 * 预约订单列表
 */
public class AppointOrderBean {

    /**
     * Set apart from orders, so nothing in this class ties it to the size of the list.
     */
    private int totalCount;
    private List<OrdersBean> orders;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {

        private String carPhoto;
        private String firstValue;
        /**
         * The amount and first value are strings, so any arithmetic needs parsing first.
         */
        private String amount;
        /**
         * Null when the appointment was never set, so callers must check getAppoint before reading
         * appointment fields.
         */
        private AppointBean appoint;

        public String getCarPhoto() {
            return carPhoto;
        }

        public void setCarPhoto(String carPhoto) {
            this.carPhoto = carPhoto;
        }

        public String getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(String firstValue) {
            this.firstValue = firstValue;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public AppointBean getAppoint() {
            return appoint;
        }

        public void setAppoint(AppointBean appoint) {
            this.appoint = appoint;
        }
    }

    /**
     * A static nested class beside OrdersBean, so it can be created without an enclosing instance.
     */
    public static class AppointBean {

        private long id;
        /**
         * The numeric state is for logic and strState holds text for display; they are set
         * independently and are never checked against each other.
         */
        private int state;
        private String strState;
        /**
         * A long, while CarModelListBean.CarModelBean uses an int id, so widen rather than narrow
         * when comparing the two.
         */
        private long carModelId;
        private String carModelName;
        /**
         * 预约提交时间（显示用）
         */
        private String disCreatTime;
        /**
         * 预约到店日期
         */
        private String strDate;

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

        public String getStrState() {
            return strState;
        }

        public void setStrState(String strState) {
            this.strState = strState;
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

        public String getDisCreatTime() {
            return disCreatTime;
        }

        public void setDisCreatTime(String disCreatTime) {
            this.disCreatTime = disCreatTime;
        }

        public String getStrDate() {
            return strDate;
        }

        public void setStrDate(String strDate) {
            this.strDate = strDate;
        }
    }
}
