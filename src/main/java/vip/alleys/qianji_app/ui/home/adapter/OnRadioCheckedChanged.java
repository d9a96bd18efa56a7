/*
 * Callback reporting a radio choice as two string id values.
 */
package vip.alleys.qianji_app.ui.home.adapter;

public interface OnRadioCheckedChanged {
    void onRadioChecked(String ids,String skillIds);
}
