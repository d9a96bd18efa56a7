/*
 * Shows the property-payment menu. initView looks up a banner and four tiles. The first tile opens
 * PropertyPaymentActivity, and the other three share this activity's onClick, which only shows a
 * waiting dialog. initData fills the banner through the base class's initBanner with fixed
 * arguments.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseEssayActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.myparking.PropertyPaymentActivity;

/**
 * 物业缴费
 */

public class PropertyPaymentIndexActivity extends BaseEssayActivity implements View.OnClickListener {


    private XBanner banner;
    private LinearLayout llOne, llTwo, llThree, llFour;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_payment_index;
    }

    @Override
    protected void initView() {
        super.initView();
        banner = findViewById(R.id.banner);
        llOne = findViewById(R.id.ll_one);
        llTwo = findViewById(R.id.ll_two);
        llThree = findViewById(R.id.ll_three);
        llFour = findViewById(R.id.ll_four);


        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //切换页面
                UiManager.switcher(PropertyPaymentIndexActivity.this, PropertyPaymentActivity.class);
            }
        });
        // These three tiles all go to onClick below, which does not check which view was tapped.
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        llFour.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        super.initData();

        // Receives the banner found in initView, so initView must have run before this line.
        initBanner(this, 20, 2, 5, true, "WYJF001", banner);

    }

    @Override
    public void onClick(View v) {
        DialogManager.showWaitingDialog(this);
    }
}
