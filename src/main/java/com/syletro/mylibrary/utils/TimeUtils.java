/*
 * Formats epoch milliseconds and Date values into text, parses date strings, and turns times into
 * relative Chinese labels such as 今天, 昨天 or X分钟前. The string-based relative labels parse with
 * getDate, which uses the shared yyyy-MM-dd HH:mm:ss formatter, and compare the result with the
 * current clock. The is-day helpers compare yyyy-MM-dd text from getFormattedDate, so only the
 * calendar day matters. The static formatter fields are shared by every caller, while other
 * methods build a new formatter per call. Duration helpers split seconds or milliseconds into
 * minutes and seconds, zero-filled through StringUtils.padRight. The addDate family does day
 * arithmetic with Joda-Time.
 */
package com.syletro.mylibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class TimeUtils {
    /**
     * DATE_FORMAT_DATE_SHU backs getTime(long) and getDate, DEFAULT_DATE_FORMAT_G backs getTimeTwo
     * and getFormattedDate, and DATE_FORMAT_DATE_SHU_TWO backs getTimeThree. All use the default
     * locale and time zone.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yy/MM/dd");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT_G = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE_SHU = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE_SHU_TWO = new SimpleDateFormat("yyyy年 MM月dd日");

    private TimeUtils() {
        // Throwing stops the class from being built even through reflection, since it only holds
        // static methods.
        throw new AssertionError();
    }

    public static String getTime(long milliseconds, SimpleDateFormat simpleDateFormat) {
        // milliseconds counts from the epoch, as System.currentTimeMillis does, and is shown in
        // the formatter's time zone.
        Date date = new Date(milliseconds);
        return simpleDateFormat.format(date);
    }

    public static String getTime(Date date, String type) {
        // type can be any SimpleDateFormat pattern, and an invalid one throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        return sdf.format(date);
    }

    public static String getTimeG(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getTime(long milliseconds) {
        return getTime(milliseconds, DATE_FORMAT_DATE_SHU);
    }

    public static String getTimeTwo(long milliseconds) {
        return getTime(milliseconds, DEFAULT_DATE_FORMAT_G);
    }

    public static String getTimeThree(long milliseconds) {
        return getTime(milliseconds, DATE_FORMAT_DATE_SHU_TWO);
    }


    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInStringTwo() {
        return getTimeTwo(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInStringThree() {
        return getTimeThree(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat formatStr) {
        return getTime(getCurrentTimeInLong(), formatStr);
    }

    public static Date getDate(String date) throws ParseException {
        // Accepts only a string that starts with the yyyy-MM-dd HH:mm:ss layout; anything else
        // throws ParseException.
        return DATE_FORMAT_DATE_SHU.parse(date);
    }

    /**
     * 时间转换为时间线
     * <pre>
     *     不足1秒：刚刚
     *     不足1分钟：X秒前
     *     不足1小时：X分钟前（超过30分钟为半小时前）
     *     不足1天：X小时前
     *     不足30天：X天前（超过7天为X周前）
     *     不足12个月：X月前
     *     其余：yy/MM/dd
     * </pre>
     * 未来的时间以“后”表示
     *
     * @param date 日期
     * @return 时间线
     */
    public static String getTimeLine(Date date) {
        // Past and future use mirrored branches with the same thresholds, 前 for past and 后 for
        // future. Equal times enter the future branch, where zero seconds gives 刚刚, as does any
        // gap under one second.
        long now = new Date().getTime();
        long time = date.getTime();
        String timelineStr;
        if (now > time) {
            long milliseconds = now - time;
            long seconds = milliseconds / 1000;
            if (seconds == 0) {
                timelineStr = "刚刚";
            } else if (seconds < 60) {
                timelineStr = seconds + "秒前";
            } else {
                long minutes = seconds / 60;
                if (minutes < 60) {
                    // Minutes 31 to 59 all become 半小时前, so 45 minutes gives 半小时前, while 30 minutes
                    // gives 30分钟前.
                    timelineStr = minutes > 30 ? "半小时前" : minutes + "分钟前";
                } else {
                    long hours = minutes / 60;
                    if (hours < 24) {
                        timelineStr = hours + "小时前";
                    } else {
                        long days = hours / 24;
                        if (days < 30) {
                            // Days 8 to 29 are shown in whole weeks, so 10 days gives 1周前 and 20
                            // days gives 2周前. Exactly 7 days stays 7天前.
                            timelineStr = days > 7 ? (days / 7 + "周前") : (days + "天前");
                        } else {
                            // Months are 30-day blocks, so 45 days gives 1月前. From 360 days months
                            // reaches 12, and the date itself is printed as yy/MM/dd.
                            long months = days / 30;
                            timelineStr = months < 12 ? months + "月前" : getTime(date, "yy/MM/dd");
                        }
                    }
                }
            }
        } else {
            long milliseconds = time - now;
            long seconds = milliseconds / 1000;
            if (seconds == 0) {
                timelineStr = "刚刚";
            } else if (seconds < 60) {
                timelineStr = seconds + "秒后";
            } else {
                long minutes = seconds / 60;
                if (minutes < 60) {
                    timelineStr = minutes > 30 ? "半小时后" : minutes + "分钟后";
                } else {
                    long hours = minutes / 60;
                    if (hours < 24) {
                        timelineStr = hours + "小时后";
                    } else {
                        long days = hours / 24;
                        if (days < 30) {
                            timelineStr = days > 7 ? (days / 7 + "周后") : (days + "天后");
                        } else {
                            long months = days / 30;
                            timelineStr = months < 12 ? months + "月后" : getTime(date, "yy/MM/dd");
                        }
                    }
                }
            }
        }
        return timelineStr;
    }

    /**
     * 时间转换为今天、昨天、前天或3天前
     *
     * @param d 日期，格式 yyyy-MM-dd HH:mm:ss
     * @return 时间线
     */
    public static String getTimeLine2(String d) {
        long now = new Date().getTime();
        long time = 0;
        try {
            // A string that fails to parse is printed and gives "".
            time = getDate(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String timelineStr = "";
        if (now > time) {
            long milliseconds = now - time;
            // Counts whole elapsed hours, not calendar days. Exactly 24 hours still counts as
            // today, 25 hours as yesterday, and over 72 as "3天前". A time in the future gives
            // "今天".
            long hours = milliseconds / 1000 / 60 / 60;
            if (hours > 24) {
                if (hours > 24 && hours <= 48) {
                    timelineStr = "昨天";
                } else if (hours > 48 && hours <= 72) {
                    timelineStr = "前天";
                } else if (hours > 72) {
                    timelineStr = "3天前";
                }
            } else {
                timelineStr = "今天";
            }
        } else {
            timelineStr = "今天";
        }
        return timelineStr;
    }

    /**
     * 根据日期对象获取指定的YYYY-MM-DD格式的日期字符串
     */
    public static String getFormattedDate(Date date) {
        return DEFAULT_DATE_FORMAT_G.format(date);
    }

    /**
     * 判断是否今天
     */
    public static boolean isToday(Date day) {
        // Both sides go through getFormattedDate, so only the calendar day in the default time
        // zone counts, not the time of day.
        Date today = new Date();
        String currentDate = getFormattedDate(today);
        String userDate = getFormattedDate(day);
        return currentDate.equals(userDate);
    }

    /**
     * 判断是否是昨天
     *
     * @param day
     * @return
     */
    public static boolean isYesterday(Date day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls back across month and year ends, so on the first of a month the
        // compared day is the last day of the month before.
        calendar.add(Calendar.DATE, -1);
        String yesterday = getFormattedDate(calendar.getTime());
        String userDate = getFormattedDate(day);
        return yesterday.equals(userDate);
    }

    /**
     * 判断是否是前天
     *
     * @param day
     * @return
     */
    public static boolean isTwoDaysAgo(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -2);
        String TwoDaysAgo = getFormattedDate(calendar.getTime());
        String userDate = getFormattedDate(day);
        return TwoDaysAgo.equals(userDate);
    }

    public static String getTimeLine3(String time) {
        Date date = null;
        try {
            date = getDate(time);
        } catch (ParseException e) {
            // A string that fails to parse gives an empty string.
            e.printStackTrace();
            return "";
        }
        // Checks run from today backwards. Any other date, including one in the future, falls
        // through to 三天前.
        if (isToday(date)) {
            return "今天";
        } else if (isYesterday(date)) {
            return "昨天";
        } else if (isTwoDaysAgo(date)) {
            return "前天";
        } else {
            return "三天前";
        }
    }


    public static String descriptiveData(String time) {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        try {
            // A parse failure gives an empty string.
            today.setTimeInMillis((getDate(time).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // This default stays for gaps of three or more days and for dates more than one day ahead.
        String timelineStr = "三天前";
        int yearGap = now.get(Calendar.YEAR) - today.get(Calendar.YEAR);
        int dayGap = now.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        // The year length is added or subtracted when the dates span a year boundary. With now on
        // day 1 and time on day 365 of a 365-day previous year, dayGap is 1 - 365 + 365 = 1,
        // giving 昨天. With now on day 365 of a 365-day year and time on day 1 of the next, it is
        // 364 - 365 = -1, giving 明天.
        if (yearGap == 1) {
            dayGap += today.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if (yearGap == -1) {
            dayGap -= now.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        if (Math.abs(yearGap) <= 1) {
            // Days are compared across at most one year boundary. A date further away keeps the
            // default "三天前".
            switch (dayGap) {
                case -1:
                    timelineStr = "明天";
                    break;
                case 0:
                    timelineStr = "今天";
                    break;
                case 1:
                    timelineStr = "昨天";
                    break;
                case 2:
                    timelineStr = "前天";
                    break;
            }
        }
        if (!TextUtils.isEmpty(timelineStr)) {

        }
        return timelineStr;
    }

    /**
     * 格式化时间
     *
     * @param format
     * @param milliseconds
     * @return
     */
    public static String getTimeString(String format, long milliseconds) {
        // milliseconds counts from the epoch and is shown in the default time zone.
        return new SimpleDateFormat(format).format(new Date(milliseconds));
    }

    /**
     * 将String类型转成Date类型
     *
     * @param pattern
     * @param time
     * @return
     */
    public static Date parseTime2Date(String pattern, String time) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            // On a mismatch this returns null instead of throwing, so callers must check the
            // result.
            return df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 获取倒计时时间
     *
     * @param time
     * @return
     */
    public static String countDownTime(Long time) {
        // time is in seconds, and each unit subtracts the larger units already taken. For 90061:
        // day 1, hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1 and second 1, giving "1天1小时1分1秒". A
        // null argument throws when unboxed.
        long day = time / (60 * 60 * 24);//单位天
        long hour = time / (60 * 60) - day * 24;//单位时
        long minute = (time / 60) - day * 24 * 60 - hour * 60;//单位分
        long s = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;//单位秒
        return day + "天" + hour + "小时" + minute + "分" + s + "秒";
    }

    /**
     * 获取当前时间年
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前时间月
     *
     * @return
     */
    public static int getMouth() {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前时间日
     *
     * @return
     */

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前时间小时
     *
     * @return
     */

    public static int getHour() {
        // HOUR_OF_DAY uses the 24-hour clock, 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    // 超过一小时时只返回分钟，秒数部分为空
    public static String cal(int seconds) {
        int hour;
        int minute;
        int second;
        int m;
        String s = "";
        int h = seconds % 3600;
        if (seconds > 3600) {
            hour = seconds / 3600;
            if (h != 0 && h >= 60) {
                minute = h / 60;
                second = h % 60;
            } else {
                minute = 0;
            }
        } else {
            // Under an hour, 125 seconds gives minute 2 and s "05", so "2:05". Minutes are not
            // zero-padded here.
            minute = seconds / 60;
            second = seconds % 60;
            if (second != 0) {
                if (second < 10) {
                    s = "0" + second;
                } else {
                    s = "" + second;
                }
            }
        }
        if (minute != 0) {
            if (minute < 10) {
                m = minute;
            } else {
                m = minute;
            }
        } else {
            m = 0;
        }
        return m + ":" + s;
    }

    public static String cal(long seconds) {
        long hour;
        long minute;
        long second;
        long m;
        String s;
        // h is the remainder within the hour. Above an hour, only this remainder is shown, so 3725
        // gives h = 125, minute 2 and second 5.
        long h = seconds % 3600;
        if (seconds > 3600) {
            hour = seconds / 3600;
            if (h != 0) {
                if (h >= 60) {
                    minute = h / 60;
                    second = h % 60;
                } else {
                    second = h;
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }

        if (second != 0) {
            if (second < 10) {
                s = second + "";
            } else {
                s = second + "";
            }
        } else {
            s = second + "";
        }
        if (minute != 0) {
            if (minute < 10) {
                m = minute;
            } else {
                m = minute;
            }
        } else {
            m = minute;
        }

        String m1 = m + "";
        String s1 = s + "";
        // padRight fills on the left with '0' to two characters, so 125 or 3725 seconds both give
        // "02:05". Exactly 3600 takes the under-an-hour branch and gives "60:00".
        s1 = StringUtils.padRight(s1, 2, '0');
        m1 = StringUtils.padRight(m1, 2, '0');
        return m1 + ":" + s1;
    }


    /**
     * Splits seconds the same way as cal(long), dropping hours and zero-filling both fields, but
     * adds unit labels, so 3725 seconds gives "02分05秒".
     */
    public static String calTime(long seconds) {
        long hour;
        long minute;
        long second;
        long m;
        String s;
        long h = seconds % 3600;
        if (seconds > 3600) {
            hour = seconds / 3600;
            if (h != 0) {
                if (h >= 60) {
                    minute = h / 60;
                    second = h % 60;
                } else {
                    second = h;
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }

        if (second != 0) {
            if (second < 10) {
                s = second + "";
            } else {
                s = second + "";
            }
        } else {
            s = second + "";
        }
        if (minute != 0) {
            if (minute < 10) {
                m = minute;
            } else {
                m = minute;
            }
        } else {
            m = minute;
        }

        String m1 = m + "";
        String s1 = s + "";
        s1 = StringUtils.padRight(s1, 2, '0');
        m1 = StringUtils.padRight(m1, 2, '0');
        return m1 + "分" + s1 + "秒";
    }


    public static String getWeek(String pTime) {


        String week = "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            // A string that fails to parse gives an empty string.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return week;
        }

        int dayForWeek = 0;

        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so exactly one check below adds its
        // label.
        dayForWeek = c.get(Calendar.DAY_OF_WEEK);

        if (dayForWeek == Calendar.SUNDAY) {
            week += "星期日";
        }

        if (dayForWeek == Calendar.MONDAY) {
            week += "星期一";
        }

        if (dayForWeek == Calendar.TUESDAY) {
            week += "星期二";
        }

        if (dayForWeek == Calendar.WEDNESDAY) {
            week += "星期三";
        }

        if (dayForWeek == Calendar.THURSDAY) {
            week += "星期四";
        }

        if (dayForWeek == Calendar.FRIDAY) {
            week += "星期五";
        }

        if (dayForWeek == Calendar.SATURDAY) {
            week += "星期六";
        }

        return week;
    }

    /**
     * 判断是否是月底
     *
     * @return
     */
    public static boolean isMouthLastDay(String pTime) {


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            // If parsing fails, the exception is printed and c keeps the current time, so the
            // answer then refers to today.
            e.printStackTrace();
        }

        int dateOfMonth = 0;

        dateOfMonth = c.get(Calendar.DAY_OF_MONTH);

        // getActualMaximum gives the real length of the parsed month, 28 to 31, so a leap-year
        // February ends on day 29.
        if (dateOfMonth == c.getActualMaximum(Calendar.DATE)) {

            return true;
        }

        return false;

    }

    public static String formatDuring(long mss) {

        // mss is in milliseconds. Hours are dropped and only the minutes within the hour and
        // seconds within the minute are shown, each zero-padded, so 3,725,000 gives "02分05秒".
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);

        String me = (minutes < 10 ? "0" : "") + minutes;

        String s = "";
        long seconds = (mss % (1000 * 60)) / 1000;
        s = (seconds < 10 ? "0" : "") + seconds;


        return me + "分" + s + "秒";
    }

    /**
     * 毫秒数
     *
     * @return
     */
    public static long getTimeMillis(String dateTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;//毫秒

        try {
            // A parse failure is swallowed and 0 is returned, so callers cannot tell it apart from
            // the epoch.
            millionSeconds = dateFormat.parse(dateTime).getTime();

        } catch (ParseException e) {

        }

        return millionSeconds;
    }


    public static String addDate(String strDate, int day) {

        // Joda's DateTime(Object) reads strDate as ISO-8601 text such as yyyy-MM-dd and throws
        // IllegalArgumentException for other layouts. plusDays carries across month and year ends,
        // and a negative day moves backwards.
        DateTime DateTime = new DateTime(strDate);
        DateTime = DateTime.plusDays(day);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(DateTime.toDate());

    }


    public static String addDate2(String strDate, int day) {

        // Same day arithmetic as addDate; only the output pattern differs here and in the next two
        // methods.
        DateTime DateTime = new DateTime(strDate);
        DateTime = DateTime.plusDays(day);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年 MM月dd日");
        return dateFormat.format(DateTime.toDate());

    }

    public static String addDateMouthDay(String strDate, int day) {

        DateTime DateTime = new DateTime(strDate);
        DateTime = DateTime.plusDays(day);

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        return dateFormat.format(DateTime.toDate());

    }

    public static String addDateDay(String strDate, int day) {

        DateTime DateTime = new DateTime(strDate);
        DateTime = DateTime.plusDays(day);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(DateTime.toDate());

    }

    public static boolean compareDate(String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        boolean isInServer = false;
        try {
            // The current time is printed with seconds and read back with a pattern that stops at
            // minutes. parse ignores the extra text, so both sides are cut to the minute, and
            // endTime needs at least yyyy-MM-dd HH:mm.
            Date servertime = format.parse(getCurrentTimeInString());
            Date recordTime = format.parse(endTime);
            // True only when the current minute is strictly before endTime's minute. The same
            // minute, or a parse failure, gives false.
            isInServer = servertime.before(recordTime);
        } catch (android.net.ParseException | ParseException e) {
            e.printStackTrace();
            return false;
        }

        if (isInServer) {

            return true;
        } else {
            return false;
        }
    }
}
