/*
 * Read-only response holder pairing an integer code with a list of ContactBean entries.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class ContactEntity {
    private int code;
    private List<ContactBean> data;

    public int getCode() { return code; }
    public List<ContactBean> getData() { return data; }
}
