/*
 * Shows the result of a payment from intent extras and lets the user open the order detail.
 * initView reads the extras once into code and orderId, and the btn_go click handler uses orderId
 * later. IssMuSuccessActivity_ViewBinding fills the @BindView fields.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.neighborhood.DemDdetailActivity;

public class IssMuSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;


    private int code;  //1支付成功 2支付失败
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_success;
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the extra is missing; then neither branch below runs, and the image
        // and tip keep what the layout gives them.
        code = getIntent().getIntExtra("code", 0);
        String num = getIntent().getStringExtra("num");
        orderId = getIntent().getStringExtra("orderId");
        String tip = getIntent().getStringExtra("tip");
        // String concatenation shows a missing num as the text null.
        tvNum.setText("订单号：" + num);

        if (code == 1) {
            ivTip.setImageResource(R.mipmap.bg_qjllzfcg);
            tvTip.setText("支付成功");
        } else if (code == 2) {
            ivTip.setImageResource(R.mipmap.bg_qjllzfsb);
            tvTip.setText("支付失败，" + tip);
        }

    }


    @OnClick({R.id.btn_go})
    public void onViewClicked() {
        // With an order id, passes it under key id to UiManager.switcher with DemDdetailActivity;
        // otherwise it only shows a toast asking the user to go through the list page.
        if (StringUtils.isNotBlank(orderId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", orderId);
            UiManager.switcher(this, map, DemDdetailActivity.class);
        } else {
            toast("请去列表页跳转");
        }

    }


}
