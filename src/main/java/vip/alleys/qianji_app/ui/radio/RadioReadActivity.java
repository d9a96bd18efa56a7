/*
 * Shows a banner of reading series fetched for the id extra, keeps the title, subtitle and issue
 * line in sync with the selected page, and opens RadioListActivity for the selected series when
 * the read button is tapped. getPage and the page-change listener both write readId and code, and
 * onViewClicked reads them. Before the first successful load readId is null, so a tap only shows a
 * toast.
 */
package vip.alleys.qianji_app.ui.radio;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.media.bean.ReadBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class RadioReadActivity extends BaseActivity {
    @BindView(R.id.banner_read)
    XBanner bannerRead;
    @BindView(R.id.tv_read_title)
    TextView tvReadTitle;
    @BindView(R.id.tv_read_content)
    TextView tvReadContent;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    @BindView(R.id.btn_read)
    Button btnRead;
    @BindView(R.id.btn_read_pay)
    Button btnReadPay;
    /**
     * The parent id from the intent, sent as the id filter in getPage.
     */
    private String id;
    private Map<String, Object> map;
    /**
     * The selected series id: set to the first item on load and replaced on each page change.
     */
    private String readId;
    private String code;
    private String title;


    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_ji_read;
    }

    @Override
    protected void initData() {
       super.initData();
        getPage();
    }

    /**
     * The image loader and the page listener both index this same list, so positions line up with
     * setBannerData.
     */
    private void initBanner(List<ReadBean.DataBean.ListBean> mBannerBean) {
        bannerRead.setBannerData(R.layout.view_banner_item_read, mBannerBean);
        bannerRead.setPageTransformer(Transformer.Default);
        bannerRead.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The image URL is the image host prefix followed by the item's front image path.
                BitmapUtils.bitmapBanner(RadioReadActivity.this, view.findViewById(R.id.iv_read), "https://image.example/" + mBannerBean.get(position).getFrontImgUrl());
            }
        });
        bannerRead.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvReadTitle.setText(mBannerBean.get(position).getName());
                tvReadContent.setText(mBannerBean.get(position).getSubtitle());
                // The issue line joins the year, the period and the order number, with the order
                // number passed through padRight to a width of 4 using the character 0.
                tvReadTime.setText(mBannerBean.get(position).getBelongYear() + "年第" + mBannerBean.get(position).getPeriod() + "期 " + "NO." + StringUtils.padRight(String.valueOf(mBannerBean.get(position).getOrderno()), 4, '0'));
                // Replaced on each page change so that the read button opens the series that is
                // currently visible.
                readId = mBannerBean.get(position).getId();
                code = mBannerBean.get(position).getCode();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Fetches only page 1 with a limit of 10 and the fixed pcode "06". A non-zero code leaves the
     * screen untouched; an error is logged and shown as a toast.
     */
    private void getPage() {
        RxHttp.get("/essay/type/page")
                .add("page", 1)
                .add("id", id)
                .add("pcode", "06")
                .add("limit", 10)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readBean -> {
                    if (readBean.getCode() == 0) {
                        // Runs before the size check, so the banner is given the list even when it
                        // is empty or null.
                        initBanner(readBean.getData().getList());
                        if (readBean.getData().getList() != null && readBean.getData().getList().size() >= 1) {
                            // Sets readId and code from the first item so the button works before
                            // any page change.
                            readId = readBean.getData().getList().get(0).getId();
                            Log.e("RadioReadActivity", "getPage: " + readId);
                            code = readBean.getData().getList().get(0).getCode();
                            title = readBean.getData().getList().get(0).getName();
                            tvReadTitle.setText(readBean.getData().getList().get(0).getName());
                            tvReadContent.setText(readBean.getData().getList().get(0).getSubtitle());
                            tvReadTime.setText(readBean.getData().getList().get(0).getBelongYear() + "年第" + readBean.getData().getList().get(0).getPeriod() + "期 " + "NO." + StringUtils.padRight(String.valueOf(readBean.getData().getList().get(0).getOrderno()), 4, '0'));

                        } else {
                            // With no items, both buttons are hidden.
                            btnReadPay.setVisibility(View.GONE);
                            btnRead.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.e("RadioReadActivity", "getPage failed", throwable);
                    toast("获取Radio失败");
                });
    }

    @OnClick(R.id.btn_read)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(RadioReadActivity.this);
            return;
        }
        // A null or blank readId means nothing has loaded yet, so the failure toast is shown
        // instead.
        if (StringUtils.isNotBlank(readId)) {
            // Proceeds only when the button shows the exact text that lookAuthor sets on success;
            // otherwise the tap does nothing.
            if (btnRead.getText().equals("立即阅读")) {
                map = new HashMap<>();
                map.put("readId", this.readId);
                map.put("code", code);
                // Type 1 matches the default that RadioListActivity uses when the extra is
                // missing.
                map.put("type",1);
                UiManager.switcher(RadioReadActivity.this, map, RadioListActivity.class);
            }
        } else {
            toast("获取Radio失败");
        }
    }

    /**
     * Collects the current readId. Code 0 hides the pay button and switches the read button's
     * text. Code 1000 shows the server's message. Other codes are ignored; an error shows a toast.
     */
    private void lookAuthor() {
        RxHttp.postJson("/essay/essaycollection")
                .add("essayTypeId", this.readId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        btnReadPay.setVisibility(View.GONE);
                        btnRead.setText("立即阅读");

                    } else if (baseEntity.getCode() == 1000) {
                        toast(baseEntity.getMessage());
                    }

                }, throwable -> {
                    toast("操作失败，请稍后重试");
                });
    }
}
