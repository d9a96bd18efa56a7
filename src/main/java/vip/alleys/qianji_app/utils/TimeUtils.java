/*
 * Formats a millisecond duration as zero-padded hours and minutes, dropping any leftover seconds.
 */
package vip.alleys.qianji_app.utils;

public class TimeUtils {
    public static String ms2HMS(int ms) {
        int second = ms / 1000;
        // Hours are not capped at 24. For example, 3,725,000 ms gives 3725 s, which is "01小时02分".
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String strHH = hh < 10 ? "0" + hh : "" + hh;
        String strMM = mm < 10 ? "0" + mm : "" + mm;
        String strSS = ss < 10 ? "0" + ss : "" + ss;
        return strHH + "小时" + strMM + "分";
    }
}
