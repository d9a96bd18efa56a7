/*
 * Drives a bottom navigation bar in which each menu item becomes a cell in a grid whose column
 * count comes from getCount(), and one position is tracked as selected. A tap on a different cell
 * asks the optional listener whether to switch. The selection moves and every cell is redrawn only
 * when the listener returns true or when no listener is set. A separate badge setter stores a
 * message count, and each bind shows that count only on the cell at position 1.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vip.alleys.qianji_app.R;

/**
 *    desc   : 底部导航栏适配器
 */
public final class NavigationAdapter2 extends AppAdapter<NavigationAdapter2.MenuItem>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first cell is highlighted until the selection changes.
     */
    private int mSelectedPosition = 0;

    private OnNavigationListener mListener;

    public NavigationAdapter2(Context context) {
        super(context);
        // The adapter registers itself as the click listener, so taps reach onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public NavigationAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationAdapter2.ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical orientation with one column per item lays all cells out side by side in a
        // single row.
        return new GridLayoutManager(context, getCount(), GridLayoutManager.VERTICAL, false);
    }

    /**
     * 获取当前选中位置
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
        // The whole list is redrawn so that the previously selected cell loses its highlight as
        // well.
        notifyDataSetChanged();
    }
    /**
     * Badge state read by every bind. mindex defaults to 0, so no badge shows until setBageTop
     * passes index 1.
     */
    public  int mindex;
    public  String msgcountt;
    /**
     * For example, setBageTop(1, "3") shows "3" on the cell at position 1, while setBageTop(1,
     * "0") or any other index hides the badge.
     */
    public void setBageTop(int index,String msgcount){
        this.mindex=index;
        this.msgcountt=msgcount;
        notifyDataSetChanged();
    }

    /**
     * 设置导航栏监听
     */
    public void setOnNavigationListener(OnNavigationListener listener) {
        this.mListener = listener;
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        if (mSelectedPosition == position) {
            // 如果点击的导航按钮是已经选中的，就不做处理
            return;
        }

        // Without a listener, every tap on another cell switches the selection.
        if (mListener == null) {
            mSelectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        // The listener can veto the switch by returning false, which leaves the highlight where it
        // was.
        if (mListener.onNavigationItemSelected(position)) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates one cell layout and binds the item's icon and title, the badge and the selected
     * state.
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView mIconView;
        private final ImageView mIconView2;
        private final TextView mTitleView;
        private final LinearLayout linearLayout;
        //底部消息个数
        private final TextView  item_tips;

        private ViewHolder() {
            super(R.layout.home_navigation_item2);

            mIconView = findViewById(R.id.iv_home_navigation_icon);
            mIconView2 = findViewById(R.id.iv_home_navigation_icon2);
            mTitleView = findViewById(R.id.tv_home_navigation_title);
            item_tips=findViewById(R.id.nav_item_tips);
            linearLayout=findViewById(R.id.ll_top);
        }

        @Override
        public void onBindView(int position) {


            MenuItem item = getItem(position);


            // The second icon view is hidden on every bind.
            mIconView2.setVisibility(View.GONE);
            mIconView.setImageDrawable(item.getDrawable());
            mTitleView.setText(item.getText());

            // All three conditions must hold: position 1, a badge index of 1, and a count other
            // than "0". The position and index checks run first, so equals is reached only after
            // setBageTop has set msgcountt.
            if (position==1&&mindex==1&&!msgcountt.equals("0")){
                item_tips.setVisibility(View.VISIBLE);
                item_tips.setText(msgcountt);
            }else {
                item_tips.setVisibility(View.GONE);
            }

            // Icon and title both take the selected state, which state-list drawables or colours
            // in the layout can respond to.
            mIconView.setSelected(mSelectedPosition == position);
            mTitleView.setSelected(mSelectedPosition == position);

        }
    }

    /**
     * 导航栏监听
     */
    public interface OnNavigationListener {

        /**
         * 当某个导航按钮被点击时回调
         *
         * @param position      导航按钮位置
         *
         * @return              是否切换导航按钮成功
         */
        boolean onNavigationItemSelected(int position);
    }

    /**
     * Immutable pair of a label and an icon for one navigation cell.
     */
    public static class MenuItem {

        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }
}
