/*
 * Shows the result of a payment and then closes itself. initView reads an integer "code" extra and
 * switches the image and text to the failure state for any value other than 1, then starts a
 * five-second countdown whose finish closes the screen. The escape button closes it earlier, and
 * onDestroy cancels the timer so the countdown does not outlive the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.syletro.mylibrary.base.BaseActivity;

import vip.alleys.qianji_app.R;

//支付结果
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_esc)
    ShapeTextView tvEsc;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    /**
     * Held so that onDestroy can cancel it; it is set once, by timeCount.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra reads as 0 and is treated as failure; only 1 keeps the layout's own
        // image and text.
        int code=getIntent().getIntExtra("code",0);
        if (code!=1){
            ivResult.setImageResource(R.mipmap.icon_ddzfsb);
            tvTip.setText("订单支付失败");
        }
        timeCount(tvCountDown);
    }

    public void timeCount(TextView textView) {
        // Runs 5000 ms in total and ticks every 1000 ms; the text uses integer division, so 4990
        // ms remaining shows "4s".
        countDownTimer = new CountDownTimer(5*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "s后会自动返回");
            }

            @Override
            public void onFinish() {

                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the onFinish call to finish() after the screen is
        // already gone, for example when the user left through tv_esc.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_esc)
    public void onViewClicked() {
        finish();
    }
}
