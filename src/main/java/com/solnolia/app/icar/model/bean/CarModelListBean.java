/*
 * Holds one page of car models returned by the server, together with a total count and a sort
 * token that the caller must send back on the next request. Each CarModelBean carries an id, a
 * name, a price, two image urls and the payment figures as strings, plus a stock amount. There are
 * only getters and setters; the class does no paging itself.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

/**
 * 车型列表（分页）
 */
public class CarModelListBean {

    /**
     * 服务端返回的排序方式，下一次请求原样带回
     */
    private String userDefined;
    /**
     * Set independently of carModelList, so it need not equal the size of the list.
     */
    private int totalCount;
    /**
     * Stays null until it is set, so check for null before iterating.
     */
    private List<CarModelBean> carModelList;

    public String getUserDefined() {
        return userDefined;
    }

    public void setUserDefined(String userDefined) {
        this.userDefined = userDefined;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<CarModelBean> getCarModelList() {
        return carModelList;
    }

    public void setCarModelList(List<CarModelBean> carModelList) {
        this.carModelList = carModelList;
    }

    public static class CarModelBean {

        /**
         * An int id, whereas the order and appointment beans use long car model ids; widen rather
         * than narrow when comparing them.
         */
        private int id;
        private String model_name;
        private String model_price;
        private String img_url;
        private String index_img_url;
        /**
         * 首付、尾款、月供均为已格式化的字符串
         */
        private String first_value;
        /**
         * A second first-payment string set independently of first_value; this class derives
         * neither from the other.
         */
        private String display_first_value;
        private String last_value;
        private String amount;
        private String fpName;
        /**
         * The only numeric quantity in the bean, so stock checks can compare it directly without
         * parsing.
         */
        private int stockAmount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getModel_price() {
            return model_price;
        }

        public void setModel_price(String model_price) {
            this.model_price = model_price;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getIndex_img_url() {
            return index_img_url;
        }

        public void setIndex_img_url(String index_img_url) {
            this.index_img_url = index_img_url;
        }

        public String getFirst_value() {
            return first_value;
        }

        public void setFirst_value(String first_value) {
            this.first_value = first_value;
        }

        public String getDisplay_first_value() {
            return display_first_value;
        }

        public void setDisplay_first_value(String display_first_value) {
            this.display_first_value = display_first_value;
        }

        public String getLast_value() {
            return last_value;
        }

        public void setLast_value(String last_value) {
            this.last_value = last_value;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFpName() {
            return fpName;
        }

        public void setFpName(String fpName) {
            this.fpName = fpName;
        }

        public int getStockAmount() {
            return stockAmount;
        }

        public void setStockAmount(int stockAmount) {
            this.stockAmount = stockAmount;
        }
    }
}
