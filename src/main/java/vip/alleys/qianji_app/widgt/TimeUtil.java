/*
 * Each call builds its own SimpleDateFormat with Locale.CHINA, so no formatter is shared between
 * threads; dates are read and written in the default time zone.
 */
package vip.alleys.qianji_app.widgt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：当前日期/时间的字符串、日期转时间戳、播放时长格式化
 */
public class TimeUtil {

    /** 今天，yyyy-MM-dd */
    public static String getCurData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 现在，yyyy-MM-dd HH:mm:ss */
    public static String getCurTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** 按 format 解析 date，返回秒级时间戳；解析不了时返回 "0" */
    public static String date2TimeStamp(String date, String format) {
        try {
            // getTime is in milliseconds and the integer division drops the fraction, e.g.
            // 1700000000999 ms gives "1700000000".
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** 毫秒转 mm:ss，例如 65000 -> 01:05 */
    public static String formatTime(int millis) {
        // Leftover milliseconds are dropped and minutes are not capped at 59, e.g. 3725000 gives
        // 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
