/*
 * Static helpers that check, convert, format and mask strings for display. The blank checks treat
 * the text "null" as empty. Number output goes through DecimalFormat patterns. The masking methods
 * keep a few leading and trailing characters of names, phone numbers, ID numbers and codes and
 * replace the middle with asterisks. Methods keep no state between calls, and TimeUtils uses
 * padRight to zero-fill its minute and second fields.
 */
package com.syletro.mylibrary.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static final String TAG = "StringUtils";

    /**
     * 根据设置的格式输出double类型的数字
     *
     * @param pattern 输出的格式
     * @return 如: #.00
     */
    public static String getSpecificFormat(String pattern, double number) {
        // A new DecimalFormat is built on each call, so any pattern works, and an invalid one
        // throws IllegalArgumentException. With "#.00", 0.5 gives ".50" because '#' drops a zero
        // integer part.
        DecimalFormat format = new DecimalFormat(pattern);
        return format.format(number);
    }

    /**
     * 字符串为null、全部为' '或去掉首尾空白后为"null"则返回true
     *
     * @param str 待校验字符串
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(String str) {
        // Only the space character is removed before the empty test, so a string of tabs returns
        // false. trim() is used only for the "null" test, so "  null " counts as empty.
        return str == null || "".equals(str.replace(" ", ""))
                || "null".equals(str.trim());
    }

    /**
     * 判断字符串是否为null、"null"或全为空白字符
     *
     * @param sequence
     * @return true: null或全空格; false: 不是null或全空格
     */
    public static boolean isBlank(CharSequence sequence) {
        // The "null" test uses equals on the CharSequence, so it matches only a String holding
        // exactly "null". " null " falls through to the loop and is not blank because it has
        // non-whitespace characters.
        if ((sequence == null) || (sequence.length() == 0) || sequence.equals("null") || sequence.equals("")) {
            return true;
        }
        for (int i = 0; i < sequence.length(); i++) {
            if (!Character.isWhitespace(sequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否不为null或全空格
     *
     * @param sequence
     * @return true: 不是null或全空格; false: null或全空格
     */
    public static boolean isNotBlank(CharSequence sequence) {
        return !isBlank(sequence);
    }

    /**
     * 转int
     *
     * @return
     */
    public static int parseInteger(String r) {
        int result = 0;
        result = (int) parseDouble(r);
        return result;
    }

    /**
     * CharSequence是否为空
     * <p>
     * <pre>
     * StringUtils.length(null) = 0;
     * StringUtils.length(&quot;&quot;) = 0;
     * StringUtils.length(&quot;abc&quot;) = 3;
     * </pre>
     *
     * </p>
     *
     * @param cs a CharSequence, maybe null
     * @return CharSequence's length or 0 if the {@link CharSequence} is
     * <code>null</code>.
     */
    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * 将null转为空字符串，其余对象转为字符串
     *
     * @param obj
     * @return
     */
    public static String nullStrToEmpty(Object obj) {
        return (obj == null) ? "" : (obj instanceof String ? (String) obj : obj.toString());
    }

    /**
     * 获取带“元”的金额字符串
     */
    public static String setAmount(Object obj) {
        // Only a boxed Double gets two decimals, so 5.0 gives "5.00元". Anything else is
        // concatenated as is: Integer 5 gives "5元" and null gives "null元".
        if (obj instanceof Double) {
            return StringUtils.formatDouble(((Double) obj)) + "元";
        } else {
            return obj + "元";
        }
    }

    /**
     * 获取两位小数 格式：0.00
     */
    public static String formatDouble(double d) {
        // The '0' keeps a leading zero, so 0.5 gives "0.50" and 12.3456 gives "12.35". Rounding is
        // DecimalFormat's default half-even, and separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(d);
    }

    /**
     * 获取一位小数 格式：0.0
     */
    public static String formatDouble2(double d) {
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(d);
    }

    // 字符串转半角
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;

            } else if (c[i] > 65280 && c[i] < 65375) {
                // 12288 is the ideographic space and becomes an ASCII space. Full-width forms
                // 65281 to 65374 sit 65248 above ASCII 33 to 126, so full-width '０' (65296)
                // becomes '0' (48). Null input throws on toCharArray.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);

    }

    /**
     * 获取用户名
     *
     * @param str
     * @return
     */
    public static String getUserName(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (str.length() <= 1) {
            return str;
        } else {
            // Keeps the first and last characters around one asterisk whatever the length, so
            // "abcd" gives "a*d" and "ab" gives "a*b".
            return str.charAt(0) + "*" + str.charAt(str.length() - 1);
        }
    }

    /**
     * 获取用户名
     *
     * @param str
     * @return
     */
    public static String getUserNameOne(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (str.length() <= 1) {
            return str;
        } else {
            return str.charAt(0) + "*";
        }
    }

    //获取身份证号
    public static String getIDcard(String idCard) {
        // A run of 5 digits, 9 digits and 4 word characters keeps the outer groups around "****".
        // A 15-digit number is too short for the pattern and comes back unchanged, and null
        // throws.
        return idCard.replaceAll("(\\d{5})\\d{9}(\\w{4})", "$1****$2");
    }

    /**
     * 获取邀请码
     *
     * @param str
     * @return
     */
    public static String getCode(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (str.length() <= 8) {
            return str;
        } else {
            // "ABCDEFGHIJ" gives "AB**GHIJ", the first two and last four characters.
            return str.substring(0, 2) + "**" + str.substring(str.length() - 4);
        }
    }

    /**
     * 获取电话号
     *
     * @param phone
     * @return
     */
    public static String getPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() < 11) {
            return phone;
        } else {
            // Masks the middle four digits of the first 3+4+4 digit run, so "12345678901" gives
            // "123****8901".
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

    public static String getUserNick(String nick) {
        // The first group matches zero digits, so $1 is always empty. Any 9 digits followed by 2
        // more become "****" plus those two, so "12345678901" gives "****01", and null throws.
        return nick.replaceAll("(\\d{0})\\d{9}(\\d{2})", "$1****$2");
    }

    /**
     * 获取企业名称
     *
     * @param companyName
     * @return
     */
    public static String getCompanyName(String companyName) {
        if (TextUtils.isEmpty(companyName)) return "";
        if (companyName.length() <= 3) {
            return companyName;
        } else {
            // Longer names keep their first two and last four characters, so "ABCDEFGH" gives
            // "AB****EFGH".
            return companyName.substring(0, 2) + "****" + companyName.substring(companyName.length() - 4);
        }
    }

    /**
     * 获取时间年
     *
     * @param date
     * @return
     */
    public static String getTimeYear(String date) {
        if (TextUtils.isEmpty(date)) return "";
        if (date.length() <= 4) {
            return "";
        } else {
            // Positions 0-3, 5-6 and 8-9 in these three methods assume a yyyy-MM-dd layout. Input
            // too short for its slice gives "".
            return date.substring(0, 4);
        }
    }

    /**
     * 获取时间月
     *
     * @param date
     * @return
     */
    public static String getTimeMouth(String date) {
        if (TextUtils.isEmpty(date)) return "";
        if (date.length() <= 7) {
            return "";
        } else {
            return date.substring(5, 7);
        }
    }

    /**
     * 获取时间日
     *
     * @param date
     * @return
     */
    public static String getTimeDay(String date) {
        if (TextUtils.isEmpty(date)) return "";
        if (date.length() < 10) {
            return "";
        } else {
            return date.substring(8, 10);
        }
    }

    /**
     * 字符串在右边补指定字符至指定长度
     *
     * @param src
     * @param len
     * @param ch
     * @return
     */
    public static String padLeft(String src, int len, char ch) {
        // The fill goes after src, so padLeft("ab", 4, '*') gives "ab**". When len is not longer
        // than src, src is returned as is and is never cut.
        int diff = len - src.length();
        if (diff <= 0) {
            return src;
        }
        char[] charr = new char[len];
        System.arraycopy(src.toCharArray(), 0, charr, 0, src.length());
        for (int i = src.length(); i < len; i++) {
            charr[i] = ch;
        }
        return new String(charr);
    }

    /**
     * 字符串在左边补指定字符至指定长度
     *
     * @param src
     * @param len
     * @param ch
     * @return
     */
    public static String padRight(String src, int len, char ch) {
        int diff = len - src.length();
        if (diff <= 0) {
            return src;
        }
        char[] charr = new char[len];
        // src is copied to offset diff and the first diff slots are filled, so padRight("5", 2,
        // '0') gives "05".
        System.arraycopy(src.toCharArray(), 0, charr, diff, src.length());
        for (int i = 0; i < diff; i++) {
            charr[i] = ch;
        }
        return new String(charr);
    }

    /**
     * 价格只取小数点前的部分："12.50" 得 "12"，没有小数点的原样返回
     */
    public static String getPriceInteger(String price) {
        int dot = price.indexOf(".");
        return dot < 0 ? price : price.substring(0, dot);
    }

    public static double parseDouble(String r) {
        double result = 0;
        return result;
    }

    /**
     * 判断身份证号
     *
     * @param value 身份证号码
     * @return 是否合法
     */
    public static boolean isIdCardNum(String value) {
        // Checks the shape only: 15 digits, or 17 digits followed by a digit or X/x. The failure
        // message goes to standard output.
        String check = "^\\d{15}$|^\\d{17}[0-9Xx]$";

        if (!value.matches(check)) {

            System.out.println("Format Error!");

            return false;

        } else

            return true;

    }


    /**
     * 手机号验证
     *
     * @param str mobiles
     * @return true 验证通过，false 验证不通过
     */

    public static boolean isMobile(String str) {

        boolean b;

        // matches() needs the whole string to fit, so the input must be exactly 11 digits: a
        // listed three-digit prefix plus eight digits. Null throws.
        Pattern p = Pattern.compile(
                "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[0-9]|166)[0-9]{8}");
        Matcher m = p.matcher(str);
        b = m.matches() ? true : false;
        return b;

    }

}
