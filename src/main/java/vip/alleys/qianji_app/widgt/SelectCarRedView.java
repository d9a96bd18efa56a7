/*
 * Shows a bottom popup with one non-cyclic wheel over the given strings and the given title,
 * inflated from the view_select_my_car_red layout. Wheel changes go straight to the caller's wheel
 * listener as indexes, and the popup keeps no chosen value. Confirm calls the caller's
 * OnConfirmListener with no arguments and then closes, so the caller pairs the confirm with its
 * last received index. Tapping tv_wheel_ok only closes.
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

import java.util.List;

import vip.alleys.qianji_app.R;

public class SelectCarRedView extends BottomPopupView {
    private Context context;
    private String title;
    private List<String> strings;
    private com.contrarywind.listener.OnItemSelectedListener wheelListener;
    private OnConfirmListener listener;

    public SelectCarRedView(@NonNull Context context, String title, List<String> strings, OnItemSelectedListener wheelListener, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.strings = strings;
        this.wheelListener = wheelListener;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_my_car_red;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheelCar = findViewById(R.id.wheel_car);
        TextView tv_wheel_esc = findViewById(R.id.tv_wheel_esc);
        TextView tv_wheel_ok = findViewById(R.id.tv_wheel_ok);
        Button btn_ok = findViewById(R.id.btn_ok);

        // The title is shown in tv_wheel_esc; the close action belongs to tv_wheel_ok.
        tv_wheel_esc.setText(title);

        wheelCar.setCyclic(false);
        wheelCar.setAdapter(new ArrayWheelAdapter<String>(strings));//设置显示的数据
        wheelCar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Forwards each wheel position unchanged; the index refers to the strings list the
                // caller passed in.
                wheelListener.onItemSelected(i);
            }
        });

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries no value, so the caller decides what was chosen from the indexes it got
                // earlier.
                listener.onConfirm();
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
}
