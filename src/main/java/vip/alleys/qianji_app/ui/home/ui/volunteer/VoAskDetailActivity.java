/*
 * Shows the details of one volunteer-activity order passed in by intent, lets the user cancel it,
 * and closes on the other buttons. initData first sets up the banner, then reads the Serializable
 * "bean" extra into data and fills the text views. The order status picks which rows and buttons
 * are visible. A click on the cancel button reads the same data field to pick the order id and
 * sends a PUT request. The request's subscription is held in disposables so onDestroy can drop it.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.AskBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerOrderBean;

public class VoAskDetailActivity extends BaseBannerActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner_ask)
    XBanner bannerAsk;
    @BindView(R.id.tv_ask_community)
    TextView tvAskCommunity;
    @BindView(R.id.tv_ask_community_data)
    TextView tvAskCommunityData;
    @BindView(R.id.tv_ask_stadus)
    TextView tvAskStadus;
    @BindView(R.id.tv_ask_stadus_data)
    TextView tvAskStadusData;
    @BindView(R.id.tv_ask_title)
    TextView tvAskTitle;
    @BindView(R.id.tv_ask_title_data)
    TextView tvAskTitleData;
    @BindView(R.id.tv_ask_time)
    TextView tvAskTime;
    @BindView(R.id.tv_ask_time_data)
    TextView tvAskTimeData;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_time_data)
    TextView tvApplyTimeData;
    @BindView(R.id.btn_end_serve)
    ShapeButton btnEndServe;
    @BindView(R.id.btn_end_rest)
    ShapeButton btnEndRest;
    /**
     * Set once in initDetail from the "bean" extra and read again by the cancel click; null when
     * the intent carried no bean.
     */
    private VolunteerOrderBean.DataBean.ListBean data;
    /**
     * Holds the pending cancel request so onDestroy can stop its callbacks, which would otherwise
     * toast and call finish on a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.btn_end_cancel)
    ShapeButton btnEndCancel;
    @BindView(R.id.rl_cencel)
    LinearLayout rlCencel;
    @BindView(R.id.tv_get_jifen)
    TextView tvGetJifen;
    @BindView(R.id.tv_get_jifen_data)
    TextView tvGetJifenData;
    @BindView(R.id.tv_get_jifen_data1)
    TextView tvGetJifenData1;
    @BindView(R.id.tv_tv_signin_stadus_data)
    TextView tvTvSigninStadusData;
    @BindView(R.id.tv_signin_stadus)
    TextView tvSigninStadus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vo_ask_detail;
    }

    @Override
    protected void initView() {
       super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The banner comes before the detail so it is started even when no bean is present and
        // initDetail fills nothing.
        getBanner();
        initDetail();
    }

    private void getBanner() {
        // Delegates to the base class banner setup with fixed arguments and this screen's banner
        // view.
        initBanner(this, 20, 2, 5, true,
                "HDXQ01", bannerAsk);
    }
    private void initDetail() {
        // With no "bean" extra this is null, every text view keeps its layout text, and cancelling
        // falls back to the "id" extra.
        data = (VolunteerOrderBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if(data!=null){
            // A blank parking name leaves the layout's default text in place instead of clearing
            // it.
            if(StringUtils.isNotBlank(data.getParkingName())){
                tvAskCommunityData.setText(data.getParkingName());
            }
            tvGetJifenData.setText(data.getServiceTime()+"");
            // A blank activity name shows "暂无" (none).
            tvAskTitleData.setText(StringUtils.isNotBlank(data.getActivityName())?data.getActivityName():"暂无");
            // Joins the two times with "至" (to), so a start of "09:00" and an end of "11:00" show
            // as "09:00至11:00".
            tvAskTimeData.setText(data.getStartTime()+"至"+data.getEndTime());
            tvApplyTimeData.setText(data.getRegisterTime());
            tvTvSigninStadusData.setText(data.getCancelTime());

            // Each status block sets the same seven views, so exactly one block decides the
            // layout; a status outside 0 to 3 leaves the status text and all visibilities as the
            // layout defines them. Status 0 (not started) is the only one that shows the cancel
            // row.
            if(data.getOrderStatus()==0){
                tvAskStadusData.setText("未开始");
                rlCencel.setVisibility(View.VISIBLE);
                btnEndServe.setVisibility(View.GONE);
                tvGetJifen.setVisibility(View.GONE);
                tvGetJifenData.setVisibility(View.GONE);
                tvGetJifenData1.setVisibility(View.GONE);
                tvSigninStadus.setVisibility(View.GONE);
                tvTvSigninStadusData.setVisibility(View.GONE);
            }
            // Status 1 (in progress) hides the cancel row and shows the serve button, which only
            // closes the screen.
            if(data.getOrderStatus()==1){
                tvAskStadusData.setText("进行中");
                rlCencel.setVisibility(View.GONE);
                btnEndServe.setVisibility(View.VISIBLE);
                tvGetJifen.setVisibility(View.GONE);
                tvGetJifenData.setVisibility(View.GONE);
                tvGetJifenData1.setVisibility(View.GONE);
                tvSigninStadus.setVisibility(View.GONE);
                tvTvSigninStadusData.setVisibility(View.GONE);
            }
            // Status 2 (completed) also shows the three points rows, whose data row holds the
            // service time set above.
            if(data.getOrderStatus()==2){
                tvAskStadusData.setText("已完成");
                rlCencel.setVisibility(View.GONE);
                btnEndServe.setVisibility(View.VISIBLE);
                tvGetJifen.setVisibility(View.VISIBLE);
                tvGetJifenData.setVisibility(View.VISIBLE);
                tvGetJifenData1.setVisibility(View.VISIBLE);
                tvSigninStadus.setVisibility(View.GONE);
                tvTvSigninStadusData.setVisibility(View.GONE);
            }
            // Status 3 (cancelled) shows the sign-in status rows, whose text is the cancel time
            // set above.
            if(data.getOrderStatus()==3){
                tvAskStadusData.setText("已取消");
                rlCencel.setVisibility(View.GONE);
                btnEndServe.setVisibility(View.VISIBLE);
                tvGetJifen.setVisibility(View.GONE);
                tvGetJifenData.setVisibility(View.GONE);
                tvGetJifenData1.setVisibility(View.GONE);
                tvSigninStadus.setVisibility(View.VISIBLE);
                tvTvSigninStadusData.setVisibility(View.VISIBLE);
            }
        }



    }
    @OnClick({R.id.btn_end_serve, R.id.btn_end_rest, R.id.btn_end_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons fall through to the same finish call.
            case R.id.btn_end_serve:
            case R.id.btn_end_rest:
               finish();
                break;
            case R.id.btn_end_cancel:
                // The cancel request uses the order id carried by the intent bean, or the "id" extra when no bean came.
                String orderId = data == null ? getIntent().getStringExtra("id") : data.getActivityOrderId();
                cancelOrder(orderId);

                break;
        }
    }
    private void cancelOrder(String orderId) {
        // The loading dialog shown here is closed by doFinally whether the request succeeds, fails
        // or is disposed.
        DialogManager.showLoading(this);
        // The order id is appended to the path as given, with no check for null or blank.
        disposables.add(RxHttp.putJson("/shop/volunteeractivity/Cancel/" + orderId)
                .asClass(AskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 closes the screen after the toast; code 1000 shows the server's own
                    // message; any other code shows a fixed failure text, and the screen stays
                    // open in both of those cases.
                    if(bean.getCode()==0){
                        toast("取消成功");
                        finish();
                    }else if(bean.getCode()==1000){
                        toast(bean.getMsg());
                    }else{
                        toast("取消失败，请联系客服");
                    }
                }, throwable -> {
                    // Network or parsing errors show a shared error string and leave the screen
                    // open.
                    toast(getString(R.string.str_http_error));
                }));
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request, which also fires doFinally and closes the loading
        // dialog.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.tv_tv_signin_stadus_data)
    public void onViewClicked() {
    }
}
