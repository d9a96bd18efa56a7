/*
 * Lets the user renew a parking space by choosing a renewal option and paying through a WeChat
 * mini-program. The name, code, end time and validity text come from intent extras. If the end
 * time has already passed, a parameter request may first reset ruleTime to the current time. Both
 * paths then send message 1000, and its handler builds the adapter from ruleTime and loads the
 * options. Tapping an option posts it on EventBus; selectPay() receives it, marks it as selected,
 * and stores the price and ids that wxPay() later hands to ToWxXcxUtils.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.RenewAdapter;
import vip.alleys.qianji_app.ui.home.bean.HelpBean;
import vip.alleys.qianji_app.ui.home.bean.PayListBean;
import vip.alleys.qianji_app.ui.home.bean.RenewBean;
import vip.alleys.qianji_app.wxapi.ToWxXcxUtils;

//停车订单续费
public class ParkingRenewActivity extends BaseActivity {
    /**
     * Shared with renewAdapter and replaced in place by getPayList().
     */
    private List<RenewBean> list=new ArrayList<>();
    /**
     * Apart from endTime and ruleTime, these are filled by selectPay() and read by wxPay().
     */
    private String businessId,parkingId,currentPrice,parkCode,days,parkingName,endTime,ruleTime;
    private RenewAdapter renewAdapter;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_parking_name)
    TextView tvParkingName;
    @BindView(R.id.tv_parking_number)
    TextView tvParkingNumber;
    @BindView(R.id.tv_parking_time)
    TextView tvParkingTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_mall_order_total)
    TextView tvMallOrderTotal;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Called on the main thread for every RenewBean posted on the bus, including the one posted by
     * this screen's own row click. enableEventBus() returning true is needed for it to be
     * delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPay(RenewBean bean) {
        if (bean!=null){
            for (int i = 0; i < list.size(); i++) {
                // Exactly the row whose id matches the posted bean is marked selected; all the
                // others are cleared.
                if (!list.get(i).getId().equals(bean.getId())) {
                    list.get(i).setSelect(false);
                } else {
                    list.get(i).setSelect(true);
                }
                renewAdapter.notifyDataSetChanged();
            }
            // A blank price shows "--" and disables the pay button; a non-blank one enables it and
            // fills the payment fields.
            if (StringUtils.isNotBlank(bean.getCurrentPrice())) {
                tvMallOrderTotal.setText(bean.getCurrentPrice() + "");
                currentPrice=bean.getCurrentPrice();
                parkCode=getIntent().getStringExtra("code");
                days=bean.getDays()+"";
                parkingName=getIntent().getStringExtra("name");
                btnGo.setEnabled(true);
            } else {
                tvMallOrderTotal.setText("--");
                btnGo.setEnabled(false);
            }
            // Set even when the price is blank, so these two ids always follow the last option
            // tapped.
            businessId=bean.getId();//续费
            parkingId=bean.getParkingId();
        }


    }
    @Override
    protected void initView() {
        super.initView();
        tvParkingName.setText(getIntent().getStringExtra("name"));
        tvParkingNumber.setText(getIntent().getStringExtra("code"));
        endTime=getIntent().getStringExtra("endTime");
        // Starts equal to endTime; getParkTimeRuleOpen() may replace it with the current time
        // before the adapter is built.
        ruleTime=endTime;
        tvParkingTime.setText("车位有效期："+getIntent().getStringExtra("time"));
    }
    private void initAdapter(){
        // Keeps at most the first 10 characters. For example, a 19-character timestamp becomes its
        // 10-character prefix, and a shorter string is passed unchanged. It needs ruleTime to be
        // non-null.
        renewAdapter=new RenewAdapter(list,ruleTime.length()>10?ruleTime.substring(0,10):ruleTime);
        recyclerView.setAdapter(renewAdapter);
        renewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Does not select the row directly; selection happens when selectPay() receives
                // this post.
                EventBus.getDefault().post(list.get(position));
            }
        });
    }
    /**
     * Message 1000 is where both branches of initData() meet. The adapter is created before
     * getPayList() runs, because getPayList() calls renewAdapter, and it is created only after
     * ruleTime is settled.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what==1000){
                initAdapter();
                getPayList();
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_renew;
    }
    @Override
    protected boolean enableEventBus() {
        return true;
    }
    @Override
    protected void initData() {
        super.initData();
        // The string comparison is chronological only if both strings share the same fixed-width,
        // zero-padded format. When endTime is later than now, the rule lookup is skipped.
        if (endTime.compareTo(TimeUtils.getCurrentTimeInStringTwo())>0){
            handler.sendEmptyMessage(1000);
        }else {
            getParkTimeRuleOpen();
        }

    }

    @OnClick(R.id.btn_go)
    public void onViewClicked() {
        wxPay();
    }
    /**
     * Loads up to 100 payment options in one request and shows the list only if at least one comes
     * back. An empty result, code 1000 or a network error shows the empty layout instead.
     */
    private void getPayList() {
        RxHttp.get("/merchant/merchantpayment/page")
                .add("parkingId", getIntent().getStringExtra("tenantId"))
                .add("status", "0")
                .add("type","WX_JSAPI")
                .add("page",1)
                .add("limit",100)
                .asClass(PayListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ParkingRenewActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode()==0){
                        // A successful response with a missing or empty list falls back to the
                        // empty layout.
                        if (bean.getData()!=null&&bean.getData().getList()!=null&&bean.getData().getList().size()>0) {
                            llPay.setVisibility(View.VISIBLE);
                            rlEmpty.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(bean.getData().getList());
                            // The same list instance is handed back, so the adapter and
                            // selectPay() keep operating on one list.
                            renewAdapter.setNewInstance(list);
                            renewAdapter.notifyDataSetChanged();
                        }else {
                            llPay.setVisibility(View.GONE);
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }else if (bean.getCode()==1000){
                        llPay.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    llPay.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    toast(getString(R.string.str_http_error));
                });
    }
    //查询停车缴费是否开启
    private void getParkTimeRuleOpen() {
        RxHttp.get("/merchant/params/getbyparkingid")
                .add("paramcode", "parkSetmealRule")
                .add("parkingId", getIntent().getStringExtra("tenantId"))
                .asClass(HelpBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode()==0){
                        if (bean.getData()!=null){
                            if (bean.getData().getParamValue().equals("1")){
                                ruleTime=TimeUtils.getCurrentTimeInStringTwo();
                            }
                        }
                    }
                    // Sent after any response, including non-zero codes, so the screen continues
                    // even when the rule is unavailable.
                    handler.sendEmptyMessage(1000);
                }, throwable -> {
                    // Errors also continue, with ruleTime left at endTime.
                    handler.sendEmptyMessage(1000);
                });
    }
    private void wxPay() {
         // Passes the stored selection, the "parkId" extra and a fixed "0" argument to the
         // mini-program launcher, then closes this screen right away.
         ToWxXcxUtils wxXcxUtils=new ToWxXcxUtils(); wxXcxUtils.goToXcx(this,parkingId, businessId,"0", getIntent().getStringExtra("parkId"), currentPrice, parkCode,days, parkingName);finish();
    }
}
