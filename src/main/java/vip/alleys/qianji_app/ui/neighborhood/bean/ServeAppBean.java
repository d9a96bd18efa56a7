/*
 * Models a response whose data holds a list of parameter entries, each with an index, a score and
 * a value.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

import java.util.List;

public class ServeAppBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<DataBean.ParamValueBean> paramValue;

        public List<DataBean.ParamValueBean> getParamValue() { return paramValue; }

        public static class ParamValueBean {
            /**
             * index and score have setters, so they can be changed after the entry is built, while
             * value stays read-only.
             */
            private int index;
            private String score;
            private String value;

            public int getIndex() { return index; }
            public void setIndex(int index) { this.index = index; }
            public String getScore() { return score; }
            public void setScore(String score) { this.score = score; }
            public String getValue() { return value; }
        }
    }
}
