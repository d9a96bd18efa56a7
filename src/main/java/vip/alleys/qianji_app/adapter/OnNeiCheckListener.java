/*
 * Callback for an item being checked, giving its id and list position.
 */
package vip.alleys.qianji_app.adapter;

public interface OnNeiCheckListener {
    void onItemChecked(String id, int position);
}
