/*
 * Holds a response with an integer code and a list of check items, each carrying a key, an
 * explanation, a placeholder, a status, a type, an array of allowed values and a returned value.
 * Only turnBackValue has a setter, so it is the single field callers can change once the object is
 * filled.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class EpidemicCheckBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String checkExplain;
        private String checkKey;
        private String[] checkValue;
        private String placeholder;
        private int status;
        private String turnBackValue;
        private String type;

        public String getCheckExplain() { return checkExplain; }
        public String getCheckKey() { return checkKey; }
        public String[] getCheckValue() { return checkValue; }
        public String getPlaceholder() { return placeholder; }
        public int getStatus() { return status; }
        public String getTurnBackValue() { return turnBackValue; }
        public void setTurnBackValue(String turnBackValue) { this.turnBackValue = turnBackValue; }
        public String getType() { return type; }
    }
}
