/*
 * Models a response whose data holds a list of AudioBean items, the type the player queue takes;
 * msg is not mapped.
 */
package vip.alleys.qianji_app.ui.radio.bean;

import java.util.List;

public class RadioListBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AudioBean> list;

        public List<AudioBean> getList() { return list; }
    }
}
