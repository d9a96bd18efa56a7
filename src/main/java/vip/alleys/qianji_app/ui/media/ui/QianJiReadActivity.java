/*
 * Shows the articles of one parent code as an image carousel, with the selected article's title,
 * subtitle and issue line below it. getPage loads up to 100 articles for the "code" extra; on
 * success initBanner fills the banner and picks the start item, the one whose id matches the "id"
 * extra or else the first. It also keeps readId and code in step with the selected page. The read
 * button uses these fields and the "code" extra to choose which list screen to open. Back uses
 * pcode to choose where to return. An empty, rejected or failed load hides both buttons.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.media.MediaFragment;
import vip.alleys.qianji_app.ui.media.bean.ReadBean;
import vip.alleys.qianji_app.ui.radio.RadioIndexActivity;
import vip.alleys.qianji_app.ui.radio.RadioListActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * DESC：千机文章详情页面
 */
public class QianJiReadActivity extends BaseActivity {

    @BindView(R.id.title_read_bar)
    TitleBar titlereadbar;
    @BindView(R.id.tv_read_title)
    TextView tvReadTitle;
    @BindView(R.id.tv_read_content)
    TextView tvReadContent;

    @BindView(R.id.banner_read)
    XBanner bannerRead;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    @BindView(R.id.btn_read)
    Button btnRead;
    @BindView(R.id.btn_read_pay)
    Button btnReadPay;

    /**
     * Parent code of the start article, set only in initBanner; it stays null until a page loads
     * and is not updated when the user swipes.
     */
    private String pcode;
    /**
     * Id and code of the currently shown article, updated on each page change; a blank readId
     * makes the read button show a toast instead of navigating.
     */
    private String readId;
    private Map<String, Object> map;
    private String code;
    private List<String> idlist = new ArrayList<>();
    private String title;

    @Override
    protected void initView() {
        super.initView();
        //从上一页面传过来
        String name = getIntent().getStringExtra("name");
        // The title comes from the "name" extra set by the opening screen.
        titlereadbar.setTitle(name);
    }

