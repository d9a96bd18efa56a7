/*
 * Shows an artisan's personal page: a banner, three totals (average score, order count, duration)
 * and a certification row. The look and tap action of that row depend on a status code fetched
 * from the server. Every onResume re-requests the info, and the response goes to initInfoByStatus,
 * which stores the status in mStatus and switches views through canShowSkill. Only the first
 * resume wires the title bar and banner, guarded by hasLoad. onViewClicked reads mStatus to choose
 * between the join screen, the info screen, a toast and the skill screen, so taps before the first
 * response act as if the status were null.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerFragment;
import vip.alleys.qianji_app.ui.neighborhood.bean.ArtisanInfoBean;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanInfoActivity;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanSkillInfoActivity;
import vip.alleys.qianji_app.ui.neighborhood.hall.JoinArtisanActivity;

public class ArtisanPersonalFragment extends BaseBannerFragment {
    @BindView(R.id.banner_visit)
    XBanner bannerVisit;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_hint_score)
    TextView tvHintScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_hint_number)
    TextView tvHintNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_hint_duration)
    TextView tvHintDuration;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_info_type)
    TextView tvInfoType;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_skill)
    RelativeLayout rlSkill;
    @BindView(R.id.tv_info_type2)
    TextView tvInfoType2;
    @BindView(R.id.tv_info_hint)
    TextView tvInfoHint;
    /**
     * Set after the first onResume so the title listener and banner are set up once, while the
     * info request still runs on every resume.
     */
    private boolean hasLoad=false;
    /**
     * Certification status from the last info response, null until one arrives or when the server
     * sends none. onViewClicked has a branch for null, 0, 1 and 2, and any other value does
     * nothing there.
     */
    private Integer mStatus =null;
    /**
     * Handle for the latest info request, kept so onPause can cancel it and a late response cannot
     * update views after the fragment leaves the foreground.
     */
    private Disposable mInfoDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_artisan_personal, container, false);
        // Fills the @BindView fields and attaches the rl_info and rl_skill click handlers; every
        // view field is null before this call.
        ButterKnife.bind(this, view);
        return view;

    }

    public static ArtisanPersonalFragment newInstance() {
        return new ArtisanPersonalFragment();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the totals and status each time the page comes back, so changes made in the
        // screens opened from onViewClicked show up on return.
        getArtisanInfo();
        if (!hasLoad) {
            initDataFirst();
            hasLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the most recent request is held; disposing it also drops its pending success and
        // error callbacks.
        if (mInfoDisposable != null) {
            mInfoDisposable.dispose();
        }
    }


    /**
     * 初始化数据
     */
    private void initDataFirst() {
        initTitle();
        // The banner arguments are passed straight through to BaseBannerFragment.initBanner, with
        // bannerVisit as the target view.
        initBanner(getActivity(),0,6, 5,false, "JDZX1", bannerVisit);
    }

   private void getArtisanInfo() {
        // Only code 0 with non-null data updates the views; any other code, and any failure caught
        // by the empty error handler, leaves the previous text on screen.
        mInfoDisposable = RxHttp.get("/shop/service_staff/receiver/info")
                .asClass(ArtisanInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode()==0){
                        if (bean.getData()!=null){
                            // Shows the score total divided by the valid-order count, which is the
                            // average per valid order; when that count is 0 the text is "0"
                            // instead of dividing by zero.
                            tvScore.setText(bean.getData().getValidOrderTotal()==0?"0":(bean.getData().getScoreTotal()/bean.getData().getValidOrderTotal())+"");
                            tvNumber.setText(bean.getData().getOrderTotal()+"");
                            tvDuration.setText(bean.getData().getTimeTotal()+"");
                            initInfoByStatus(bean.getData().getStatus());
                        }

                    }
                },throwable -> {

                });
    }

    /**
     * A null status shows the prompt to apply for certification. 0 hides the skill row and shows a
     * black in-review label, 2 hides it and shows a red refused label, and 1 switches to the
     * certified layout. Any other value is still stored in mStatus but leaves the views unchanged.
     */
    private void initInfoByStatus(Integer status) {
        mStatus = status;
        if (mStatus!=null){
            if (mStatus==0){
                canShowSkill(false);
                tvInfoType.setText("认证中");
                tvInfoType.setTextColor(getResources().getColor(R.color.black));
            }else if (mStatus==1){
                canShowSkill(true);
            }else if (mStatus==2){
                canShowSkill(false);
                tvInfoType.setText("已拒绝");
                tvInfoType.setTextColor(getResources().getColor(R.color.tv_common_red));
            }
        }else{
            canShowSkill(false);
            tvInfoType.setText("点击认证");
            tvInfoType.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * true hides tvInfoType and shows tvInfoType2 and the skill row with the certified text. false
     * does the reverse, so tvInfoType stays visible for the label that initInfoByStatus sets on
     * it.
     */
    private void canShowSkill(boolean canShow) {
        if (canShow){
            tvInfoType.setVisibility(View.GONE);
            tvInfoType2.setVisibility(View.VISIBLE);
            rlSkill.setVisibility(View.VISIBLE);
            tvInfoType2.setText("已认证");
            tvInfoHint.setText("基本信息");
        }else{
            rlSkill.setVisibility(View.GONE);
            tvInfoType.setVisibility(View.VISIBLE);
            tvInfoType2.setVisibility(View.GONE);
            tvInfoHint.setText("认证信息");
        }
    }

    @OnClick({R.id.rl_info, R.id.rl_skill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                // Example: before any response mStatus is null, so a tap opens JoinArtisanActivity
                // with code 0. After a refused status 2 it opens the same screen with code 1.
                if (mStatus==null){
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 0);
                    UiManager.switcher(getActivity(), map, JoinArtisanActivity.class);
                }else{
                    if (mStatus==0){
                        toast("认证中, 请耐心等待审核");
                    }else if (mStatus==1){
                        UiManager.switcher(getActivity(),ArtisanInfoActivity.class);
                    }else if (mStatus==2){
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", 1);
                        UiManager.switcher(getActivity(), map, JoinArtisanActivity.class);
                    }
                }

                break;
            case R.id.rl_skill:
                // The skill row is made visible only in the status 1 branch of initInfoByStatus.
                UiManager.switcher(getActivity(), ArtisanSkillInfoActivity.class);
                break;
        }
    }

    /**
     * 初始化titleBar
     */
    private void initTitle() {

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow closes the host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
}
