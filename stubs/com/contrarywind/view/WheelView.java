// Stand-in for WheelView (com.contrarywind.view.WheelView): a vertical wheel of the adapter's items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 显示 5 行，中间一行是选中项；拖动后停在最近的一项，点某一行则选它，停下时回调所停的项（不论是否变化）。
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mCurrent;
    private float mOffset, mLastY, mMoved;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = 40 * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** 换数据后回到第一项。 */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        mOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mCurrent = index;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** 当前（含拖动）停在的连续位置。 */
    private float position() {
        float pos = mCurrent - mOffset / mItemHeight;
        return mCyclic ? pos : Math.max(0, Math.min(count() - 1, pos));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (VISIBLE * mItemHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float pos = position(), center = getHeight() / 2f;
        for (int i = (int) Math.floor(pos) - VISIBLE / 2 - 1; i <= Math.ceil(pos) + VISIBLE / 2 + 1; i++) {
            if (!mCyclic && (i < 0 || i >= count)) {
                continue;
            }
            float y = center + (i - pos) * mItemHeight;
            mPaint.setColor(Math.abs(i - pos) < 0.5f ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(mAdapter.getItem(Math.floorMod(i, count))), getWidth() / 2f,
                    y + mPaint.getTextSize() / 3, mPaint);
        }
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - mItemHeight / 2, getWidth(), center - mItemHeight / 2, mPaint);
        canvas.drawLine(0, center + mItemHeight / 2, getWidth(), center + mItemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mMoved = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mMoved += Math.abs(event.getY() - mLastY);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release this stub jumps straight to the nearest or tapped item; the library's
                // WheelView also keeps scrolling after a fling and eases onto the item with an
                // animation before reporting it.
                float pos = mMoved < mItemHeight / 4 ? mCurrent + Math.round((event.getY() - getHeight() / 2f) / mItemHeight) : position();
                mOffset = 0;
                if (count == 0) {
                    break;
                }
                int index = mCyclic ? Math.floorMod(Math.round(pos), count) : Math.max(0, Math.min(count - 1, Math.round(pos)));
                invalidate();
                mCurrent = index;
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
                break;
        }
        return true;
    }
}
