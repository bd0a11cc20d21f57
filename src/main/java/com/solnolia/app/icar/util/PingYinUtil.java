/*
 * Converts a city name to lowercase pinyin without tones, one character at a time. Each ideograph
 * is looked up with pinyin4j. Three characters use fixed place-name readings from a parallel table
 * instead. Any other character is kept, lowercased.
 */
package com.solnolia.app.icar.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 城市名汉字转拼音（小写、无声调），多音字取地名读音（见 PLACE_READINGS），其余取第一个读音，非汉字原样保留（转小写）
 */
public class PingYinUtil {

    /**
     * 城市名里读音不是 pinyin4j 第一个读音的多音字：重庆、长沙、厦门
     */
    private static final String PLACE_CHARS = "重长厦";
    /**
     * Indexes line up with PLACE_CHARS: the character at index i reads as PLACE_READINGS[i].
     */
    private static final String[] PLACE_READINGS = {"chong", "chang", "xia"};

    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the output stays plain ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        StringBuilder output = new StringBuilder();
        try {
            // Only leading and trailing whitespace is removed; spaces inside the name are kept.
            for (char c : inputString.trim().toCharArray()) {
                String[] pinyins = null;
                // Only characters in the range U+4E00 to U+9FA5 are looked up. Digits, Latin
                // letters and punctuation leave pinyins null.
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                }
                // The place-name table is checked before the lookup result, so 重 always yields
                // chong whatever pinyin4j lists, and 重庆 becomes chongqing.
                if (PLACE_CHARS.indexOf(c) >= 0) {
                    output.append(PLACE_READINGS[PLACE_CHARS.indexOf(c)]);
                } else if (pinyins != null && pinyins.length > 0) {
                    output.append(pinyins[0]);
                } else {
                    // Non-ideographs, and ideographs with no reading, pass through lowercased, so
                    // "A" becomes "a".
                    output.append(Character.toLowerCase(c));
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output.toString();
    }
}
