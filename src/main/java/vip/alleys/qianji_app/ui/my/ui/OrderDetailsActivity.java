/*
 * Shows the detail page for one booking, looked up by the "id" intent extra, in one of three modes
 * picked by the "index" extra. initView reads the mode, shows or hides rows to suit it, and sets
 * up the title bar's scroll colours. initData then sends one GET request and uses the same index,
 * so it depends on initView having run first. On the main thread, the response bean is copied into
 * the bound views and kept in a field. Tapping the order code later reads that field to pass the
 * parking id and anti-epidemic form id on to AntiepidemicNewActivity.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.AntiepidemicNewActivity;
import vip.alleys.qianji_app.ui.my.bean.CommutingBean;
import vip.alleys.qianji_app.ui.my.bean.OrderdatailBean;

/**
 * One screen serves three booking kinds. The mode decides which endpoint is called, which bean
 * type fills the screen and which rows are shown.
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tb_title)
    TitleBar tbtitle;
    @BindView(R.id.tv_check_title)
    TextView tvchecktitle;
    @BindView(R.id.tv_check_data)
    TextView tvcheckdata;
    @BindView(R.id.line_title1)
    View lineTitle1;
    @BindView(R.id.ll_title1)
    LinearLayout lltitle1;
    @BindView(R.id.ll_title2)
    LinearLayout lltitle2;
    //到访时间
    @BindView(R.id.tv_title_rq)
    TextView tvtitlerq;
    @BindView(R.id.tv_title_rq_data)
    TextView rq_data;
    @BindView(R.id.line_title3)
    View lineTitle3;
    @BindView(R.id.ll_title3)
    LinearLayout lltitle3;
    @BindView(R.id.tv_agreement_data)
    TextView tvagreementdata;
    @BindView(R.id.line_title9)
    View lineTitle9;
    @BindView(R.id.ll_title9)
    LinearLayout lltitle9;
    //结算方式
    @BindView(R.id.tv_clearing_data)
    TextView tvclearingdata;
    //费用
    @BindView(R.id.ll_money)
    LinearLayout llmoney;
    @BindView(R.id.tv_money_data)
    TextView tvmoneydata;
    @BindView(R.id.ll_car)
    LinearLayout llcar;
    //停车场
    @BindView(R.id.tv_title_parking)
    TextView tvTitleParking;
    @BindView(R.id.tv_title_parkingname)
    TextView parkingname;
    //拜访人
    @BindView(R.id.tv_visit_name)
    TextView visit_name;
    @BindView(R.id.tv_visit_name_data)
    TextView visit_name_data;
    @BindView(R.id.ll_title)
    LinearLayout lltitle;
    @BindView(R.id.tv_input_checode)
    TextView tvInputChecode;
    @BindView(R.id.tv_input_data)
    TextView tvinputdata;
    //编号
    @BindView(R.id.tv_order_code_name)
    TextView tvOrderCodeName;
    @BindView(R.id.tv_title_checode)
    TextView tvTitleChecode;
    //出库
    @BindView(R.id.tv_outbound)
    TextView tvOutbound;
    @BindView(R.id.tv_outbound_data)
    TextView tvoutbounddata;
    //清分
    @BindView(R.id.tv_clearing_form)
    TextView tvClearingForm;
    @BindView(R.id.ll_title4)
    LinearLayout llTitle4;
    @BindView(R.id.ll_title5)
    LinearLayout llTitle5;
    @BindView(R.id.ll_title6)
    LinearLayout llTitle6;
    @BindView(R.id.ll_title7)
    LinearLayout llTitle7;
    @BindView(R.id.ll_title8)
    LinearLayout llTitle8;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    //目的
    @BindView(R.id.tv_liyou_name)
    TextView tvLiyouName;
    @BindView(R.id.tv_liyou_name_data)
    TextView liyou_name_data;
    //防疫
    @BindView(R.id.tv_fyfk_name)
    TextView tvFyfkName;
    @BindView(R.id.tv_fyfk_name_dat)
    TextView tvFyfkNameDat;
    @BindView(R.id.tv_visit_name2)
    TextView tvVisitName2;
    @BindView(R.id.tv_visit_name_data2)
    TextView tvVisitNameData2;
    @BindView(R.id.ll_title1_2)
    LinearLayout llTitle12;
    @BindView(R.id.line_title1_2)
    View lineTitle12;
    @BindView(R.id.line_check2)
    View lineCheck2;
    @BindView(R.id.tv_fyfk_name_data)
    TextView fyfk_name_data;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_check_title2)
    TextView tvCheckTitle2;
    @BindView(R.id.tv_check_data2)
    TextView tvCheckData2;
    @BindView(R.id.ll_check2)
    LinearLayout llCheck2;
    @BindView(R.id.tv_creade_data)
    TextView creade_data;
    @BindView(R.id.tv_creade_name)
    TextView tvCreadeName;
    @BindView(R.id.tv_yuyue_name)
    TextView yuyue_name;
    @BindView(R.id.tv_yuyue_name_data)
    TextView yuyue_name_data;
    @BindView(R.id.nescrollView)
    NestedScrollView nescrollView;
    @BindView(R.id.tv_title_car_code)
    TextView car_code;
    @BindView(R.id.tv_order_car_code)
    TextView order_car_code;
    /**
     * Set only when the invite-order request returns code 0. It stays null in mode 2 and before a
     * successful response, and the click handler checks for that null.
     */
    private OrderdatailBean.DataBean mOrderdata;
    /**
     * Declared for the order's matched cars; no method here reads or writes it.
     */
    List<OrderdatailBean.DataBean.MatchCarListBean> matchCarList;
    /**
     * Copied from the commuting response in gettqmsg; no other method here uses it.
     */
    private String parkId;

    private Map<String, Object> map = new HashMap<>();
    /**
     * The commuting-application counterpart of mOrderdata. It is set only on a code-0 response
     * from gettqmsg, so it stays null in modes 0 and 1.
     */
    private CommutingBean.DataBean data;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Page mode: 0 is a friend visit, 1 a visit order with payment rows, 2 a commuting vehicle
     * application. It is written in initView and read again in initData, the response handlers and
     * onViewClicked.
     */
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives 0, so the friend-visit layout is the fallback.
        index = getIntent().getIntExtra("index", 0);
        if (index != 0) {
            // A non-zero index other than 1 or 2 matches no case and changes no row. Those rows
            // keep their layout defaults, but the title is not set either.
            switch (index) {
                case 1:
                    // Mode 1 adds the agreement, clearing and fee rows that mode 0 hides. It also
                    // hides the first title row, because the admin check row is the only approval
                    // shown.
                    tbtitle.setTitle(getString(R.string.str_visit_order));
                    lltitle3.setVisibility(View.VISIBLE);
                    lineTitle3.setVisibility(View.VISIBLE);
                    lltitle9.setVisibility(View.VISIBLE);
                    lineTitle9.setVisibility(View.VISIBLE);
                    llmoney.setVisibility(View.VISIBLE);
                    tvchecktitle.setText("管理员审核");
                    lltitle1.setVisibility(View.GONE);
                    lineTitle1.setVisibility(View.GONE);
                    break;
                case 2:
                    // Mode 2 hides the fee, parking-car and first title rows and keeps the title
                    // bar text from the layout. Only the commuting request fills this layout.
                    llmoney.setVisibility(View.GONE);
                    tvchecktitle.setText("管理员审核");
                    lltitle1.setVisibility(View.GONE);
                    lltitle3.setVisibility(View.GONE);
                    llcar.setVisibility(View.GONE);
                    // The car-number row is relabelled for a commuting vehicle. gettqmsg later
                    // fills yuyue_name_data with the car number.
                    yuyue_name.setText("通勤车辆");
                    break;
            }
        } else {
            // The friend-visit mode hides the agreement, clearing and fee rows together with their
            // divider lines.
            tbtitle.setTitle(getString(R.string.str_visit_friends));
            lltitle3.setVisibility(View.GONE);
            lineTitle3.setVisibility(View.GONE);
            llmoney.setVisibility(View.GONE);
            lltitle9.setVisibility(View.GONE);
            lineTitle9.setVisibility(View.GONE);
        }
        nescrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("rx", "onScrollChange: " + scrollY);
                // Once content scrolls past 20 px, the bar gets an opaque white background and a
                // dark title so it stays readable. For example, scrollY 25 switches to white and
                // scrollY 10 goes back to transparent with white text. This runs on every scroll
                // event, so the colours follow the scroll position both ways.
                if (scrollY > 20) {
                    tbtitle.setTitleColor(0xff070000);
                    tbtitle.setBackgroundColor(Color.WHITE);

                } else {
                    tbtitle.setBackgroundColor(Color.TRANSPARENT);
                    tbtitle.setTitleColor(Color.WHITE);

                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Log.e("rx", "initData: " + index);
        // Only mode 2 uses the commuting endpoint. Modes 0 and 1, and any other value, load the
        // invite order.
        if (index == 2) {
            gettqmsg();
        } else {
            getmsg();
        }
    }

    private void getmsg() {
        // The id extra is appended to the path as is. If it is missing, string concatenation puts
        // the text "null" into the URL.
        RxHttp.get("/api/client/inviteapplyorder/" + getIntent().getStringExtra("id"))
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 0 fills the screen, and code 1000 shows the server message. Other
                    // codes change nothing, so the layout defaults stay on screen. Request errors
                    // show a message.
                    if (bean.getCode() == 0) {
                        mOrderdata = bean.getData();
                        // A visit of type 2 has two approval steps: the department review in the
                        // first check row, then the admin review in the extra check2 row, which
                        // becomes visible here. Type 3 has only the admin step, in the first row.
                        if (mOrderdata.getInviteVisit() == 2) {
                            tvchecktitle.setText("到访部门审核");
                            llCheck2.setVisibility(View.VISIBLE);
                            lineCheck2.setVisibility(View.VISIBLE);
                            llTitle12.setVisibility(View.VISIBLE);
                            lineTitle12.setVisibility(View.VISIBLE);
                        }
                        if (mOrderdata.getInviteVisit() == 3) {
                            tvchecktitle.setText("管理员审核");
                        }

                        // Text fields are written straight from the bean. A null value leaves that
                        // TextView empty.
                        parkingname.setText(mOrderdata.getParkingName());
                        fyfk_name_data.setText("已填写");
                        // Only the first 10 characters of a longer value are kept, so a
                        // 19-character timestamp shows just its leading date part. Values that are
                        // blank or 10 characters or shorter are shown unchanged.
                        if (StringUtils.isNotBlank(mOrderdata.getOrderStartTime()) && mOrderdata.getOrderStartTime().length() > 10) {
                            rq_data.setText(mOrderdata.getOrderStartTime().substring(0, 10));
                        } else {
                            rq_data.setText(mOrderdata.getOrderStartTime());
                        }
                        visit_name_data.setText(mOrderdata.getInviteUserName());
                        tvVisitNameData2.setText(mOrderdata.getInviteUserName());
                        // The anti-epidemic row reads filled in black when the order has an
                        // epidemic id, and not filled in grey otherwise. The same id later decides
                        // whether a tap on the order code can navigate.
                        if (StringUtils.isNotBlank(mOrderdata.getepidemicId())) {
                            fyfk_name_data.setText("已填写");
                            fyfk_name_data.setTextColor(Color.BLACK);
                        } else {
                            fyfk_name_data.setText("未填写");
                            fyfk_name_data.setTextColor(Color.GRAY);
                        }
                        liyou_name_data.setText(mOrderdata.getVisiteReason());
                        yuyue_name_data.setText(mOrderdata.getCarNum());
                        // The payment channel and points amount are only shown in mode 1, the only
                        // mode whose layout makes those rows visible. A channel other than 1 or 2
                        // leaves the clearing text at its layout default.
                        if (index == 1) {
                            if (mOrderdata.getPayChannel() == 1) {
                                tvclearingdata.setText("积分支付");
                            } else if (mOrderdata.getPayChannel() == 2) {
                                tvclearingdata.setText("现场支付");
                            }
                            // Concatenating with an empty string turns the numeric score into text
                            // for setText.
                            tvmoneydata.setText(mOrderdata.getActualScore() + "");
                        }
                        Log.e("rx", "getmsg: " + mOrderdata.getManageAgree());
                        // In the friend-visit mode, isAgreed alone drives the single check row.
                        // The codes map 0 to pending, 1 to agreed, 2 to refused in red, and 3 to
                        // expired. Any other code leaves the row text untouched.
                        if (index == 0) {
                            if (mOrderdata.getIsAgreed() == 0) {
                                tvcheckdata.setText("待审核");
                                tvcheckdata.setTextColor(Color.BLACK);
                            } else if (mOrderdata.getIsAgreed() == 1) {
                                tvcheckdata.setText("已同意");
                                tvcheckdata.setTextColor(Color.BLACK);
                            } else if (mOrderdata.getIsAgreed() == 2) {
                                tvcheckdata.setText("已拒绝");
                                // The same red marks a refusal in every status row on this screen.
                                tvcheckdata.setTextColor(0xfffb2b1d);
                            } else if (mOrderdata.getIsAgreed() == 3) {
                                tvcheckdata.setText("已失效");
                                tvcheckdata.setTextColor(Color.BLACK);
                            }
                        } else {
                            // In the other modes the visit type decides which status fills which
                            // row. For type 2, isAgreed goes to the department row and manageAgree
                            // to the second row. For type 3, manageAgree goes to the first row.
                            // Other types leave both rows as they were.
                            if (mOrderdata.getInviteVisit() == 2) {
                                if (mOrderdata.getIsAgreed() == 0) {
                                    tvcheckdata.setText("待审核");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getIsAgreed() == 1) {
                                    tvcheckdata.setText("已同意");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getIsAgreed() == 2) {
                                    tvcheckdata.setText("已拒绝");
                                    tvcheckdata.setTextColor(0xfffb2b1d);
                                }
                                if (mOrderdata.getIsAgreed() == 3) {
                                    tvcheckdata.setText("已失效");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                                // The admin decision for a two-step visit uses the same 0 to 3
                                // code mapping, shown in the check2 row.
                                if (mOrderdata.getManageAgree() == 0) {
                                    tvCheckData2.setText("待审核");
                                    tvCheckData2.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getManageAgree() == 1) {
                                    tvCheckData2.setText("已同意");
                                    tvCheckData2.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getManageAgree() == 2) {
                                    tvCheckData2.setText("已拒绝");
                                    tvCheckData2.setTextColor(0xfffb2b1d);
                                }
                                if (mOrderdata.getManageAgree() == 3) {
                                    tvCheckData2.setText("已失效");
                                    tvCheckData2.setTextColor(Color.BLACK);
                                }
                            } else if (mOrderdata.getInviteVisit() == 3) {
                                // A type-3 visit has no department step, so the admin decision is
                                // shown in the main check row.
                                if (mOrderdata.getManageAgree() == 0) {
                                    tvcheckdata.setText("待审核");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getManageAgree() == 1) {
                                    tvcheckdata.setText("已同意");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                                if (mOrderdata.getManageAgree() == 2) {
                                    tvcheckdata.setText("已拒绝");
                                    tvcheckdata.setTextColor(0xfffb2b1d);
                                }
                                if (mOrderdata.getManageAgree() == 3) {
                                    tvcheckdata.setText("已失效");
                                    tvcheckdata.setTextColor(Color.BLACK);
                                }
                            }
                        }

                        // The parking code, order number and creation date are filled for all
                        // invite-order modes, whatever the visit type.
                        car_code.setText(mOrderdata.getparkCode());
                        order_car_code.setText(mOrderdata.getCode());
                        creade_data.setText(mOrderdata.getCreateDate());
                        //入库
                        tvinputdata.setText(mOrderdata.getInboundTime());
                        //出库
                        tvoutbounddata.setText(mOrderdata.getOutboundTime());
                        // The agreement row shows the order's actual duration. It is visible only
                        // in mode 1.
                        tvagreementdata.setText(mOrderdata.getOrderActLength());
                    } else if (bean.getCode() == 1000) {
                        // Code 1000 carries a message from the server that is shown as a toast.
                        toast(bean.getMsg());
                    }
                }, e -> {
                    // Network or parse failures only show a generic toast. The screen keeps its
                    // layout defaults, and mOrderdata stays null.
                    toast("加载失败");
                });

    }

    private void gettqmsg() {
        // Mode 2 loads an employee commuting application instead. It uses the same id extra but a
        // different path and bean type.
        RxHttp.get("/merchant/employeeapply/" + getIntent().getStringExtra("id"))
                .asClass(CommutingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        data = bean.getData();
                        parkingname.setText(data.getParkingName());
                        // The same first-10-characters rule as in getmsg applies to the start
                        // date.
                        if (StringUtils.isNotBlank(data.getStartDate()) && data.getStartDate().length() > 10) {
                            rq_data.setText(data.getStartDate().substring(0, 10));
                        } else {
                            rq_data.setText(data.getStartDate());
                        }
                        // A commuting application fills only the parking, date, car, code,
                        // creation and status rows. Visitor, reason and fee rows keep their layout
                        // content.
                        yuyue_name_data.setText(data.getCarNum());
                        order_car_code.setText(data.getCode());
                        creade_data.setText(data.getCreateDate());
                        // The park id is kept from the commuting response so the mode-2 click can
                        // pass it as parkingId.
                        parkId = data.getParkId();
                        // A commuting application has a single status field, using the same 0 to 3
                        // mapping as the visit orders. Other values leave the check row unchanged.
                        if (data.getStatus() == 0) {
                            tvcheckdata.setText("待审核");
                            tvcheckdata.setTextColor(Color.BLACK);
                        } else if (data.getStatus() == 1) {
                            tvcheckdata.setText("已同意");
                            tvcheckdata.setTextColor(Color.BLACK);
                        } else if (data.getStatus() == 2) {
                            tvcheckdata.setText("已拒绝");
                            tvcheckdata.setTextColor(0xfffb2b1d);
                        } else if (data.getStatus() == 3) {
                            tvcheckdata.setText("已失效");
                            tvcheckdata.setTextColor(Color.BLACK);
                        }
                        // The filled or not-filled marking comes from the commuting record's
                        // epidemic id. onViewClicked reads that id again before navigating.
                        if (StringUtils.isNotBlank(data.getEpidemicId())) {
                            fyfk_name_data.setText("已填写");
                            fyfk_name_data.setTextColor(Color.BLACK);
                        } else {
                            fyfk_name_data.setText("未填写");
                            fyfk_name_data.setTextColor(Color.GRAY);
                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, e -> {
                    toast("加载失败");
                });

    }

    /**
     * Requires the matching detail request to have succeeded first. Before that, data or
     * mOrderdata is null and the tap is ignored.
     */
    @OnClick(R.id.tv_order_code_name)
    public void onViewClicked() {
        // The branch must match the mode used in initData, since each mode fills only its own bean
        // field.
        if (index == 2) {
            if (data == null) {
                return;
            }
            // This local map hides the field of the same name, so each tap builds a fresh set of
            // extras.
            Map<String, Object> map = new HashMap<>();
            // The commuting bean supplies parkId, while the invite-order bean supplies parkingId.
            // Both are passed under the same key.
            map.put("parkingId", data.getParkId());
            // Navigation happens only when an epidemic id exists. Without one, the user sees a
            // toast, and the parkingId put into the map is not used.
            if (StringUtils.isNotBlank(data.getEpidemicId())) {
                map.put("epidemicId", data.getEpidemicId());
                // UiManager.switcher receives the extras map and the target class for the
                // anti-epidemic form screen.
                UiManager.switcher(OrderDetailsActivity.this, map, AntiepidemicNewActivity.class);
            } else {
                toast("访客信息未填写");
            }
        } else {
            if (mOrderdata == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The invite-order path builds the same extras from mOrderdata, with its parkingId and
            // epidemicId getters.
            map.put("parkingId", mOrderdata.getParkingId());
            if (StringUtils.isNotBlank(mOrderdata.getepidemicId())) {
                map.put("epidemicId", mOrderdata.getepidemicId());
                // The target screen is the same as in mode 2, with the same two keys in the map.
                UiManager.switcher(OrderDetailsActivity.this, map, AntiepidemicNewActivity.class);
            } else {
                toast("访客信息未填写");
            }
        }
    }
}
