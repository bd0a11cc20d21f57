/*
 * Groups one car model's detail response into four parts: a sold count, a nested DetailBean of
 * model attributes, a nested StoreBean of store contact and location values, and a list of
 * ImgsBean entries that each hold one url. The outer object only stores references to the nested
 * objects and never builds them, so getDetail, getStore and getImgs return null until the matching
 * setter has been called. The nested classes are static, so each can be created and filled on its
 * own without an outer instance. No value anywhere is validated or converted.
 */
package com.solnolia.app.icar.model.bean;

import java.util.List;

public class CarModelDetailRespBean {

    private int soldNum;
    private DetailBean detail;
    private StoreBean store;
    /**
     * May be null, and the getter returns this same list object, so changes a caller makes to it
     * are seen through this bean.
     */
    private List<ImgsBean> imgs;

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * Holds the attributes of a single car model as stored values only. Prices such as model_price
     * are strings, while firstValue is a double and lastValue and amount are ints, so callers must
     * convert between these forms themselves.
     */
    public static class DetailBean {

        private String model_name;
        private String model_price;
        private String img;
        private String memo;
        /**
         * buy_type and seat_number are plain ints with no range check; when unset, both read as
         * zero.
         */
        private int buy_type;
        private String brand;
        private String series;
        private String model;
        private String color;
        private int seat_number;
        private String company;
        /**
         * liter is a double, so a value such as 1.5 is kept as given; an unset value reads as 0.0.
         */
        private double liter;
        private String gear_type;
        private String introduction;
        private double firstValue;
        private int amount;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getLastValue() {
            return lastValue;
        }

        public void setLastValue(int lastValue) {
            this.lastValue = lastValue;
        }

        /**
         * Declared after its accessors, which Java allows; like the other int fields it reads as
         * zero until set.
         */
        private int lastValue;

        public String getFpName() {
            return fpName;
        }

        public void setFpName(String fpName) {
            this.fpName = fpName;
        }

        private String fpName;


        public double getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(double firstValue) {
            this.firstValue = firstValue;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(int seat_number) {
            this.seat_number = seat_number;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public double getLiter() {
            return liter;
        }

        public void setLiter(double liter) {
            this.liter = liter;
        }

        public String getGear_type() {
            return gear_type;
        }

        public void setGear_type(String gear_type) {
            this.gear_type = gear_type;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

    /**
     * Holds one store's name, numeric code, id, phone string and a longitude and latitude pair,
     * each set independently with no link enforced between them.
     */
    public static class StoreBean {

        private String dept_name_2;
        private int dept_code_2;
        private String phone2;
        /**
         * Coordinates are doubles that default to 0.0 when never set, so an unset pair reads as
         * the point 0,0 rather than as missing.
         */
        private double gpslongitude;
        private double gpslatitude;
        private int dept_id_2;

        public String getDept_name_2() {
            return dept_name_2;
        }

        public void setDept_name_2(String dept_name_2) {
            this.dept_name_2 = dept_name_2;
        }

        public int getDept_code_2() {
            return dept_code_2;
        }

        public void setDept_code_2(int dept_code_2) {
            this.dept_code_2 = dept_code_2;
        }

        public String getPhone2() {
            return phone2;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public double getGpslongitude() {
            return gpslongitude;
        }

        public void setGpslongitude(double gpslongitude) {
            this.gpslongitude = gpslongitude;
        }

        public double getGpslatitude() {
            return gpslatitude;
        }

        public void setGpslatitude(double gpslatitude) {
            this.gpslatitude = gpslatitude;
        }

        public int getDept_id_2() {
            return dept_id_2;
        }

        public void setDept_id_2(int dept_id_2) {
            this.dept_id_2 = dept_id_2;
        }
    }

    /**
     * Wraps a single url string, so the image list in the outer bean is a list of objects rather
     * than of strings.
     */
    public static class ImgsBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
