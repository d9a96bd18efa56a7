/*
 * Holds a status code, a message and a record with one list of string values, which is null when
 * unset.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.util.List;

public class TimeCountNewBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<String> paramValue;

        public List<String> getParamValue() { return paramValue; }
    }
}
