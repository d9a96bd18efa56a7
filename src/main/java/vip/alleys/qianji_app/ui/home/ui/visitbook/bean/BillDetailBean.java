/*
 * Holds an integer code and one nested DataBean with two string ids. Only getters are declared, so
 * nothing in the class itself changes its fields.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

public class BillDetailBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String billid;
        private String id;

        public String getBillid() { return billid; }
        public String getId() { return id; }
    }
}
