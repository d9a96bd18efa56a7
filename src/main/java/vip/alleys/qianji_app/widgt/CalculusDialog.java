/*
 * Shows a centered popup explaining the points rules. The numbers in the text come from a server
 * request made in onCreate. When the response code is 0, the five values are converted to strings
 * and inserted into a fixed seven-item rule text.
 */
package vip.alleys.qianji_app.widgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.JRulerBean;

public class CalculusDialog  extends CenterPopupView {

    OnConfirmListener confirmListener;
    private String signNmu;
    private String parkingNum;
    private String carNum;
    private String visitNum;
    private String carVisitNum;
    private TextView textView;

    public CalculusDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        ImageView iv_delete = findViewById(R.id.iv_delete);
        // textView must be looked up before getRuler runs, because the response callback writes to
        // it.
        textView = findViewById(R.id.tv_tip);
        getRuler();

        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    @SuppressLint("CheckResult")
    private void getRuler() {
        // The response is observed on the main thread so that setText runs on the UI thread. If
        // the request fails, the error is ignored, and a response whose code is not 0 leaves the
        // layout's text unchanged.
        RxHttp.get("/api/scoreruler/1")
                .asClass(JRulerBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.getCode() == 0){

                // The + "" converts each numeric rule value from the response bean into a string
                // for the text.
                signNmu=bean.getData().getAddUser()+"";
                parkingNum=bean.getData().getAddPark()+"";
                carNum=bean.getData().getAddCar()+"";
                visitNum=bean.getData().getParkingScore()+"";
                carVisitNum=bean.getData().getParkingAssure()+"";
                textView.setText(
                        "1. 注册千迹会员成功，奖励千迹积分" + signNmu + "分，同一手机号码重复注册不奖励千迹积分。\n" +
                        "2. 注册车位成功奖励千迹积分"+parkingNum+"分，同一社区同一车位重复注册不奖励千迹积分。\n" +
                        "3. 奖励的千迹积分计入收取积分页面，收取积分页面的千迹积分有效期为360小时，大于360小时未收取，则千迹积分失效不可收取。\n" +
                        "4. 走亲访友、车位预约服务会收取服务费千迹积分"+visitNum+"分/次。\n" +
                        "5. 使用车位预约服务可使用千迹积分作为担保（"+carVisitNum+"分/次），担保的千迹积分将在车位预约订单结束、完成扣费后自动退还至原账户。\n" +
                        "6. 千迹信誉不足101时，系统会将所有积分收益冻结，等千迹信誉恢复为101时，才可在收取积分页面进行收取，如冻结时间大于360小时，则千迹积分积分失效不可收取。\n" +
                        "7. 千迹信誉不足101时，所有涉及积分交易的功能均无法使用。"
                        );
            }
        }, e -> {});
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_calculus_dialog;
    }
}
