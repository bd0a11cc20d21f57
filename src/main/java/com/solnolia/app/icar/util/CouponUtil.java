/*
 * Turns a coupon's threshold type code into its display label from string resources.
 */
package com.solnolia.app.icar.util;

import android.content.Context;

import com.solnolia.app.icar.R;

/**
 * 优惠券显示相关
 */
public class CouponUtil {

    /**
     * 满减类型：1 首付满，2 月供满，其他按订单金额满
     */
    public static String getEnoughName(Context context, int enoughType) {
        switch (enoughType) {
            case 1:
                return context.getString(R.string.couponEnough_firstPay);
            case 2:
                return context.getString(R.string.couponEnough_monthPay);
            // Any other code, including 0 or negative values, falls back to the order amount label
            // instead of failing.
            default:
                return context.getString(R.string.couponEnough_amount);
        }
    }
}
