package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.common.Constants;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.SkillOrderDetailBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 志愿者的邻里（技能）订单详情，按 "id" 取接单方视图：
 * 101 待接单（拒绝 / 接单）、205 待服务（开始服务）、301 服务中（选结算方式后结束服务）、206/401 已完成、102 已关闭（显示原因）。
 * 操作成功后发 EventVolunBean("1") 让列表刷新并关闭本页
 */
public class VoDetailsActivity extends BaseActivity {
    TitleBar titleBar;
    TextView tvVoStatus;
    TextView tvVoCountdown;
    TextView clientName;
    TextView clientPhone;
    TextView clientAddress;
    RelativeLayout llShopInfo;
    CustomRoundAngleImageView ivOrderInfo;
    TextView tvVoSum;
    TextView tvVoSumData;
    TextView tvVoActualpayment;
    TextView tvVoActualpaymentData;
    TextView tvMallOrderName;
    TextView tvMallOrderPrice;
    RelativeLayout rrJifen;
    TextView tvOrderCodeName;
    TextView tvVoData;
    TextView tvCreadeName1;
    TextView tvVoYq;
    RelativeLayout rlSm;
    TextView tvInputChecode;
    TextView tvInputData;
    LinearLayout llTitle6;
    TextView tvOutbound;
    TextView tvOutboundData;
    LinearLayout llTitle7;
    TextView tvAgreement;
    TextView tvAgreementData;
    LinearLayout llTitle8;
    TextView tvClearingForm;
    TextView tvClearingData;
    LinearLayout llClearingForm;
    LinearLayout llServe;
    TextView tvVoCodeName;
    TextView tvOrderCarCode;
    TextView tvCreadeName;
    TextView tvCreadeData;
    ShapeButton btnJjOrder;
    ShapeButton btnQrOrder;
    ShapeButton btnBeginServe;
    ShapeButton btnEndServe;
    RelativeLayout rlCode;
    TextView tvCancelData;
    LinearLayout llGb;
    RelativeLayout rlBtn;

    private final List<String> clearingList = Arrays.asList("积分", "免费");
    /** 结算方式在 clearingList 中的下标，作为 payWay 提交；-1 表示未选 */
    private int clearingIndex = -1;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vo_details;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        RxHttp.get(Constants.GET_skill_INFO_RECEIVED + id)
                .asClass(SkillOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        showDetail(bean.getData());
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    private void showDetail(SkillOrderDetailBean.DataBean data) {
        int status = data.getOrderStatus();
        tvVoStatus.setText(status == 101 ? "待接单" : status == 205 ? "待服务" : status == 301 ? "服务中"
                : status == 102 ? "已关闭" : "已完成");
        rlBtn.setVisibility(status == 101 || status == 205 || status == 301 ? View.VISIBLE : View.GONE);
        btnJjOrder.setVisibility(status == 101 ? View.VISIBLE : View.GONE);
        btnQrOrder.setVisibility(status == 101 ? View.VISIBLE : View.GONE);
        btnBeginServe.setVisibility(status == 205 ? View.VISIBLE : View.GONE);
        btnEndServe.setVisibility(status == 301 ? View.VISIBLE : View.GONE);
        llClearingForm.setVisibility(status == 301 ? View.VISIBLE : View.GONE);
        llGb.setVisibility(status == 102 ? View.VISIBLE : View.GONE);
        tvCancelData.setText(data.getRefundContent());
        clientName.setText(data.getConsignee());
        clientPhone.setText(data.getMobile());
        clientAddress.setText(data.getAddress());
        tvMallOrderName.setText("技能标题：" + data.getGoodsName());
        tvMallOrderPrice.setText("具体需求：" + (data.getMessage() == null ? "暂无" : data.getMessage()));
        tvVoSumData.setText(data.getShipTime());
        tvVoActualpaymentData.setText(data.getActualPrice());
        tvOrderCarCode.setText(data.getOrderSn());
        tvCreadeData.setText(data.getCreateDate());
        tvInputData.setText(data.getAddTime());
        tvOutboundData.setText(data.getConfirmTime());
        if (data.getGoodsVoList() != null && !data.getGoodsVoList().isEmpty()) {
            BitmapUtils.bitmapRoundedCorners(this, ivOrderInfo, "https://image-bucket.example/"
                    + data.getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl(), 6);
        }
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_clearing_form:
                final int[] pendingIndex = {0};
                DialogManager.showMyCarRedDialog(this, "结算方式", clearingList,
                        index -> pendingIndex[0] = index,
                        () -> {
                            clearingIndex = pendingIndex[0];
                            tvClearingData.setText(clearingList.get(clearingIndex));
                        });
                break;
            case R.id.btn_jj_order:
                act(RxHttp.postJson(Constants.GET_refuse_skill).add("id", id), "已拒绝");
                break;
            case R.id.btn_qr_order:
                act(RxHttp.postJson(Constants.GET_accept_skill).add("id", id)
                        .add("userId", SpUtils.get("userId", "")), "接单成功");
                break;
            case R.id.btn_begin_serve:
                act(RxHttp.get(Constants.GET_start_serve_skill).add("id", id), "服务已开始");
                break;
            case R.id.btn_end_serve:
                if (clearingIndex < 0) {
                    toast("请选择结算方式");
                    return;
                }
                act(RxHttp.postJson(Constants.GET_end_serve_skill).add("id", id).add("payWay", clearingIndex), "服务已结束");
                break;
            default:
                break;
        }
    }

    private void act(RxHttp request, String done) {
        request.asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast(done);
                        EventBus.getDefault().post(new EventVolunBean("1"));
                        finish();
                    } else {
                        toast(bean.getMessage());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }
}
