/*
 * Applies a percentage discount to a count and rounds the result to a whole-number string. The int
 * and double overloads follow identical steps.
 */
package vip.alleys.qianji_app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MathUtils {
    /**
     * 按百分比扣减后四舍五入取整，结果不大于0.5时返回1
     */
    public static String roundedNumber(int number, String bl) {
        if (number == 0) {
            return "0";
        }
        BigDecimal decimal = new BigDecimal(number);
        // The factor is (100 - bl) / 100, which is exact because dividing by 100 always
        // terminates. The product is held to two decimals. For example, number=10 and bl="20" give
        // 10 × 0.8 = 8.00, which returns "8"; number=3 and bl="90" give 0.30, which returns "1".
        double result = decimal.multiply(new BigDecimal(100).subtract(new BigDecimal(bl)).divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // This branch also catches negative results, which happen when bl is above 100.
        if (result <= 0.5) {
            return "1";
        }
        // DecimalFormat is set to round half-up, so 2.50 gives "3" and 3.50 gives "4".
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(result);
    }

    /**
     * 按百分比扣减后四舍五入取整，结果不大于0.5时返回1
     */
    public static String roundedNumber(double number, String bl) {
        if (number == 0) {
            return "0";
        }
        // new BigDecimal(double) takes the exact binary value of the double, so the scale-2
        // rounding absorbs any tiny representation error.
        BigDecimal decimal = new BigDecimal(number);
        double result = decimal.multiply(new BigDecimal(100).subtract(new BigDecimal(bl)).divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (result <= 0.5) {
            return "1";
        }
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(result);
    }


}
