/*
 * Stacks a full-width EditText of the same height over a row of six equal cells; its text is
 * transparent and its cursor hidden, so digits appear only through the cells. The EditText holds
 * the code and the cells only mirror it: each text change refills all six cells and then tells the
 * listener whether the code is complete.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import vip.alleys.qianji_app.R;

/**
 * 验证码输入：一排 6 个格子，格子上盖一个透明的数字输入框
 */
public class VerifyCodeView extends FrameLayout {

    private static final int COUNT = 6;
    private final EditText mEditText;
    private final TextView[] mCells = new TextView[COUNT];
    private InputCompleteListener mListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp converted to pixels, e.g. 132 at density 3, with a side margin of 132 / 8 = 16
        // pixels after integer division.
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = height / 8;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundResource(R.drawable.bg_common_withe_line);
            // Zero width with weight 1 shares the row width equally among the six cells.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height, 1);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(cell, lp);
            mCells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at six digits, so s.length() == COUNT is the only complete
        // state.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // Cells past the text length are blanked, e.g. "123" fills cells 0 to 2 and
                    // clears 3 to 5, so a deleted digit disappears from its cell.
                    mCells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mListener == null) {
                    return;
                }
                // Reports on every change, not only on transitions: each edit that leaves fewer
                // than six digits, including clearing the field, calls invalidContent.
                if (s.length() == COUNT) {
                    mListener.inputComplete();
                } else {
                    mListener.invalidContent();
                }
            }
        });
        // Added after the row so the FrameLayout draws it on top and it takes the touches.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /** 已输入的验证码 */
    public String getEditContent() {
        return mEditText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    public interface InputCompleteListener {
        /** 6 位都已输入 */
        void inputComplete();

        /** 输入不满 6 位 */
        void invalidContent();
    }
}
