/*
 * Turns numbers and epoch-millisecond timestamps into display strings: grouped integers, money
 * with two decimals, truncated percentages, rates and dates. It also builds SpannableStrings that
 * give a decimal part or a percent sign its own text size. All formatting goes through shared
 * static DecimalFormat and SimpleDateFormat instances that are built once when the class loads.
 * The yuan suffixes and span sizes come from resources reached through AppContext.getInstance().
 * The duration constants and the day, hour, minute and second getters split a span of milliseconds
 * into its parts.
 */
package com.obsato.android.common.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.obsato.android.common.AppContext;
import com.obsato.android.common.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringFormatter {

    public static final long SECOND = 1000L;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;
    /**
     * A month is fixed at 30 days and a year at 12 such months, which is 360 days, not calendar
     * lengths.
     */
    public static final long MONTH = 30 * DAY;
    public static final long YEAR = 12 * MONTH;

    public static long getDays(long timeMills) {
        return timeMills / DAY;
    }

    /**
     * Removes whole days before dividing, so the result runs from 0 to 23. For example, 90,061,000
     * ms gives 1 day, then 1 hour, 1 minute and 1 second from the getters below.
     */
    public static long getHours(long timeMills) {
        return timeMills % DAY / HOUR;
    }

    public static long getMins(long timeMills) {
        return timeMills % HOUR / MINUTE;
    }

    public static long getSeconds(long timeMills) {
        return timeMills % MINUTE / SECOND;
    }

    /**
     * Examples: FORMAT_NUMBER gives "1,234,567". For 1234.5, FORMAT_MONEY gives "1,234.50" while
     * FORMAT_MONEY_SHORT gives "1,234.5". FORMAT_SHOULD_PAY requires no integer digit, so 0.5
     * gives ".50".
     */
    public static final String FORMAT_NUMBER = "###,###,##0";
    public static final String FORMAT_NUMBER_PERCENTAGE_DOWN = "#0.##%";
    public static final String FORMAT_MONEY = "###,###,##0.00";
    public static final String FORMAT_MONEY_SHORT = "###,###,##0.##";
    public static final String FORMAT_SHOULD_PAY = "###,###,###.00";
    public static final String FORMAT_RATE_SHORT = "#0.##";
    public static final String FORMAT_RATE_LONG = "#0.00";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME = "yyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_TIME_NO_SEC = "yyy-MM-dd HH:mm";
    public static final String FORMAT_TIME = "HH:mm:ss";

    public static final DecimalFormat numberFormatter = new DecimalFormat(FORMAT_NUMBER);

    public static final DecimalFormat percentageDownFormatter =
            new DecimalFormat(FORMAT_NUMBER_PERCENTAGE_DOWN);
    static {
        // This static block comes after the field, so the formatter already exists when its
        // rounding mode is set. The percent suffix makes DecimalFormat multiply by 100, and DOWN
        // truncates, so 0.12345 becomes "12.34%".
        percentageDownFormatter.setRoundingMode(RoundingMode.DOWN);
    }

    public static final DecimalFormat moneyFormatter = new DecimalFormat(FORMAT_MONEY);
    public static final DecimalFormat moneyFormatter_short = new DecimalFormat(FORMAT_MONEY_SHORT);

    public static final DecimalFormat shouldPayFormatter = new DecimalFormat(FORMAT_SHOULD_PAY);
    public static final DecimalFormat rateFormatter_short = new DecimalFormat(FORMAT_RATE_SHORT);
    public static final DecimalFormat rateFormatter_long = new DecimalFormat(FORMAT_RATE_LONG);
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat(FORMAT_DATE);
    public static final SimpleDateFormat dateTimeFormatter =
            new SimpleDateFormat(FORMAT_DATE_TIME);
    public static final SimpleDateFormat dateTimeNoSecFormatter =
            new SimpleDateFormat(FORMAT_DATE_TIME_NO_SEC);
    public static final SimpleDateFormat timeFormatter = new SimpleDateFormat(FORMAT_TIME);

    public static String formatNumber(double number) {
        return numberFormatter.format(number);
    }

    /**
     * 格式化数字带元
     */
    public static String formatNumber_withYuan(double number) {
        return numberFormatter.format(number)
                + AppContext.getInstance().getString(R.string.drCommon_yuan);
    }

    /**
     * 格式化数字，保留为百分比形式，不四舍五入，而是直接舍去多余的小数位
     */
    public static String formatPercentageDown(double number) {
        return percentageDownFormatter.format(number);
    }

    public static String formatMoney(double money) {
        return moneyFormatter.format(money);
    }

    public static String formatMoney_short(double money) {
        return moneyFormatter_short.format(money);
    }

    /**
     * 格式化应还款金额
     */
    public static String formatShouldPay(double shouldPay) {
        return shouldPayFormatter.format(shouldPay);
    }

    /**
     * 带元
     */
    public static String formatMoneyWithYuan(double money) {
        return moneyFormatter.format(money)
                + AppContext.getInstance().getResources().getString(R.string.drCommon_yuan);
    }

    /**
     * 带元，不小于10万带万元
     */
    public static String formatMoneyWithYuan_short(double money) {
        // Values below 100,000 get the yuan suffix. From 100,000 up, the amount is divided by
        // 10,000 and gets the wanYuan string, so 250,000 becomes "25.00" followed by that string.
        double wanMoney = 100000;
        Resources res = AppContext.getInstance().getResources();
        if (money < wanMoney) {
            return moneyFormatter.format(money) + res.getString(R.string.drCommon_yuan);
        }
        else {
            return moneyFormatter.format(money / 10000) + res.getString(R.string.drCommon_wanYuan);
        }
    }

    /**
     * 带元，不小于10万带万元
     */
    public static String formatNumberWithYuan_short(double money) {
        // Uses the same split as formatMoneyWithYuan_short but without decimals. For example,
        // 123,456 becomes 12.3456, which is rounded to "12".
        double wanMoney = 100000;
        Resources res = AppContext.getInstance().getResources();
        if (money < wanMoney) {
            return numberFormatter.format(money) + res.getString(R.string.drCommon_yuan);
        }
        else {
            return numberFormatter.format(money / 10000) + res.getString(R.string.drCommon_wanYuan);
        }
    }

    /**
     * 用于金额带有角分的文本的格式化，末尾的小数部分使用指定字号
     * 
     * @param money
     *            金额
     * @param textSize
     *            小数部分字号的资源id
     */
    public static SpannableString formatMoneySpanString(double money, int textSize) {
        Resources res = AppContext.getInstance().getResources();
        String text = moneyFormatter.format(money);
        SpannableString ss = new SpannableString(text);
        int len = text.length();
        // moneyFormatter output always ends with a point and two digits, so the last three
        // characters are the decimal part, such as ".50" in "1,234.50". Adding 0.5 before the int
        // cast rounds the dimension to whole pixels.
        ss.setSpan(new AbsoluteSizeSpan(((int) (res.getDimension(textSize) + 0.5f))), len - 3, len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 格式化为百分比时，百分号的字体与数字的字体大小不一样
     */
    public static SpannableString formatPercentString(double number, int numberTextSizeId,
            int symbolTextSizeId) {
        Resources res = AppContext.getInstance().getResources();
        // This text always ends with "%", so its last character is the symbol and everything
        // before it is the number. For example, 0.085 becomes "8.50%", with spans covering 0 to 4
        // and 4 to 5.
        String text = formatRate_long(number, true);
        SpannableString ss = new SpannableString(text);
        int textLen = text.length();
        ss.setSpan(new AbsoluteSizeSpan(res.getDimensionPixelSize(numberTextSizeId)), 0,
                textLen - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(res.getDimensionPixelSize(symbolTextSizeId)), textLen - 1,
                textLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 格式化利率，最多保留两位小数，如果输入的小于3，说明是小数，视利率为百分数
     */
    public static String formatRate_short(double rate) {
        // Values below 3 are taken as fractions and multiplied by 100, and values of 3 or more as
        // percentages already. For example, 0.0825 gives "8.25" and 12 gives "12".
        return rateFormatter_short.format(rate < 3 ? rate * 100 : rate);
    }

    /**
     * 同上，不同的是固定显示两位小数
     */
    public static String formatRate_long(double rate) {
        // The "#0.00" pattern always keeps two decimals, so 0.08 gives "8.00".
        return rateFormatter_long.format(rate < 3 ? rate * 100 : rate);
    }

    /**
     * 同上，可选择是否带%
     */
    public static String formatRate_long(double rate, boolean needUnitPercent) {
        String unit = "";
        if (needUnitPercent) {
            unit = "%";
        }
        return rateFormatter_long.format(rate < 3 ? rate * 100 : rate) + unit;
    }

    /**
     * Uses the default locale and time zone of the formatter, and every caller shares the same
     * static instance.
     */
    public static String formatDate(long mills) {
        return dateFormatter.format(new Date(mills));
    }

    public static String formatDateNoSec(long mills) {
        return dateTimeNoSecFormatter.format(new Date(mills));
    }

    public static String formatDateTime(long mills) {
        return dateTimeFormatter.format(new Date(mills));
    }

    public static String formatTime(long mills) {
        return timeFormatter.format(new Date(mills));
    }

    /**
     * These call the toString of the boxed type directly, with no formatter, so toString(1.0)
     * gives "1.0".
     */
    public static String toString(long value) {
        return Long.toString(value);
    }

    public static String toString(double value) {
        return Double.toString(value);
    }

    public static String toString(boolean value) {
        return Boolean.toString(value);
    }
}
