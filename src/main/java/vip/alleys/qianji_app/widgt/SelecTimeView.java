/*
 * Shows a bottom popup with two non-cyclic wheels for choosing an hour range. The start wheel
 * offers whole hours from 0:00 to 20:00, and the end wheel's choices are rebuilt from each start
 * selection so the end always lies at least four hours after the start. The current picks live in
 * the one-element arrays selectedStart and selectedEnd, which the wheel listeners update. The
 * confirm button hands both strings to the listener given to the constructor and then closes. The
 * other OK text only closes the popup, with no callback.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;

public class SelecTimeView extends BottomPopupView {
    private Context context;
    private List<String> endTimes;
    private List<String> startTimes;
    private String[] selectedStart;
    private String[] selectedEnd;
    private onTimeSelectListener wheelListenerStar;
    private onTimeSelectListener wheelListenerEnd;
    private OnConfirmListener listener;

    public SelecTimeView(@NonNull Context context, onTimeSelectListener listener) {
        super(context);
        this.context = context;
        // Only this listener is stored, and the confirm button reports through it.
        this.wheelListenerEnd = listener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheel_star = findViewById(R.id.wheel_star);
        WheelView wheelViewE = findViewById(R.id.wheel_end);
        TextView tv_wheel_esc = findViewById(R.id.tv_wheel_esc);
        TextView tv_wheel_ok = findViewById(R.id.tv_wheel_ok);
        Button btn_ok = findViewById(R.id.btn_ok);

        wheel_star.setCyclic(false);//禁止循环显示


        startTimes = new ArrayList<>();
        // Builds 21 labels, "0:00" to "20:00", written without a leading zero.
        for (int i = 0; i < 21; i++) {
            startTimes.add(i + ":00");
        }

        endTimes = new ArrayList<>();
        // Index 0 of the end list is 4:00, which matches start index 0. The slot for hour 24 is
        // shown as "23:59" so the range stays within one day, giving 21 labels in all.
        for (int i = 4; i < 25; i++) {
            if (i == 24) {
                endTimes.add("23:59");
            } else {
                endTimes.add(i + ":00");
            }
        }

        // Defaults are "0:00" and "4:00", which the confirm button reports if neither wheel is
        // scrolled.
        selectedStart = new String[]{startTimes.get(0)};

        selectedEnd = new String[]{endTimes.get(0)};

        wheel_star.setAdapter(new ArrayWheelAdapter<String>(startTimes));//设置显示的数据

        wheel_star.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedStart[0] = startTimes.get(index);

                // Builds a fresh list and assigns it to the field that the end listener reads. For
                // index 2 (2:00) the loop runs i = 6..24, giving "6:00" to "23:00" and then
                // "23:59". For index 20 it yields only "23:59".
                endTimes = new ArrayList<>();
                if (index + 4 <= 25) {
                    for (int i = 4 + index; i < 25; i++) {
                        if (i == 24) {
                            endTimes.add("23:59");
                        } else {
                            endTimes.add(i + ":00");
                        }

                    }
                } else {
                    endTimes.add("23:59");
                }
                // The end pick is reset to the first entry because the end wheel is moved back to
                // item 0 just below.
                if (endTimes.size() > 0)
                    selectedEnd[0] = endTimes.get(0);

                wheelViewE.setAdapter(new ArrayWheelAdapter<String>(endTimes));
                wheelViewE.setCurrentItem(0);
            }
        });

        wheelViewE.setCyclic(false);
        wheelViewE.setAdapter(new ArrayWheelAdapter<String>(endTimes));//设置显示的数据
        wheelViewE.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Reads the field endTimes, which the start listener replaces, so the index refers
                // to the list the end wheel now shows.
                selectedEnd[0] = endTimes.get(i);
            }
        });

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last values recorded by the wheel listeners; it does not read the
                // wheel positions at click time.
                wheelListenerEnd.onSelect(selectedStart[0], selectedEnd[0]);
                dismiss();
            }
        });
        tv_wheel_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onTimeSelectListener {
        void onSelect(String startTime, String endTime);
    }
}
