/*
 * Callback that passes the position of a clicked list row.
 */
package vip.alleys.qianji_app.ui.home.adapter;

public interface OnRecyclerItemClickListener {
    void onRecyclerClick(int position);
}
