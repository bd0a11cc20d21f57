/*
 * Robolectric tests pinning StringFormatter output: grouped numbers and money, yuan and
 * ten-thousand-yuan (万元) units, percentages and rates, size spans on money and percent text, date
 * and time patterns, and splitting a duration into days, hours, minutes and seconds. The expected
 * strings show the rules, including when values are rounded, truncated or treated as fractions.
 */
package com.obsato.android.common.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StringFormatterTest {

    @Test
    public void numberAndMoney() {
        // formatNumber drops decimals and groups by thousands: 1234567.5 → "1,234,568".
        assertEquals("1,234,568", StringFormatter.formatNumber(1234567.5));
        assertEquals("1,234.50", StringFormatter.formatMoney(1234.5));
        assertEquals("0.50", StringFormatter.formatMoney(0.5));
        // The _short form drops trailing zeros: 1234.5 → "1,234.5", and 2 → "2".
        assertEquals("1,234.5", StringFormatter.formatMoney_short(1234.5));
        assertEquals("2", StringFormatter.formatMoney_short(2));
        assertEquals("1,234.50", StringFormatter.formatShouldPay(1234.5));
    }

    @Test
    public void yuanAndWanYuan() {
        assertEquals("1,234元", StringFormatter.formatNumber_withYuan(1234));
        assertEquals("0.50元", StringFormatter.formatMoneyWithYuan(0.5));
        // 99999 stays in yuan, while 250000 switches to units of 10,000 with two decimals:
        // 25.00万元.
        assertEquals("99,999.00元", StringFormatter.formatMoneyWithYuan_short(99999));
        assertEquals("25.00万元", StringFormatter.formatMoneyWithYuan_short(250000));
        assertEquals("5,000元", StringFormatter.formatNumberWithYuan_short(5000));
        // Whole-number variant: 123456 is 12.3456 units of 10,000 and shows as 12万元, with the
        // fraction dropped.
        assertEquals("12万元", StringFormatter.formatNumberWithYuan_short(123456));
    }

    @Test
    public void percentageAndRate() {
        // Rounds down: 0.12349 shows 12.34%, not 12.35%.
        assertEquals("12.34%", StringFormatter.formatPercentageDown(0.12349));
        // A value below 1 is treated as a fraction and multiplied by 100 (0.0825 → 8.25), while
        // 12.5 is kept as a percentage.
        assertEquals("8.25", StringFormatter.formatRate_short(0.0825));
        assertEquals("12.5", StringFormatter.formatRate_short(12.5));
        assertEquals("8.20", StringFormatter.formatRate_long(0.082));
        // The boolean chooses whether "%" is appended.
        assertEquals("12.00%", StringFormatter.formatRate_long(12, true));
        assertEquals("5.00", StringFormatter.formatRate_long(0.05, false));
    }

    @Test
    public void spansSizeDecimalsAndPercentSign() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Two framework dimensions are used only as two different size resources.
        int big = android.R.dimen.notification_large_icon_width;
        int small = android.R.dimen.app_icon_size;
        SpannableString money = StringFormatter.formatMoneySpanString(1234.5, small);
        assertEquals("1,234.50", money.toString());
        // Only the ".50" part (chars 5–8 of "1,234.50") gets the small size, compared with the
        // dimension rounded to whole pixels.
        assertSpan(money, 5, 8, Math.round(res.getDimension(small)));

        SpannableString percent = StringFormatter.formatPercentString(0.05, big, small);
        assertEquals("5.00%", percent.toString());
        // The number "5.00" carries the big size and "%" the small one.
        assertSpan(percent, 0, 4, res.getDimensionPixelSize(big));
        assertSpan(percent, 4, 5, res.getDimensionPixelSize(small));
    }

    private static void assertSpan(SpannableString s, int start, int end, int size) {
        AbsoluteSizeSpan[] spans = s.getSpans(start, end, AbsoluteSizeSpan.class);
        // Takes the last span returned for the range, then checks its exact bounds and size.
        AbsoluteSizeSpan span = spans[spans.length - 1];
        assertEquals(start, s.getSpanStart(span));
        assertEquals(end, s.getSpanEnd(span));
        assertEquals(size, span.getSize());
    }

    @Test
    public void dateTimeFormatsAndSplits() {
        // Month 0 is January; the calendar uses the default time zone, so the expected strings
        // hold only if the formatters use it too.
        long t = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTimeInMillis();
        assertEquals("2024-01-02", StringFormatter.formatDate(t));
        assertEquals("2024-01-02 03:04:05", StringFormatter.formatDateTime(t));
        assertEquals("2024-01-02 03:04", StringFormatter.formatDateNoSec(t));
        assertEquals("03:04:05", StringFormatter.formatTime(t));

        // The extra 5999 ms is 5 s plus 999 ms; each getter truncates, giving 2, 3, 4 and 5.
        long d = 2 * StringFormatter.DAY + 3 * StringFormatter.HOUR + 4 * StringFormatter.MINUTE + 5999;
        assertEquals(2, StringFormatter.getDays(d));
        assertEquals(3, StringFormatter.getHours(d));
        assertEquals(4, StringFormatter.getMins(d));
        assertEquals(5, StringFormatter.getSeconds(d));
    }
}
