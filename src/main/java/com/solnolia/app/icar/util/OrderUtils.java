/*
 * Maps rental order states to the button labels of an order list row.
 */
package com.solnolia.app.icar.util;

/**
 * 订单列表按钮文字，空串表示不显示该按钮
 */
public class OrderUtils {

    /**
     * 租车订单左侧按钮：目前没有状态需要左侧操作
     */
    public static String getOrderListLeftBtnName(int state) {
        return "";
    }

    /**
     * 租车订单右侧按钮：4 待签合同，6 待提车签约
     */
    public static String getOrderListRightBtnName(int state) {
        // Any state other than 4 or 6, for example 5, falls to the default and gets an empty
        // label, so the button is hidden.
        switch (state) {
            case 4:
                return "签署合同";
            case 6:
                return "提车签约";
            default:
                return "";
        }
    }
}
