/*
 * Sizes an XBanner to the screen and fills it with advert images fetched from the server for a
 * given code. A tap on an advert is dispatched by its event type. The fetched list is copied once
 * and shared by the image URL list and the click listener, so a banner position indexes the same
 * advert in both. Taps are dropped when repeated too fast, and a user who is not logged in gets a
 * login dialog instead. Before navigating, a tap on an advert whose event type is not "0" and
 * whose source id is not blank is reported to a click-count endpoint.
 */
package vip.alleys.qianji_app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.ui.mycar.AddCarActivity;
import vip.alleys.qianji_app.ui.home.ui.mycar.MyCarActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.AddParkActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.home.ui.myparking.MyParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.ShareParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VolunteerIndexNewActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallDetailActivity;
import vip.alleys.qianji_app.ui.mall.ui.MallIndexActivity;
import vip.alleys.qianji_app.ui.my.ui.GetCalculusActivity;
import vip.alleys.qianji_app.ui.my.ui.OutAuditOrderActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodDetailActivity;
import vip.alleys.qianji_app.ui.neighborhood.NeighborhoodNewFragment;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity3;

public interface BannerAdapter {

    /**
     * Width is the screen width minus magin dp. Height keeps the ratio width:heigth using integer
     * division. For example, on a 1080px screen at density 3 with magin 30, the width is 1080 - 90
     * = 990; with width 1 and heigth 2, the height is 990*1/2 = 495. A heigth of 0 throws
     * ArithmeticException.
     */
    default void initBannerLayout(Context mContext,int magin,int width,int heigth,XBanner banner){
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width= DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, magin);
        layoutParams.height=layoutParams.width * width / heigth;
        banner.setLayoutParams(layoutParams);
    }

    /**
     * Sizes the banner before loading, so the view already has its final dimensions when images
     * arrive.
     */
    default void initBanner(Context mContext,int magin,int width,int heigth,boolean isAngle,String code, XBanner banner) {
        initBannerLayout(mContext,magin,width ,heigth,banner);
        initBanner(mContext,isAngle,code,banner);
    }
    /**
     * 轮播图
     */
    default void initBanner(Context mContext,boolean isAngle,String code, XBanner banner) {
        // Posts the advert code plus the stored rid (empty if none). The parsed BannerBean is
        // handled on the main thread because the callback touches views.
        RxHttp.postJson("/advert/manager/findList")
                .add("code",code)
                .add("rId", SpUtils.get("rid", ""))
                .asClass(BannerBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    // Only code 0 populates the banner. Other codes, and the empty error handler
                    // below, leave the banner as it was.
                    if (b.getCode() == 0) {
                        // This list is captured by the click listener, which indexes it by the
                        // same position used for imgs1, so the two must stay in the same order.
                        List<BannerBean.DataBean> mBannerBean=new ArrayList<>();
                        mBannerBean.addAll(b.getData());
                        List<String> imgs1 = new ArrayList<>();
                        for (int i = 0; i < mBannerBean.size(); i++) {
                            // Each image URL is a fixed host prefix followed by the advert's
                            // showContext path.
                            imgs1.add("https://image-bucket.example/"+mBannerBean.get(i).getShowContext());
                        }
                        // isAngle picks the custom item layout holding a rounded image view;
                        // otherwise XBanner's default item view is used. loadBanner below must
                        // cast to the matching view type.
                        if(isAngle){
                            banner.setBannerData(R.layout.view_banner_item, imgs1);
                        }else{
                            banner.setBannerData(imgs1);
                        }

                        banner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                               // With isAngle the item view is the custom layout, so the image is
                               // looked up by id. Without it, the item view itself is the
                               // ImageView.
                               if(isAngle){
                                   CustomRoundAngleImageView imageView = view.findViewById(R.id.iv_banner);
                                   BitmapUtils.bitmapBanner(mContext.getApplicationContext(), imageView , model);
                               }else{
                                   BitmapUtils.bitmapBanner(mContext.getApplicationContext(),(ImageView) view, model);
                               }
                            }
                        });

                        //广告点击
                        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @SingleClick
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                // position matches the index in mBannerBean because both lists
                                // were filled in the same order.
                                String eventType=mBannerBean.get(position).getEventType();

                                // A second tap within the fast-click window is ignored entirely,
                                // including the click report.
                                if(ClickUtils.isFastClick()){
                                    return;
                                }
                                // Anonymous users are stopped here, so no click is counted and no
                                // screen opens.
                                if (!LoginManager.isLogin()) {
                                    DialogManager.showLoginDialog(mContext);
                                    return;
                                }

                                //"0" 不触发事件
                                if (!eventType.equals("0")) {
                                    //点击过
                                    if (StringUtils.isNotBlank(mBannerBean.get(position).getSourceId())) {
                                        // The click is reported for every event type except "0",
                                        // including types the switch below does not recognise.
                                        adClickOver(mBannerBean.get(position).getSourceId());
                                    }
                                    // Maps the server's event type to a screen. Unknown types fall
                                    // to default and do nothing beyond the click report.
                                    switch (eventType){
                                        case "skill_goods":
                                            //二手跳转
                                            if(StringUtils.isNotBlank(mBannerBean.get(position).getTargetUrl())){
                                                // targetUrl holds a JSON object. Navigation happens
                                                // only when it parses and carries an id; otherwise
                                                // the tap does nothing further.
                                                BannerBean.TargetUrlBean bean1=GsonUtil.fromJson(mBannerBean.get(position).getTargetUrl(), BannerBean.TargetUrlBean.class);
                                                if(bean1!=null&&bean1.getId()!=null){
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put("id", bean1.getId());
                                                    UiManager.switcher(mContext, map, NeighborhoodDetailActivity.class);
                                                }
                                            }
                                            break;
                                        case "volunteer":
                                            //志愿者服务
                                            UiManager.switcher(mContext, VolunteerIndexNewActivity.class);
                                            break;
                                        case "shopping":
                                            //跳转商城
                                            if(StringUtils.isNotBlank(mBannerBean.get(position).getTargetUrl())){
                                                BannerBean.TargetUrlBean bean1=GsonUtil.fromJson(mBannerBean.get(position).getTargetUrl(), BannerBean.TargetUrlBean.class);
                                                if(bean1!=null&&bean1.getId()!=null){
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put("id", bean1.getId());
                                                    UiManager.switcher(mContext, map, MallDetailActivity.class);
                                                }
                                            }
                                            break;
                                        case "score_mall":
                                            //积分商城
                                            UiManager.switcher(mContext, MallIndexActivity.class);
                                            break;
                                        case "user_cars":
                                            //车辆信息
                                            UiManager.switcher(mContext, MyCarActivity.class);
                                            break;
                                        case "user_parks":
                                            //车位信息
                                            UiManager.switcher(mContext, MyParkingActivity.class);
                                            break;
                                        case "user_score":
                                            //积分明细
                                            UiManager.switcher(mContext, GetCalculusActivity.class);
                                            break;
                                        case "park_order":
                                            //车位共享
                                            UiManager.switcher(mContext, ShareParkingActivity.class);
                                            break;
                                        case "out_parking_audit":
                                            //出入审核
                                           UiManager.switcher(mContext,  OutAuditOrderActivity.class);
                                            break;
                                        case "volunteer_skill":
                                            //邻里技能
                                            MainActivity.start(mContext, NeighborhoodNewFragment.class);
                                            break;
                                        case "park_register":
                                            //车位注册
                                            UiManager.switcher(mContext,  AddParkActivity.class);
                                            break;
                                        case "car_register":
                                            //车辆注册
                                            UiManager.switcher(mContext, AddCarActivity.class);
                                            break;
                                        case "park_reserve":
                                            //访客预约
                                            HashMap<String, Object> map2 = new HashMap<>();
                                            // visit_code 1 is passed to the visitor booking screen
                                            // as the entry mode.
                                            map2.put("visit_code", 1);
                                            UiManager.switcher(mContext, map2, VisitBookActivity.class);
                                            break;
                                        case "show_advert":
                                            //广告资讯
                                            if(StringUtils.isNotBlank(mBannerBean.get(position).getTargetUrl())){
                                                BannerBean.TargetUrlBean bean1=GsonUtil.fromJson(mBannerBean.get(position).getTargetUrl(), BannerBean.TargetUrlBean.class);
                                                if(bean1!=null&&bean1.getId()!=null){
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put("web_title", "文章详情");
                                                    // The article page URL is ServiceConfig.baseUrl plus
                                                    // the rich-text path, the parsed id and the stored
                                                    // rid as a query parameter.
                                                    map.put("web_url", ServiceConfig.baseUrl+"advert/client/richtext/h5/"+bean1.getId()+"?rid=" + SpUtils.get("rid", ""));
                                                    UiManager.switcher(mContext, map, MyWebCommonActivity3.class);
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        });
                    }
                }
                , e -> {

                });
    }

    /**
     * Posts the advert id in the query string. The response code is read and discarded, and
     * failures are swallowed, so a failed report never affects navigation.
     */
    default void adClickOver(String id) {
        RxHttp.postJson("/advert/client/advert/clicknum?id="+id)
                .asClass(BaseEntity.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> response.getCode(), e -> {
                });
    }

}
