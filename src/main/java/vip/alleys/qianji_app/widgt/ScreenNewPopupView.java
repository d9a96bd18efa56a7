/*
 * A side drawer collects a licence plate and an optional date range, then posts them on the
 * default EventBus as an EventAccessBean and closes. The plate field is not typed into directly.
 * Tapping it opens a KeyBoardPop whose callbacks append or remove characters and reopen the
 * matching key set, so the context passed in must be an Activity. onCreate fills the list of
 * selectable dates first, then binds the views and listeners. The start and end pickers share that
 * list and store the chosen dates in orderStartTime and orderEndTime, which the search button
 * checks and sends.
 */
package vip.alleys.qianji_app.widgt;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;
import com.zhaopanlong.platenum.KeyBoardPop;
import com.zhaopanlong.platenum.LicensePlateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.EventAccessBean;

public class ScreenNewPopupView extends DrawerPopupView {


    private Context mContext;
    /**
     * Date labels shown in the picker; timesChoice holds the same strings and is read at the same
     * index to build the query values.
     */
    private List<String> times = new ArrayList<>();
    private List<String> timesChoice = new ArrayList<>();
    private ShapeButton mShapeButton;
    private ShapeTextView mShapeEditText;
    private ShapeTextView mTextViewStart;
    private ShapeTextView mTextViewEnd;
    private String orderStartTime;
    private String orderEndTime;
    private String orderStartTimeShow;
    private String orderEndTimeShow;
    /**
     * Set once the user scrolls the start picker and never reset, so a later confirm without
     * scrolling shows the last pick.
     */
    private boolean isSelect = false;
    private boolean isSelectEnd = false;
    private KeyBoardPop mKeyboardPop;


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_list_drawer_new;
    }

    public ScreenNewPopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        initTime();
        mShapeEditText = findViewById(R.id.edt_number);
        mTextViewStart = findViewById(R.id.tv_time_start);
        mTextViewEnd = findViewById(R.id.tv_time_end);
        mShapeButton = findViewById(R.id.btn_go);

        // The cast throws unless the drawer was built with an Activity context.
        mKeyboardPop = new KeyBoardPop((Activity) mContext);
        mKeyboardPop.setKeyBordlisten(new LicensePlateView.KeyBordClickListen() {
            @Override
            public void text(String str) {
                // Appends the pressed key, then calls showKeyBoard so the key set switches from
                // provinces to letters and digits after the first character.
                mShapeEditText.setText(mShapeEditText.getText() + str);
                showKeyBoard();
            }

            @Override
            public void delete() {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(mShapeEditText.getText());
                // On empty text a delete changes nothing but still refreshes the keyboard, which
                // then shows the province keys.
                if (strBuilder.length() >= 1) {
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                    mShapeEditText.setText(strBuilder.toString());
                }
                showKeyBoard();
            }
        });

        mShapeEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyBoard();
            }
        });

        mTextViewStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogManager.showTime(mContext, "选择开始时间", times, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        isSelect = true;
                        // Start dates get midnight and end dates get 23:59:59, so a range of a
                        // single day covers that whole day.
                        orderStartTime = timesChoice.get(index) + " 00:00:00";
                        orderStartTimeShow = times.get(index);
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (isSelect) {
                            mTextViewStart.setText(orderStartTimeShow);
                        } else {
                            // Confirming without scrolling falls back to entry 0, today's date,
                            // but only when the list holds more than one entry.
                            if (times.size() > 1) {
                                mTextViewStart.setText(times.get(0));
                                orderStartTime = timesChoice.get(0) + " 00:00:00";
                                orderStartTimeShow = times.get(0);
                            }
                        }
                    }
                });

            }
        });

        mTextViewEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogManager.showTime(mContext, "选择结束时间", times, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        isSelectEnd = true;
                        orderEndTime = timesChoice.get(index) + " 23:59:59";
                        orderEndTimeShow = times.get(index);
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (isSelectEnd) {
                            mTextViewEnd.setText(orderEndTimeShow);
                        } else {
                            if (times.size() > 1) {
                                mTextViewEnd.setText(times.get(0));
                                orderEndTime = timesChoice.get(0) + " 23:59:59";
                                orderEndTimeShow = times.get(0);
                            }
                        }
                    }
                });
            }
        });

        mShapeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank plate passes, so the search runs without a plate, but a non-blank plate
                // shorter than 7 characters is refused. For example, a 5-character entry is
                // stopped here.
                if (StringUtils.isNotBlank(Objects.requireNonNull(mShapeEditText
                        .getText()).toString().trim()) && mShapeEditText.getText().length()<7) {
                    ToastUtils.show("请输入完整车牌号");
                    return;
                }

                // The range is checked only when both ends are chosen, and the strings are
                // compared as text, so an end that sorts before the start is refused. Either end
                // may still be null in the posted event.
                if (StringUtils.isNotBlank(orderStartTime) && StringUtils.isNotBlank(orderEndTime) && orderEndTime.compareTo(orderStartTime) < 0) {
                    ToastUtils.show("结束时间必须大于开始时间");
                    return;
                }

                EventBus.getDefault().post(
                        new EventAccessBean(mShapeEditText.getText().toString().trim(), orderStartTime,
                                orderEndTime));
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxWidth() {
        // Caps the drawer at the screen width minus 100 pixels.
        return XPopupUtils.getScreenWidth(getContext()) - 100;
    }

    /**
     * Builds the date list newest first. It takes every day of the current month from today back
     * to the 1st. If today is before the 30th, it adds days from the end of the previous month to
     * reach 30 entries. For example, on 5 March the first loop gives days 5 down to 1, then 25
     * February days from 28 down to 4.
     */
    private void initTime() {
        times.clear();
        String timeShow = "";
        for (int i = 0; i < TimeUtils.getDay(); i++) {
            if (TimeUtils.getDay() >= i) {
                timeShow = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() +
                        "", 2, '0') + "-" + StringUtils.padRight((TimeUtils.getDay() - i) + "", 2, '0');
            }
            times.add(timeShow);
            timesChoice.add(timeShow);
        }
        if (TimeUtils.getMouth() > 1 && TimeUtils.getDay() < 30) {
            for (int i = 0; i < (30 - TimeUtils.getDay()); i++) {
                timeShow = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() - 1 + "",
                        2, '0') + "-" + StringUtils.padRight((days(TimeUtils.getMouth() - 1) - i) + ""
                        , 2, '0');
                times.add(timeShow);
                timesChoice.add(timeShow);
            }
        }

        // In January the extra days come from December of the previous year, counting down from
        // 31.
        if (TimeUtils.getMouth() == 1 && TimeUtils.getDay() < 30) {
            for (int i = 0; i < (30 - TimeUtils.getDay()); i++) {
                timeShow = TimeUtils.getYear() - 1 + "-" + StringUtils.padRight("12", 2,
                        '0') + "-" + StringUtils.padRight((31 - i) + "", 2, '0');
                times.add(timeShow);
                timesChoice.add(timeShow);
            }
        }
    }

    /**
     * Empty text brings up the province keys and any text brings up the digit keys. The popup
     * opens at the bottom over the plate field only if it is not already showing.
     */
    private void showKeyBoard() {
        if (mShapeEditText.getText().length() == 0) {
            mKeyboardPop.showProvince();
        } else {
            mKeyboardPop.showNum();
        }
        if (!mKeyboardPop.isShowing())
            mKeyboardPop.showAtLocation(mShapeEditText, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Gives the days in a month by number; February always gives 28 and any value outside 1–12
     * gives 30.
     */
    private int days(int month) {
        switch (month) {

            case 1:
             case 3:
             case 5:
             case 7:
             case 8:
             case 10:
             case 12:
                return 31;
            case 2:
                return 28;
            default:
                return 30;
        }
    }
}
