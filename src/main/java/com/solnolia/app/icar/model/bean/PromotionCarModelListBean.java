/*
 * Describes a promotion: an int style, two strings named h5 and h5Title, and a list of
 * PromotionCarModelBean entries, each describing one car model with its id, name, image urls,
 * values and stock. Values are only stored; the class computes nothing and keeps no link between
 * fields. getPromotionCarModelList returns the stored list itself, or null before it is set.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

public class PromotionCarModelListBean {

    private int promotion_style;
    private String h5;
    private String h5Title;

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public int getPromotion_style() {
        return promotion_style;
    }

    public void setPromotion_style(int promotion_style) {
        this.promotion_style = promotion_style;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public List<PromotionCarModelBean> getPromotionCarModelList() {
        return promotionCarModelList;
    }

    public void setPromotionCarModelList(List<PromotionCarModelBean> promotionCarModelList) {
        this.promotionCarModelList = promotionCarModelList;
    }

    /**
     * Declared below its accessors, which Java permits; it stays null until
     * setPromotionCarModelList is called.
     */
    private List<PromotionCarModelBean> promotionCarModelList;

    /**
     * Static nested class, so entries can be built without an outer instance. Almost every value
     * here is a string, including first_value, last_value and amount, while id and stockAmount are
     * ints.
     */
    public static class PromotionCarModelBean {

        private String model_name;
        private int id;
        /**
         * Each display_ string is kept separately from any raw value, for example
         * display_first_value beside first_value; neither is derived from the other here.
         */
        private String display_first_value;
        private String first_value;
        private String last_value;
        private String display_promot_discount;
        private String img_url;
        private String display_promot_faceValue;
        private String index_img_url;
        /**
         * amount is a string while stockAmount is an int, and setting one never updates the other,
         * so callers must not assume they agree.
         */
        private String amount;
        private int stockAmount;

        public int getStockAmount() {
            return stockAmount;
        }

        public void setStockAmount(int stockAmount) {
            this.stockAmount = stockAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getLast_value() {
            return last_value;
        }

        public void setLast_value(String last_value) {
            this.last_value = last_value;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getDisplay_first_value() {
            return display_first_value;
        }

        public void setDisplay_first_value(String display_first_value) {
            this.display_first_value = display_first_value;
        }

        public String getFpName() {
            return fpName;
        }

        public void setFpName(String fpName) {
            this.fpName = fpName;
        }


        /**
         * Null until setFpName is called; its position after the accessors has no effect.
         */
        private String fpName;


        public String getFirst_value() {
            return first_value;
        }

        public void setFirst_value(String first_value) {
            this.first_value = first_value;
        }

        public String getIndex_img_url() {
            return index_img_url;
        }

        public void setIndex_img_url(String index_img_url) {
            this.index_img_url = index_img_url;
        }

        public String getDisplay_promot_discount() {
            return display_promot_discount;
        }

        public void setDisplay_promot_discount(String display_promot_discount) {
            this.display_promot_discount = display_promot_discount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDisplay_promot_faceValue() {
            return display_promot_faceValue;
        }

        public void setDisplay_promot_faceValue(String display_promot_faceValue) {
            this.display_promot_faceValue = display_promot_faceValue;
        }
    }
}