    @Override
    protected void initData() {
        super.initData();
        getPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pcode "06" returns to RadioIndexActivity and any other non-blank value returns to
            // the media tab; returning false skips the default back handling in every case.
            if (StringUtils.isNotBlank(pcode)) {
                if (pcode.equals("06")) {
                    UiManager.switcher(QianJiReadActivity.this, RadioIndexActivity.class);
                    finish();
                } else {
                    MainActivity.start(QianJiReadActivity.this, MediaFragment.class);
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Expects a non-empty list, which getPage guarantees before calling.
     */
    private void initBanner(List<ReadBean.DataBean.ListBean> mBannerBean) {
        bannerRead.setBannerData(R.layout.view_banner_item_read, mBannerBean);
        //设置轮播的动画效果
        bannerRead.setPageTransformer(Transformer.Default);
        // An "id" extra selects the starting page; without it the first article is used.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            idlist.clear();
            // Ids are collected only up to the matching entry because the loop breaks there; if no
            // id matches, the fields and texts stay unset until the user changes page.
            for (int i = 0; i < mBannerBean.size(); i++) {
                idlist.add(mBannerBean.get(i).getId());
                if (mBannerBean.get(i).getId().equals(id)) {
                    bannerRead.setBannerCurrentItem(i);
                    //赋值
                    readId = mBannerBean.get(i).getId();
                    code = mBannerBean.get(i).getCode();
                    title = mBannerBean.get(i).getName();
                    pcode = mBannerBean.get(i).getPcode();
                    //文章标题
                    tvReadTitle.setText(mBannerBean.get(i).getName());
                    //文章内容
                    tvReadContent.setText(mBannerBean.get(i).getSubtitle());
                    // Issue line is the year, "年第", the period, "期 NO." and the order number
                    // passed through StringUtils.padRight with width 4 and fill '0'.
                    tvReadTime.setText(mBannerBean.get(i).getBelongYear() + "年第" +
                            mBannerBean.get(i).getPeriod() + "期 NO." + StringUtils.padRight(String.valueOf(mBannerBean.get(i).getOrderno()), 4, '0'));
                    break;
                }
            }
        } else {
            //赋值
            readId = mBannerBean.get(0).getId();
            code = mBannerBean.get(0).getCode();
            title = mBannerBean.get(0).getName();
            pcode = mBannerBean.get(0).getPcode();
            //文章标题
            tvReadTitle.setText(mBannerBean.get(0).getName());
            //文章内容
            tvReadContent.setText(mBannerBean.get(0).getSubtitle());
            tvReadTime.setText(mBannerBean.get(0).getBelongYear() + "年第" +
                    mBannerBean.get(0).getPeriod() + "期 NO." + StringUtils.padRight(String.valueOf(mBannerBean.get(0).getOrderno()),4,'0'));
        }
        // Each page's image path comes from the same list passed to setBannerData, so position
        // indexes both alike.
        bannerRead.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object bean, View view, int position) {
                ImageView ivRead = view.findViewById(R.id.iv_read);
                BitmapUtils.bitmapBanner(QianJiReadActivity.this, ivRead, "https://images.example/" + mBannerBean.get(position).getFrontImgUrl());
            }
        });
        //监听回调
        bannerRead.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Refreshes the texts and readId/code for the new page; pcode and title keep the
            // values from the start article.
            @Override
            public void onPageSelected(int position) {
                //文章标题
                tvReadTitle.setText(mBannerBean.get(position).getName());
                //文章内容
                tvReadContent.setText(mBannerBean.get(position).getSubtitle());
                tvReadTime.setText(mBannerBean.get(position).getBelongYear() + "年第" + mBannerBean.get(position).getPeriod() +
                        "期 NO." + StringUtils.padRight(String.valueOf(mBannerBean.get(position).getOrderno()),4,'0'));
                //赋值
                readId = mBannerBean.get(position).getId();
                code = mBannerBean.get(position).getCode();
                mBannerBean.get(position).getAuthorId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getPage() {
        // Local pcode from the "code" extra hides the field of the same name; it is the parent
        // code sent to the server.
        String pcode = getIntent().getStringExtra("code");
        RxHttp.get("/essay/type/page")
                .add("page", 1)
                .add("pcode", pcode)
                .add("limit", 100)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Null or empty results hide both buttons and return early, so initBanner
                        // never gets an empty list.
                        if (bean.getData().getList() == null || bean.getData().getList().size() < 1) {
                            btnReadPay.setVisibility(View.GONE);
                            btnRead.setVisibility(View.GONE);
                            return;
                        }
                        initBanner(bean.getData().getList());
                    } else {
                        btnReadPay.setVisibility(View.GONE);
                        btnRead.setVisibility(View.GONE);
                        toast(bean.getMsg());
                    }
                }, e -> {
                    // Network or parsing errors hide the buttons and show a generic retry toast.
                    btnReadPay.setVisibility(View.GONE);
                    btnRead.setVisibility(View.GONE);
                    toast("加载失败，请稍后重试");
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_ji_read;
    }

    @OnClick(R.id.btn_read)
    public void onViewClicked() {
        if (ClickUtils.isFastClick())
            return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // Needs an article chosen by initBanner or a page change.
        if (StringUtils.isNotBlank(readId)) {
            // Navigation happens only while the button text is exactly "立即阅读"; any other text
            // makes the click do nothing.
            if (btnRead.getText().equals("立即阅读")) {
                String pcode = getIntent().getStringExtra("code");
                map = new HashMap<>();
                map.put("readId", readId);
                map.put("code", this.code);
                // The "code" extra picks the target: "05" opens RadioListActivity with type 2,
                // "06" opens it with type 1, and anything else opens ReadListActivity.
                if (pcode.equals("05")) {
                    map.put("type", 2);
                    UiManager.switcher(QianJiReadActivity.this, map, RadioListActivity.class);
                } else if (pcode.equals("06")) {
                    map.put("type", 1);
                    UiManager.switcher(QianJiReadActivity.this, map, RadioListActivity.class);
                } else {
                    UiManager.switcher(QianJiReadActivity.this, map, ReadListActivity.class);
                }
            }
        } else {
            toast("未获取到文章，请联系客服");
        }
    }

    private void lookAuthor() {
        RxHttp.postJson("/essay/essaycollection")
                .add("essayTypeId", readId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        btnReadPay.setVisibility(View.GONE);
                        btnRead.setText("立即阅读");
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMessage());
                    }
                }, e -> {
                });
    }


}
