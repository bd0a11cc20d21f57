/*
 * Wraps the user record returned by login or registration in a single userInfo field, so callers
 * go through getUserInfo and must handle null when the field was never set. UserInfoBean holds the
 * id and the contact and identity fields as received, plus the token time.
 */
package com.solnolia.app.icar.model.bean;

/**
 * 登录/注册返回的用户信息
 */
public class LoginBean {

    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {

        /**
         * A primitive long, so a missing id reads as 0 rather than null.
         */
        private long id;
        private String mobile;
        private String name;
        private String cardNum;
        /**
         * openid and unionid are independent strings; this class never checks one against the
         * other.
         */
        private String openid;
        private String unionid;
        /**
         * token 创建时间（毫秒），登录成功后由客户端记录
         */
        private long createTokenTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public long getCreateTokenTime() {
            return createTokenTime;
        }

        public void setCreateTokenTime(long createTokenTime) {
            this.createTokenTime = createTokenTime;
        }
    }
}
