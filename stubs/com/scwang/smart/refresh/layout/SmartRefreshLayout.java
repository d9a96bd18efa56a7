// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.SmartRefreshLayout): wraps one content view.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉到顶部时刷新，内容滚到底或上拉时加载更多；状态文字画在内容让出的空位里。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSlop, mTrigger;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mNoMoreData, mRefreshing, mLoading;
    private float mDownY, mDrag;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        getViewTreeObserver().addOnScrollChangedListener(this::checkEnd);
    }

    /** 内容滚到底时加载更多；RecyclerView 另挂滚动监听，不靠绘制时才派发的全局回调。 */
    private void checkEnd() {
        View t = scroller();
        if (t != null && canLoadMore() && t.canScrollVertically(-1) && !t.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (target(child) instanceof RecyclerView) {
            ((RecyclerView) target(child)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    checkEnd();
                }
            });
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /** 只影响原库页脚的摆放，这里没有独立页脚。 */
    public void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
    }

    /** 同上，只影响原库页脚的裁剪。 */
    public void setEnableClipFooterWhenFixedBehind(boolean enabled) {
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** 有监听且开着、且不在加载更多时开始刷新（重置“没有更多”）并回调监听；加载更多同样不与刷新同时进行。 */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshListener == null || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mNoMoreData = false;
        offset();
        // The listener runs inside this call, before it returns, whereas the library first
        // animates the header open and calls the listener after that.
        mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mNoMoreData || mLoading || mRefreshing) {
            return false;
        }
        mLoading = true;
        offset();
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public RefreshLayout finishRefresh() {
        // The state clears at once here, with no closing animation as in the library.
        mRefreshing = false;
        offset();
        return this;
    }

    public RefreshLayout finishLoadMore() {
        mLoading = false;
        offset();
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData && !mLoading && !mRefreshing;
    }

    /** 内容里真正滚动的视图（RecyclerView、NestedScrollView、列表），找不到就是内容本身。 */
    private View scroller() {
        View c = getChildAt(0), t = c == null ? null : target(c);
        return t != null ? t : c;
    }

    private static View target(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = target(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private float shift() {
        return mDrag != 0 ? mDrag : mRefreshing ? mTrigger : mLoading ? -mTrigger : 0;
    }

    private void offset() {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(shift());
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View t = scroller();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && t != null) {
            float dy = e.getY() - mDownY;
            return Math.abs(dy) > mSlop && (dy > 0 ? canRefresh() && !t.canScrollVertically(-1)
                    : canLoadMore() && !t.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            mDrag = Math.max(-2 * mTrigger, Math.min(2 * mTrigger, (e.getY() - mDownY) / 2));
            if (mDrag > 0 && !canRefresh() || mDrag < 0 && !canLoadMore()) {
                mDrag = 0;
            }
            offset();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float drag = mDrag;
            mDrag = 0;
            if (action == MotionEvent.ACTION_UP && drag >= mTrigger) {
                autoRefresh();
            } else if (action == MotionEvent.ACTION_UP && -drag >= mTrigger) {
                autoLoadMore();
            }
            offset();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View c = getChildAt(0);
        if (c == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(c, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(c.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(c.getMeasuredHeight(), heightMeasureSpec));
        c.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float y = shift();
        if (y == 0) {
            return;
        }
        String s = y > 0 ? (mRefreshing ? "正在刷新..." : y >= mTrigger ? "释放立即刷新" : "下拉可以刷新")
                : (mLoading ? "正在加载..." : -y >= mTrigger ? "释放立即加载" : "上拉加载更多");
        float base = (y > 0 ? y / 2 : getHeight() + y / 2) + mPaint.getTextSize() / 3;
        canvas.drawText(s, getWidth() / 2f, base, mPaint);
    }
}
