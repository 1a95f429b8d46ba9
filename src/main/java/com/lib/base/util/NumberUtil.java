package com.lib.base.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /**
     * An amount with two decimals: 12.5 → "12.50", 3 → "3.00".
     */
    public static String convertDoubleToMoney(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }

    /**
     * Drops the zeros after the decimal point and a dot left alone: "12.50" → "12.5", "3.00" → "3",
     * "100" → "100". null stays null.
     */
    public static String subZeroAndDot(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }
}
