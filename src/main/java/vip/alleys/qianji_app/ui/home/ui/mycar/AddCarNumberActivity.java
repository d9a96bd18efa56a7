/*
 * Lets the user enter a plate number and choose a plate colour, then sends the plate back to
 * AddCarActivity over EventBus. The colour radio buttons set the input view's plate state.
 * onRightClick checks the length required for the checked colour before posting AddCarBean with
 * code 2 and finishing.
 */
package vip.alleys.qianji_app.ui.home.ui.mycar;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;
import com.zhaopanlong.platenum.PlateNumView;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.mycar.bean.AddCarBean;

public class AddCarNumberActivity extends BaseActivity implements PlateNumView.PlateNumViewTextWatcher, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.plateNumView)
    PlateNumView plateNumView;
    @BindView(R.id.rb_plate_yellow)
    RadioButton rbPlateYellow;
    @BindView(R.id.rb_plate_blue)
    RadioButton rbPlateBlue;
    @BindView(R.id.rb_plate_green)
    RadioButton rbPlateGreen;
    @BindView(R.id.rg_plate)
    RadioGroup rgPlate;

    private static final String TAG = "AddCarNumberActivity";

    @Override
    protected void initView() {
        super.initView();
        // The extra comes from AddCarActivity already trimmed; a blank value leaves the input at
        // its default.
        String carNum = getIntent().getStringExtra("carNum");
        if (StringUtils.isNotBlank(carNum)) {
            plateNumView.setPlateNum(carNum);
        }
        plateNumView.setmPlateNumViewTextWatcher(this);

        rbPlateBlue.setOnCheckedChangeListener(this);
        rbPlateGreen.setOnCheckedChangeListener(this);
        rbPlateYellow.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_number;
    }


    @Override
    public void onTextChanged(String plateNum) {
        Log.e(TAG, "onTextChanged: " + plateNumView.getPlateNum());
    }

    /**
     * A valid plate is posted with code 2, which AddCarActivity.getParking treats as a plate
     * number. When no colour button is checked, neither branch runs and the tap does nothing.
     */
    @Override
    public void onRightClick(View v) {
        // 蓝牌、黄牌为7位，绿牌为8位
        if (rbPlateBlue.isChecked() || rbPlateYellow.isChecked()) {
            if (plateNumView.getPlateNum().length() != 7) {
                toast("请输入完整的车牌号码");
            } else {
                EventBus.getDefault().post(new AddCarBean(2, plateNumView.getPlateNum()));
                finish();
            }
        } else if (rbPlateGreen.isChecked()) {
            if (plateNumView.getPlateNum().length() != 8) {
                toast("请输入完整的车牌号码");
            } else {
                EventBus.getDefault().post(new AddCarBean(2, plateNumView.getPlateNum()));
                finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only when a button becomes checked, so the unchecked event from the previously
        // selected colour does not overwrite the new state.
        switch (buttonView.getId()) {
            case R.id.rb_plate_yellow:
                if (isChecked) {
                    plateNumView.setPlateState(3);
                }
                break;
            case R.id.rb_plate_blue:
                if (isChecked) {
                    plateNumView.setPlateState(1);
                }
                break;
            case R.id.rb_plate_green:
                if (isChecked) {
                    plateNumView.setPlateState(2);
                }
                break;
        }
    }
}
