/*
 * Shows the result after a mall payment and offers two ways out: one opens OrderPayOverActivity
 * with the orderId extra this screen received, the other returns to MallIndexActivity, and both
 * finish this screen.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.mall.order.OrderPayOverActivity;

public class MallPaySuccessActivity extends BaseActivity {


    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.btn_go_home)
    ShapeButton btnGoHome;
    @BindView(R.id.btn_go_detail)
    ShapeButton btnGoDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_pay_success;
    }


    @OnClick({R.id.btn_go_detail, R.id.btn_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_detail:
                Map<String, Object> map = new HashMap<String, Object>();
                // The orderId extra is forwarded unchanged; it is null if the launching screen did
                // not set it.
                map.put("orderId", getIntent().getStringExtra("orderId"));
                UiManager.switcher(this, map,OrderPayOverActivity.class);
                finish();
                break;
            case R.id.btn_go_home:
                UiManager.switcher(this, MallIndexActivity.class);
                finish();
                break;
        }
    }
}
