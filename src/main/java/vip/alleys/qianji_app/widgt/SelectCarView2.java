/*
 * Shows a bottom popup with a non-cyclic wheel of caller-supplied strings, a title text and two
 * clickable views. Every wheel index change is forwarded to the caller's item listener, the btn_ok
 * button calls the confirm listener, and tv_wheel_ok only closes the popup. All of this is wired
 * in onCreate, after the layout from getImplLayoutId is inflated.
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

import java.util.List;

import vip.alleys.qianji_app.R;

public class SelectCarView2 extends BottomPopupView {
    private Context context;
    private String title;
    private List<String> strings;
    private OnItemSelectedListener wheelListener;
    private OnConfirmListener listener;

    /**
     * Only stores its arguments, because the views do not exist until onCreate, so nothing can be
     * bound here.
     */
    public SelectCarView2(Context context, String title, List<String> strings, OnItemSelectedListener wheelListener, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.strings = strings;
        this.wheelListener = wheelListener;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheelCar = findViewById(R.id.wheel_car);
        TextView tvEsc = findViewById(R.id.tv_wheel_esc);
        TextView tvOk = findViewById(R.id.tv_wheel_ok);
        Button button = findViewById(R.id.btn_ok);
        tvEsc.setText(title);
        wheelCar.setCyclic(false);
        // Wheel indices match positions in strings, so the caller can use the forwarded index
        // directly to look up the chosen entry.
        wheelCar.setAdapter(new ArrayWheelAdapter(strings));
        wheelCar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheelListener.onItemSelected(index);
            }
        });
        // The button reports only that it was pressed and leaves the popup open; the caller learns
        // which item was chosen through the wheel listener.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_my_car;
    }
}
