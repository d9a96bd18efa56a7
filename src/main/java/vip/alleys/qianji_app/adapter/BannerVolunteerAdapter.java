/*
 * Loads ongoing volunteer activities into an XBanner, one card per activity, with title, cover
 * image, sign-up count and a status label. All three loaders call the same GET endpoint and report
 * the outcome on EventBus as a VolunteerResponseEventBean with 1 and true when there is data, or
 * false for empty data, a non-zero code or a network error. Only the first loader resizes the
 * banner, and only the refresh loader restores a given page. All three hand the list to
 * initBannerResponse, which binds the cards and opens the activity detail screen on tap.
 */
package vip.alleys.qianji_app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.event.VolunteerResponseEventBean;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.home.ui.volunteer.activity.CommunityActivitiesDetailActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.AppBannerBean;
import vip.alleys.qianji_app.widgt.RoundImageView;

public interface BannerVolunteerAdapter {

    /**
     * Same ratio sizing as the plain banner, plus 50dp of extra height for the text row under the
     * image.
     */
    default void initBannerLayoutForVolunteer(Context mContext,int magin,int width,int heigth,XBanner banner){
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width= DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, magin);
        layoutParams.height=(layoutParams.width * width / heigth) + DensityUtil.dp2px(mContext, 50);
        banner.setLayoutParams(layoutParams);
    }

    /**
     * Resizes first, then loads from page 0.
     */
    default void initBannerForVolunteer(Context mContext,int magin,int width,int heigth, XBanner banner) {
        initBannerLayoutForVolunteer(mContext,magin,width,heigth,banner);

        // Listeners of the posted event can decide whether to show the volunteer section: true
        // only when code is 0 and the data list is non-empty.
        RxHttp.get("/shop/volunteeractivity/carryout/app")
                .asClass(AppBannerBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    if (b.getCode() == 0) {
                        if(b.getData()!=null&&b.getData().size()>0){
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,true));

                            List<AppBannerBean.DataBean> mBannerBean=new ArrayList<>();
                            // The list is new, so this clear removes nothing.
                            mBannerBean.clear();
                            mBannerBean.addAll(b.getData());

                            initBannerResponse(mContext,banner,mBannerBean,0);
                        }else{
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                        }
                    }else{
                        EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                    }
                }, e -> {
                    EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                });
    }


    /**
     * Same load as above, without touching the banner's size.
     */
    default void initBannerForVolunteer(Context mContext, XBanner banner) {
        RxHttp.get("/shop/volunteeractivity/carryout/app")
                .asClass(AppBannerBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    if (b.getCode() == 0) {
                        if(b.getData()!=null&&b.getData().size()>0){
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,true));

                            List<AppBannerBean.DataBean> mBannerBean=new ArrayList<>();
                            mBannerBean.clear();
                            mBannerBean.addAll(b.getData());

                            initBannerResponse(mContext,banner,mBannerBean,0);
                        }else{
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                        }
                    }else{
                        EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                    }
                }, e -> {
                    EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                });
    }

    /**
     * Used when data changes: num is the page to return to, for example the position reported back
     * from the detail screen.
     */
    default void refreshBannerForVolunteer(Context mContext, XBanner banner,int num) {
        RxHttp.get("/shop/volunteeractivity/carryout/app")
                .asClass(AppBannerBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    if (b.getCode() == 0) {
                        if(b.getData()!=null&&b.getData().size()>0){
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,true));

                            List<AppBannerBean.DataBean> mBannerBean=new ArrayList<>();
                            mBannerBean.clear();
                            mBannerBean.addAll(b.getData());

                            initBannerResponse(mContext,banner,mBannerBean,num);
                        }else{
                            EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                        }
                    }else{
                        EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                    }
                }, e -> {
                    EventBus.getDefault().post(new VolunteerResponseEventBean(1,false));
                });
    }



    /**
     * Binds the list as banner data using the volunteer card layout. mBannerBean is captured by
     * both the binder and the click listener, so positions refer to the same activity.
     */
    default void initBannerResponse(Context mContext,XBanner banner,List<AppBannerBean.DataBean> mBannerBean,int num){
        banner.setBannerData(R.layout.item_banner_ask_volunter, mBannerBean);
        //使用默认的动画效果
        banner.setPageTransformer(Transformer.Default);
        // The page moves only if num is a valid index. With 2 activities and num 3, the banner
        // stays on its default page.
        if (num < mBannerBean.size()) {
            banner.setBannerCurrentItem(num);
        }

        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                TextView tv_title=view.findViewById(R.id.tv_title);
                TextView tv_number=view.findViewById(R.id.tv_number);
                TextView tv_unit=view.findViewById(R.id.tv_unit);
                RoundImageView rIv=view.findViewById(R.id.iv_top);
                ShapeTextView btnShow=view.findViewById(R.id.btn_show);

                // The cover image is the screen width minus 15dp, at height 2/5 of that. For
                // example, 1080 - 45 = 1035 wide gives 414 high.
                ViewGroup.LayoutParams layoutParams = rIv.getLayoutParams();
                layoutParams.width=DensityUtil.getScreenWidth(mContext) -DensityUtil.dp2px(mContext,15);
                layoutParams.height = layoutParams.width * 2 / 5;
                rIv.setLayoutParams(layoutParams);
                // A blank activity name leaves the title as it was, which may be text from a
                // previous binding of this view.
                if(StringUtils.isNotBlank(mBannerBean.get(position).getActivityName())){
                    tv_title.setText(mBannerBean.get(position).getActivityName());
                }

                BitmapUtils.bitmapHaveError(mContext,rIv,"https://image-bucket.example/"+ mBannerBean.get(position).getCoverImgUrl());

                // Shows signed-up count over required count, for example "12" and "/20".
                tv_number.setText(""+mBannerBean.get(position).getRegisterCount());
                tv_unit.setText("/"+mBannerBean.get(position).getVolunteerCount());

                // Status 0, 1 and 2 map to not started, in progress and ended. Any other value
                // leaves the button text unchanged.
                if(mBannerBean.get(position).getStatus()==0){
                    btnShow.setText("未开始");
                }else if(mBannerBean.get(position).getStatus()==1){
                    btnShow.setText("进行中");
                }else if(mBannerBean.get(position).getStatus()==2){
                    btnShow.setText("已结束");
                }

            }
        });

        //活动点击
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tap opens the detail screen only when the activity has an id, passing code 1
                // and the tapped position so the caller can later restore the page.
                if(StringUtils.isNotBlank(mBannerBean.get(position).getId())){
                    Map<String, Object> map = new HashMap<>();
                    map.put("id",mBannerBean.get(position).getId());
                    map.put("code",1);
                    map.put("position",position);
                    UiManager.switcher(mContext, map, CommunityActivitiesDetailActivity.class);
                }
            }
        });
    }
}
