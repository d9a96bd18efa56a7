// Stand-in for com.hjq:titlebar (com.hjq.bar.TitleBar): a bar with left ("<"), title and right views.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import vip.alleys.qianji_app.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView mLeftView, mTitleView, mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The left view is the text "<" and only the title and rightTitle attributes are read; the
        // library's TitleBar shows a back-arrow icon by default and reads many more XML
        // attributes.
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        mTitleView = addText(Gravity.CENTER, null);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, null);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getText(R.styleable.TitleBar_title));
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        a.recycle();
    }

    private TextView addText(int gravity, CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setTextSize(gravity == Gravity.CENTER ? 18 : 15);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (48 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
