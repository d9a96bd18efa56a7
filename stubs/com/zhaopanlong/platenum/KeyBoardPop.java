// Stand-in for the plate-number keyboard library (com.zhaopanlong.platenum.KeyBoardPop): a pop-up key pad.
package com.zhaopanlong.platenum;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 省份键盘或字母数字键盘，末行带“删除”；按键交给 KeyBordClickListen。
 */
public class KeyBoardPop extends PopupWindow {
    private static final String[] PROVINCES = {"京津沪渝冀豫云辽黑湘", "皖鲁新苏浙赣鄂桂甘晋", "蒙陕吉闽贵粤青藏川宁", "琼使领"};
    private static final String[] LETTERS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};
    private final LinearLayout mRoot;
    private LicensePlateView.KeyBordClickListen mListener;

    public KeyBoardPop(Activity activity) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRoot = (LinearLayout) getContentView();
        mRoot.setOrientation(LinearLayout.VERTICAL);
        setBackgroundDrawable(new ColorDrawable(0xffd2d5db));
        setOutsideTouchable(true);
    }

    public void setKeyBordlisten(LicensePlateView.KeyBordClickListen listener) {
        mListener = listener;
    }

    public void showProvince() {
        fill(PROVINCES);
    }

    public void showNum() {
        fill(LETTERS);
    }

    private void fill(String[] rows) {
        mRoot.removeAllViews();
        int height = (int) (44 * mRoot.getResources().getDisplayMetrics().density);
        for (int r = 0; r < rows.length; r++) {
            LinearLayout row = new LinearLayout(mRoot.getContext());
            for (int i = 0; i < rows[r].length(); i++) {
                row.addView(key(String.valueOf(rows[r].charAt(i))), new LinearLayout.LayoutParams(0, height, 1));
            }
            if (r == rows.length - 1) {
                row.addView(key(null), new LinearLayout.LayoutParams(0, height, 2));
            }
            mRoot.addView(row);
        }
    }

    /** text 为 null 时是删除键。 */
    private TextView key(String text) {
        TextView key = new TextView(mRoot.getContext());
        key.setGravity(Gravity.CENTER);
        key.setTextSize(16);
        key.setTextColor(Color.BLACK);
        key.setText(text == null ? "删除" : text);
        key.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (text == null) {
                mListener.delete();
            } else {
                mListener.text(text);
            }
        });
        return key;
    }
}
