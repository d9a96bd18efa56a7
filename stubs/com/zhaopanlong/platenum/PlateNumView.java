// Stand-in for the plate-number keyboard library (com.zhaopanlong.platenum.PlateNumView): plate cells filled from a KeyBoardPop.
package com.zhaopanlong.platenum;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 点击弹出键盘：空时是省份键，之后是字母数字键。plateState 1 蓝牌、3 黄牌为 7 位，2 绿牌为 8 位。
 */
public class PlateNumView extends LinearLayout implements LicensePlateView.KeyBordClickListen {
    private final TextView[] mCells = new TextView[8];
    private final StringBuilder mPlate = new StringBuilder();
    private int mState = 1;
    private KeyBoardPop mKeyboard;
    private PlateNumViewTextWatcher mWatcher;

    public PlateNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = dp(3);
        for (int i = 0; i < mCells.length; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            mCells[i].setTextSize(18);
            mCells[i].setTextColor(Color.BLACK);
            LayoutParams lp = new LayoutParams(0, dp(44), 1);
            lp.setMargins(margin, margin, margin, margin);
            addView(mCells[i], lp);
        }
        setOnClickListener(v -> showKeyboard());
        refresh();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private int max() {
        return mState == 2 ? 8 : 7;
    }

    private void refresh() {
        int color = mState == 2 ? 0xff3bb44a : mState == 3 ? 0xffe6b800 : 0xff2f6fe0;
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setVisibility(i < max() ? VISIBLE : GONE);
            mCells[i].setText(i < mPlate.length() ? String.valueOf(mPlate.charAt(i)) : "");
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(dp(i == mPlate.length() ? 2 : 1), color);
            mCells[i].setBackground(background);
        }
    }

    private void showKeyboard() {
        if (mKeyboard == null) {
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            mKeyboard = new KeyBoardPop((Activity) context);
            mKeyboard.setKeyBordlisten(this);
        }
        if (mPlate.length() == 0) {
            mKeyboard.showProvince();
        } else {
            mKeyboard.showNum();
        }
        if (!mKeyboard.isShowing()) {
            mKeyboard.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        }
    }

    private void changed() {
        refresh();
        if (mWatcher != null) {
            mWatcher.onTextChanged(getPlateNum());
        }
        if (mKeyboard != null && mKeyboard.isShowing()) {
            showKeyboard();
        }
    }

    @Override
    public void text(String str) {
        if (mPlate.length() < max()) {
            mPlate.append(str);
            changed();
        }
    }

    @Override
    public void delete() {
        if (mPlate.length() > 0) {
            mPlate.setLength(mPlate.length() - 1);
            changed();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mKeyboard != null) {
            mKeyboard.dismiss();
        }
    }

    public String getPlateNum() {
        return mPlate.toString();
    }

    public void setPlateNum(String plate) {
        mPlate.setLength(0);
        mPlate.append(plate);
        changed();
    }

    /** 1 蓝牌，2 绿牌，3 黄牌；变短时截掉多出的位。 */
    public void setPlateState(int state) {
        mState = state;
        if (mPlate.length() > max()) {
            mPlate.setLength(max());
        }
        changed();
    }

    public void setmPlateNumViewTextWatcher(PlateNumViewTextWatcher watcher) {
        mWatcher = watcher;
    }

    public interface PlateNumViewTextWatcher {
        void onTextChanged(String plateNum);
    }
}
