/*
 * Shows the outcome of a payment using the intent extras "code", "num", "orderId" and "tip". Code
 * 1 shows the success image and text, code 2 shows the failure image with the tip appended, and
 * any other code leaves the layout's defaults. The button opens SkillDetailActivity for the same
 * order and then closes this screen.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;

public class NeighborhoodSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    private int code;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_success;
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the extra is missing, which matches neither branch below.
        code = getIntent().getIntExtra("code", 0);
        String num = getIntent().getStringExtra("num");
        orderId = getIntent().getStringExtra("orderId");
        String tip = getIntent().getStringExtra("tip");
        // A missing "num" extra concatenates as the text "null" after the label.
        tvNum.setText("订单号：" + num);
        if (code == 1) {
            ivTip.setImageResource(R.mipmap.bg_qjllzfcg);
            tvTip.setText("支付成功");
        } else if (code == 2) {
            ivTip.setImageResource(R.mipmap.bg_qjllzfsb);
            // The tip extra follows the failure text, for example code 2 with tip "X" shows the
            // failure text followed by "X".
            tvTip.setText("支付失败，" + tip);
        }
    }

    @OnClick(R.id.btn_go)
    public void onViewClicked() {
        Map<String, Object> map = new HashMap<>();
        // The order id goes under the key "id", the same key ServeAppraiseActivity reads its id
        // from.
        map.put("id", orderId);
        UiManager.switcher(this, map, SkillDetailActivity.class);
        // Finishing removes this result screen from the back stack, so Back from the detail screen
        // skips it.
        finish();
    }

}
