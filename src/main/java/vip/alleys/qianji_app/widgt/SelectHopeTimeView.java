/*
 * Shows a bottom popup with three linked wheels (a date among today and the next two days, a start
 * hour and an end hour) and reports the choice as three strings. Changing the date wheel rebuilds
 * both hour lists, changing the start wheel rebuilds the end list so that every end falls after
 * the start, and the end wheel only records its pick. The current choice lives in the one-element
 * arrays selectedDate, selectedStart and selectedEnd, which the anonymous listeners write and the
 * confirm button reads.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;

public class SelectHopeTimeView extends BottomPopupView {
    private Context context;
    private List<String> endTimes;
    private List<String> startTimes;
    private onHopeTimeSelectListener wheelListenerStar;
    private OnConfirmListener listener;
    private onHopeTimeSelectListener wheelListenerEnd;
    private List<String> dates;
    /**
     * One-element arrays, so the anonymous listeners in onCreate can replace the chosen value;
     * onCreate fills all three before the popup can be touched.
     */
    private String[] selectedDate;
    private String dateSecond;
    private String dateThird;
    private String[] selectedStart;
    private String[] selectedEnd;

    /**
     * Keeps only the context and the select listener; everything else is built in onCreate.
     */
    public SelectHopeTimeView(Context context, onHopeTimeSelectListener wheelListenerEnd) {
        super(context);
        this.context = context;
        this.wheelListenerEnd = wheelListenerEnd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheelDate = findViewById(R.id.wheel_date);
        WheelView wheelViewS = findViewById(R.id.wheel_star);
        WheelView wheelViewE = findViewById(R.id.wheel_end);
        TextView tvEsc = findViewById(R.id.tv_wheel_esc);
        TextView tvOk = findViewById(R.id.tv_wheel_ok);
        Button button = findViewById(R.id.btn_ok);


        dates = new ArrayList<>();
        String dateOne = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() + "", 2, '0') + "-" + StringUtils.padRight(TimeUtils.getDay() + "", 2, '0');
        dates.add(dateOne);
        // Builds the second day by hand. On the last day of a month it rolls to the 1st of the
        // next month, or to January 1st of the next year when the month is 12; otherwise the day
        // number goes up by one.
        if (TimeUtils.isMouthLastDay(dateOne)) {
            if (TimeUtils.getMouth() == 12) {
                dateSecond = (TimeUtils.getYear() + 1) + "-" + StringUtils.padRight("1", 2, '0') + "-" + StringUtils.padRight("1", 2, '0');
            } else {
                dateSecond = TimeUtils.getYear() + "-" + StringUtils.padRight((TimeUtils.getMouth() + 1) + "", 2, '0') + "-" + StringUtils.padRight("1", 2, '0');
            }
        } else {
            dateSecond = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() + "", 2, '0') + "-" + StringUtils.padRight((TimeUtils.getDay() + 1) + "", 2, '0');
        }
        dates.add(dateSecond);
        // The third day rolls over when the second day ends a month. It becomes the 2nd of the
        // next month when today ends one, and otherwise is today's day plus two, so day 10 gives
        // day 12.
        if (TimeUtils.isMouthLastDay(dateSecond)) {
            if (TimeUtils.getMouth() == 12) {
                dateThird = (TimeUtils.getYear() + 1) + "-" + StringUtils.padRight("1", 2, '0') + "-" + StringUtils.padRight("1", 2, '0');
            } else {
                dateThird = TimeUtils.getYear() + "-" + StringUtils.padRight((TimeUtils.getMouth() + 1) + "", 2, '0') + "-" + StringUtils.padRight("1", 2, '0');
            }
        } else if (TimeUtils.isMouthLastDay(dateOne)) {
            //今天是月末，第三天是下个月2号
            dateThird = dateSecond.substring(0, 8) + StringUtils.padRight("2", 2, '0');
        } else {
            dateThird = TimeUtils.getYear() + "-" + StringUtils.padRight(TimeUtils.getMouth() + "", 2, '0') + "-" + StringUtils.padRight((TimeUtils.getDay() + 2) + "", 2, '0');
        }
        dates.add(dateThird);

        selectedDate = new String[1];
        selectedDate[0] = dates.get(0);

        wheelDate.setCyclic(false);
        wheelDate.setAdapter(new ArrayWheelAdapter(dates));
        wheelDate.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDate[0] = dates.get(index);

                // Days after today offer every hour: starts 01:00 to 23:00 and ends 02:00 to
                // 23:59; today starts at the next full hour. Both wheels get new adapters and go
                // back to their first entries, and so do both selections.
                int firstHour = index > 0 ? 1 : TimeUtils.getHour() + 1;
                // A wheel position is never negative, so the rebuild runs on every date change.
                // For today at hour 21, the starts are 22:00 and 23:00 and the ends are 23:00 and
                // 23:59.
                if (index >= 0) {
                    startTimes = new ArrayList<>();
                    for (int i = firstHour; i < 24; i++) {
                        startTimes.add(StringUtils.padRight(i + "", 2, '0') + ":00");
                    }
                    endTimes = new ArrayList<>();
                    for (int i = firstHour + 1; i < 25; i++) {
                        if (i == 24) {
                            endTimes.add("23:59");
                        } else {
                            endTimes.add(StringUtils.padRight(i + "", 2, '0') + ":00");
                        }

                    }

                    // An empty list leaves the selection null, and the confirm button treats a
                    // null start as nothing chosen.
                    selectedStart[0] = startTimes.size() > 0 ? startTimes.get(0) : null;
                    selectedEnd[0] = endTimes.size() > 0 ? endTimes.get(0) : null;
                    wheelViewS.setAdapter(new ArrayWheelAdapter(startTimes));
                    wheelViewE.setAdapter(new ArrayWheelAdapter(endTimes));
                    wheelViewS.setCurrentItem(0);
                    wheelViewE.setCurrentItem(0);
                }


            }
        });


        // The initial lists are for today, the first entry on the date wheel, and match what the
        // date listener builds for index 0.
        int currHour = TimeUtils.getHour();


        startTimes = new ArrayList<>();
        for (int i = currHour + 1; i < 24; i++) {
            startTimes.add(StringUtils.padRight(i + "", 2, '0') + ":00");
        }
        endTimes = new ArrayList<>();
        // Ends begin one hour after the first start, and hour 24 is shown as 23:59 so the last
        // slot stays within the same day. At hour 23 both loops add nothing.
        for (int i = currHour + 2; i < 25; i++) {
            if (i == 24) {
                endTimes.add("23:59");
            } else {
                endTimes.add(StringUtils.padRight(i + "", 2, '0') + ":00");
            }

        }


        selectedStart = new String[1];
        selectedEnd = new String[1];
        selectedStart[0] = startTimes.size() > 0 ? startTimes.get(0) : null;
        selectedEnd[0] = endTimes.size() > 0 ? endTimes.get(0) : null;


        wheelViewS.setCyclic(false);
        wheelViewS.setAdapter(new ArrayWheelAdapter(startTimes));
        wheelViewS.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The hour is read from the text before the colon, so 22:00 gives 22 and the ends
                // become 23:00 and 23:59. A start is at most 23:00, so at least one end is always
                // listed.
                selectedStart[0] = startTimes.get(index);

                endTimes = new ArrayList<>();
                int startHour = Integer.parseInt(selectedStart[0].substring(0, selectedStart[0].indexOf(":")));
                int currlingShiEnd = startHour + 1;
                if (currlingShiEnd <= 25) {
                    for (int i = currlingShiEnd; i < 25; i++) {
                        if (i == 24) {
                            endTimes.add("23:59");
                        } else {
                            endTimes.add(StringUtils.padRight(i + "", 2, '0') + ":00");
                        }
                    }
                } else {
                    endTimes.add("23:59");
                }

                if (endTimes.size() > 0) {
                    selectedEnd[0] = endTimes.get(0);
                }

                // The end wheel gets the new list and goes back to its first entry, which is why
                // selectedEnd was moved to its first entry above.
                wheelViewE.setAdapter(new ArrayWheelAdapter(endTimes));
                wheelViewE.setCurrentItem(0);

            }
        });

        wheelViewE.setCyclic(false);
        wheelViewE.setAdapter(new ArrayWheelAdapter(endTimes));
        wheelViewE.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // endTimes is the list most recently given to the end wheel, so the index points
                // at the entry on screen.
                selectedEnd[0] = endTimes.get(index);
            }
        });
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed strings: the date as built above and times as "HH:00" or
                // "23:59". Late in the evening today has no start left, so nothing is passed.
                if (selectedStart[0] == null) {
                    ToastUtils.makeText(context, "请选择期望时间");
                    return;
                }
                wheelListenerEnd.onSelect(selectedDate[0], selectedStart[0], selectedEnd[0]);
                dismiss();
            }
        });
        // Closes without calling the listener.
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_hope_time;
    }


    /**
     * Called once per successful confirm, with the date string and the start and end texts.
     */
    public interface onHopeTimeSelectListener {
        void onSelect(String date, String start, String end);
    }
}
