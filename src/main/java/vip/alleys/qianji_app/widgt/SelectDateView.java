/*
 * Shows a bottom popup calendar where the user picks up to three dates among today and the next
 * two days, checks the picks and hands them back as one string. onCreate builds currList, with one
 * SelectDateBean per allowed day holding its day of month. The calendar listener compares each
 * change against that list: it sets isOk when the picked days run without a gap and isEndOk when
 * none falls after parkingEndTime. The confirm button reads those two flags and currCheckedList,
 * which the listener refills on every change, so it only sees the state left by the latest
 * calendar event.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.enumeration.MultipleCountModel;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.SelectDateBean;

public class SelectDateView extends BottomPopupView {
    private Context context;
    private String title;
    private OnDateChoiceClick listener;
    /**
     * Holds the dates from the latest calendar change; the listener clears and refills it, and the
     * confirm button reads it.
     */
    private List<LocalDate> currCheckedList = new ArrayList<>();
    private List<SelectDateBean> currList;
    /**
     * Both flags start true and only a calendar change recomputes them, so pressing confirm before
     * any pick falls through to the empty-selection toast.
     */
    private boolean isOk = true;
    private boolean isEndOk = true;
    /**
     * Expiry of the parking spot; onCreate cuts it to its first ten characters or blanks it, and a
     * blank value turns the expiry check off.
     */
    private String parkingEndTime;

    public SelectDateView(Context context, String title, String parkingEndTime, OnDateChoiceClick listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.parkingEndTime = parkingEndTime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Miui10Calendar miui10Calendar = findViewById(R.id.week);
        TextView tvEsc = findViewById(R.id.tv_wheel_esc);
        TextView tvOk = findViewById(R.id.tv_wheel_ok);
        TextView tvDate = findViewById(R.id.tv_date);
        Button button = findViewById(R.id.btn_ok);
        tvDate.setText(TimeUtils.getYear() + "年" + TimeUtils.getMouth() + "月");
        // Keeping only the first ten characters leaves the date part in the same shape as the
        // strings built from LocalDate, so the later compareTo works as a plain text order;
        // shorter or blank input becomes an empty string.
        if (StringUtils.isNotBlank(parkingEndTime) && parkingEndTime.length() >= 10) {
            parkingEndTime = parkingEndTime.substring(0, 10);
        } else {
            parkingEndTime = "";
        }
        //可多选
        miui10Calendar.setCheckMode(CheckModel.MULTIPLE);
        //最多点选3个，选满后再选会清空已选
        miui10Calendar.setMultipleCount(3, MultipleCountModel.FULL_CLEAR);

        String dateString = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() + "", 2, '0') + "-" + StringUtils.padRight(TimeUtils.getDay() + "", 2, '0');
        TimeUtils.getWeek(dateString);

        // Three entries in order: today, tomorrow and the day after. The listener indexes this
        // list by each checked date's position, which is why the calendar is capped at three
        // picks.
        currList = new ArrayList<>();

        String time1 = TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), 1);
        String time2 = TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), 2);

        currList.clear();
        SelectDateBean selectDateBean0 = new SelectDateBean();
        selectDateBean0.setTime(TimeUtils.getDay());
        selectDateBean0.setDate(dateString);
        currList.add(selectDateBean0);

        SelectDateBean selectDateBean1 = new SelectDateBean();
        // Time keeps only the day of month, parsed from TimeUtils.addDateDay, so the listener
        // matches picks by day number and ignores month and year.
        selectDateBean1.setTime(Integer.parseInt(TimeUtils.addDateDay(TimeUtils.getCurrentTimeInStringTwo(), 1)));
        selectDateBean1.setDate(time1);
        currList.add(selectDateBean1);

        SelectDateBean selectDateBean2 = new SelectDateBean();
        selectDateBean2.setTime(Integer.parseInt(TimeUtils.addDateDay(TimeUtils.getCurrentTimeInStringTwo(), 2)));
        selectDateBean2.setDate(time2);
        currList.add(selectDateBean2);


        // Limits the calendar to today through time2, the same three days that currList holds.
        miui10Calendar.setDateInterval(dateString, time2);


        miui10Calendar.setCalendarPainter(new MyPainter(context));

        tvEsc.setText(title);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each checked date becomes year, month and day joined by '-' and followed by a
                // comma, so two picks give two dates each ending in a comma, the last one
                // included; no picks gives an empty string and the toast.
                if (isOk && isEndOk) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < currCheckedList.size(); i++) {
                        builder.append(currCheckedList.get(i).getYear());
                        builder.append("-");
                        builder.append(StringUtils.padRight(currCheckedList.get(i).getMonthOfYear() + "", 2, '0'));
                        builder.append("-");
                        builder.append(StringUtils.padRight(currCheckedList.get(i).getDayOfMonth() + "", 2, '0'));
                        builder.append(",");
                    }
                    String all = builder.toString();
                    if (StringUtils.isEmpty(all)) {
                        ToastUtils.makeText(context, "请选择日期");
                    } else {
                        listener.onDateChoice(all);
                        dismiss();
                    }
                } else {
                    // Both toasts show when both checks failed.
                    if (!isEndOk) {
                        ToastUtils.makeText(context, "请选择车位有效期内的日期");
                    }
                    if (!isOk) {
                        ToastUtils.makeText(context, "日期不可跳选");
                    }

                }
            }
        });
        // tvOk calls onEsc before closing, while the button closes only after a non-empty, valid
        // choice.
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEsc();
                dismiss();
            }
        });
        //校验所选日期是否连续，且不超过车位有效期
        miui10Calendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectCheckList, List<LocalDate> allCheckList, DateChangeBehavior dateChangeBehavior) {
                tvDate.setText(year + "年" + month + "月");
                currCheckedList.clear();
                // When both lists have the same size the current list is checked, otherwise the
                // full list; both branches run the same test on whichever list is used.
                if (allCheckList.size() == currectCheckList.size()) {
                    isEndOk = true;
                    // For each position i, a pick whose day equals currList[i] is in place.
                    // Otherwise, if the first pick is today, the later day is out of order and
                    // isOk goes false; for example today then the day after fails at i = 1 because
                    // that day is not tomorrow. A first pick of tomorrow is accepted, and so is a
                    // first pick of the day after unless the list is exactly the day after then
                    // today. isOk keeps the value set at the last position.
                    for (int i = 0; i < currectCheckList.size(); i++) {
                        if (currectCheckList.get(i).getDayOfMonth() == currList.get(i).getTime()) {
                            currList.get(i).setSelect(true);
                            isOk = true;
                        } else if (currectCheckList.get(0).getDayOfMonth() == currList.get(0).getTime()) {
                            currList.get(i).setSelect(false);
                            ToastUtils.makeText(context, "日期不可跳选");
                            isOk = false;
                        } else if (currList.size() > 1 && currectCheckList.get(0).getDayOfMonth() == currList.get(1).getTime()) {
                            currList.get(1).setSelect(true);
                            isOk = true;
                        } else if (currList.size() > 2 && currectCheckList.get(0).getDayOfMonth() == currList.get(2).getTime() && (currectCheckList.size() != 2 || currectCheckList.get(1).getDayOfMonth() != currList.get(0).getTime())) {
                            currList.get(2).setSelect(true);
                            isOk = true;
                        } else if (currList.size() > 2 && currectCheckList.size() > 1 && currectCheckList.get(0).getDayOfMonth() == currList.get(1).getTime() && currectCheckList.get(1).getDayOfMonth() == currList.get(2).getTime()) {
                            currList.get(1).setSelect(true);
                            currList.get(2).setSelect(true);
                            isOk = true;
                        } else {
                            currList.get(i).setSelect(false);
                            ToastUtils.makeText(context, "日期不可跳选");
                            isOk = false;
                        }
                        // Builds the same year-month-day text as the confirm button so it can be
                        // compared with parkingEndTime. Any later date clears isEndOk, which stays
                        // false for the rest of this change.
                        String currTime = currectCheckList.get(i).getYear() + "-" + StringUtils.padRight(currectCheckList.get(i).getMonthOfYear() + "", 2, '0') + "-" + StringUtils.padRight(currectCheckList.get(i).getDayOfMonth() + "", 2, '0');
                        if (StringUtils.isNotBlank(parkingEndTime) && parkingEndTime.compareTo(currTime) < 0) {
                            Log.e("Rx", "共享日期: " + currTime + " ---车位有效期: " + parkingEndTime);
                            //不合格
                            ToastUtils.makeText(context, "共享日期不可大于车位有效期");
                            isEndOk = false;
                        }
                    }
                    // Replaces the confirm button's view of the selection with the list just
                    // checked.
                    currCheckedList.addAll(currectCheckList);
                } else {
                    isEndOk = true;
                    for (int i = 0; i < allCheckList.size(); i++) {
                        if (allCheckList.get(i).getDayOfMonth() == currList.get(i).getTime()) {
                            currList.get(i).setSelect(true);
                            isOk = true;
                        } else if (allCheckList.get(0).getDayOfMonth() == currList.get(0).getTime()) {
                            currList.get(i).setSelect(false);
                            ToastUtils.makeText(context, "日期不可跳选");
                            isOk = false;
                        } else if (currList.size() > 1 && allCheckList.get(0).getDayOfMonth() == currList.get(1).getTime()) {
                            currList.get(1).setSelect(true);
                            isOk = true;
                        } else if (currList.size() > 2 && allCheckList.get(0).getDayOfMonth() == currList.get(2).getTime() && (allCheckList.size() != 2 || allCheckList.get(1).getDayOfMonth() != currList.get(0).getTime())) {
                            currList.get(2).setSelect(true);
                            isOk = true;
                        } else if (currList.size() > 2 && allCheckList.size() > 1 && allCheckList.get(0).getDayOfMonth() == currList.get(1).getTime() && allCheckList.get(1).getDayOfMonth() == currList.get(2).getTime()) {
                            currList.get(1).setSelect(true);
                            currList.get(2).setSelect(true);
                            isOk = true;
                        } else {
                            currList.get(i).setSelect(false);
                            ToastUtils.makeText(context, "日期不可跳选");
                            isOk = false;
                        }
                        String currTime = allCheckList.get(i).getYear() + "-" + StringUtils.padRight(allCheckList.get(i).getMonthOfYear() + "", 2, '0') + "-" + StringUtils.padRight(allCheckList.get(i).getDayOfMonth() + "", 2, '0');
                        if (StringUtils.isNotBlank(parkingEndTime) && parkingEndTime.compareTo(currTime) < 0) {
                            Log.e("Rx", "共享日期: " + currTime + " ---车位有效期: " + parkingEndTime);
                            //不合格
                            ToastUtils.makeText(context, "共享日期不可大于车位有效期");
                            isEndOk = false;
                        }
                    }
                    currCheckedList.addAll(allCheckList);
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_date;
    }

    /**
     * onDateChoice receives the comma-terminated date string from confirm; onEsc is called from
     * tvOk before dismiss.
     */
    public interface OnDateChoiceClick {
        void onDateChoice(String date);

        void onEsc();
    }
}
