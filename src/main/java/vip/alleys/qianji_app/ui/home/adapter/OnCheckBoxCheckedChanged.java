/*
 * Callback for checkbox rows: a bare change signal, or a count with an event list.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import java.util.List;

import vip.alleys.qianji_app.ui.home.bean.EventPostBean;

public interface OnCheckBoxCheckedChanged {
    void onCheckboxChecked();

    void onCheckboxCheckedNumber(int checkedNumber,List<EventPostBean> list);


}
