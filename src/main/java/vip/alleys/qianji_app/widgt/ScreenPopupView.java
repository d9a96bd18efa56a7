/*
 * A side drawer collects a licence plate, typed into an ordinary edit field, and a required date
 * range, then posts them on the default EventBus as an EventAccessBean and closes. onCreate fills
 * the list of selectable dates first. It then wires two pickers, opened through
 * DialogManager.showTime, which store the chosen start and end as query strings. The search button
 * refuses to post until plate, start and end are all present and the end does not sort before the
 * start.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.EventAccessBean;

public class ScreenPopupView extends DrawerPopupView {


    private Context mContext;
    /**
     * Date labels for the picker; timesChoice holds the same strings, read at the same index for
     * the query values.
     */
    private List<String> times = new ArrayList<>();
    private List<String> timesChoice = new ArrayList<>();
    private ShapeButton mShapeButton;
    private ShapeEditText mShapeEditText;
    private ShapeTextView mTextViewStart;
    private ShapeTextView mTextViewEnd;
    private String orderStartTime;
    private String orderEndTime;
    private String orderStartTimeShow;
    private String orderEndTimeShow;
    /**
     * Becomes true once the start picker is scrolled and is never reset, so later confirms reuse
     * the last pick.
     */
    private boolean isSelect = false;
    private boolean isSelectEnd = false;


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_list_drawer;
    }

    public ScreenPopupView(Context context) {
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


        mTextViewStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogManager.showTime(mContext, "选择开始时间", times, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        isSelect = true;
                        // Start dates get midnight and end dates get 23:59:59, so choosing one day
                        // for both ends covers that whole day.
                        orderStartTime = timesChoice.get(index) + " 00:00:00";
                        orderStartTimeShow = times.get(index);
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (isSelect) {
                            mTextViewStart.setText(orderStartTimeShow);
                        } else {
                            // Without a scroll, confirming picks entry 0, today's date, but only
                            // when the list has more than one entry; otherwise orderStartTime
                            // stays null.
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
                // Validation runs in order: plate, then start, then end, then range. The first
                // failure shows a toast and stops the post.
                if (StringUtils.isEmpty(Objects.requireNonNull(mShapeEditText
                        .getText()).toString().trim())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }

                if (StringUtils.isEmpty(orderStartTime)) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }

                if (StringUtils.isEmpty(orderEndTime)) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }

                // Compares the full date-time strings as text, so equal days pass because 23:59:59
                // sorts after 00:00:00.
                if (orderEndTime.compareTo(orderStartTime) < 0) {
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
     * Builds the date list newest first: today back to the 1st of this month, then, if today is
     * before the 30th, previous-month days counting down from that month's last day to reach 30
     * entries. For example, on 10 June it gives days 10 to 1, then 20 May days from 31 down to 12.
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
