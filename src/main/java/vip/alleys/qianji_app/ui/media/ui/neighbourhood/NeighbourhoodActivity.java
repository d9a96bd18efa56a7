/*
 * Shows a banner of reading items fetched from the server and lets the user subscribe to the item
 * on screen or open it in ReadListActivity. initData calls getPage, which fills the banner on
 * success and copies the first item into the text views and into readId, code and title.
 * onPageSelected does the same for each page selected afterwards. The read button's text holds the
 * state: the read label opens ReadListActivity, and the subscribe label opens a confirm dialog
 * that runs lookAuthor. subscribedIds remembers items subscribed while this screen is open, so
 * paging back to one shows the read state without reloading.
 */
package vip.alleys.qianji_app.ui.media.ui.neighbourhood;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.media.bean.ReadBean;
import vip.alleys.qianji_app.ui.media.ui.ReadListActivity;

/*邻里乾计*/
public class NeighbourhoodActivity extends BaseActivity {

    @BindView(R.id.btn_read_pay)
    Button btnReadPay;
    @BindView(R.id.btn_read)
    Button btnRead;
    @BindView(R.id.banner_read)
    XBanner bannerRead;
    @BindView(R.id.tv_read_title)
    TextView tvReadTitle;
    @BindView(R.id.tv_read_content)
    TextView tvReadContent;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    /**
     * readId, code and title describe the item currently shown; readId stays null until a page has
     * loaded, and onViewClicked checks for that.
     */
    private String readId;
    private String code;
    private String title;
    private Map<String, Object> map;
    /**
     * Needed because each item's collection flag comes from the server and still reads 0 after a
     * subscription made here until the page is reloaded.
     */
    private final Set<String> subscribedIds = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_ji_linda;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        getPage();
    }


    /**
     * The same list fills the banner and is indexed by position in the callbacks below, so
     * positions and list indexes line up.
     */
    private void initBanner(List<ReadBean.DataBean.ListBean> mBannerBean) {
        bannerRead.setBannerData(R.layout.view_banner_item_read, mBannerBean);
        bannerRead.setPageTransformer(Transformer.Default);
        // Each page's image address is the item's front image path appended to a fixed base
        // address.
        bannerRead.loadImage((banner, model, view, position) -> {
            BitmapUtils.bitmapBanner(NeighbourhoodActivity.this, view.findViewById(R.id.iv_read), "https://images.example/" + mBannerBean.get(position).getFrontImgUrl());
        });
        bannerRead.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvReadTitle.setText(mBannerBean.get(position).getName());
                tvReadContent.setText(mBannerBean.get(position).getSubtitle());
                // Builds the issue label from the year, the period and the order number, which
                // StringUtils.padRight extends to width 4 with '0'.
                tvReadTime.setText(mBannerBean.get(position).getBelongYear() + "年第" + mBannerBean.get(position).getPeriod() + "期 NO." + StringUtils.padRight(String.valueOf(mBannerBean.get(position).getOrderno()), 4, '0'));
                // Shows the subscribe state only when the server reports no collection and the
                // item was not subscribed on this screen; otherwise it shows the read state.
                if (mBannerBean.get(position).getCollection() == 0 && !subscribedIds.contains(mBannerBean.get(position).getId())) {
                    btnReadPay.setVisibility(View.VISIBLE);
                    btnRead.setText("订阅");
                } else {
                    btnReadPay.setVisibility(View.GONE);
                    btnRead.setText("立即阅读");
                }
                // Updating these fields makes a later click act on the selected page.
                readId = mBannerBean.get(position).getId();
                code = mBannerBean.get(position).getCode();
                title = mBannerBean.get(position).getName();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads the first page of at most 10 items with fixed filters. Only code 0 fills the banner;
     * other codes and errors show a toast.
     */
    private void getPage() {
        RxHttp.get("/essay/type/page")
                .add("page", 1)
                .add("pcode", "03")
                .add("limit", 10)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The first item is written directly here, not through the page listener.
                    if (bean.getCode() == 0) {
                        initBanner(bean.getData().getList());
                        // A null or empty list leaves the fields as they were, so readId stays
                        // blank and a click shows the failure toast.
                        if (bean.getData().getList() != null && bean.getData().getList().size() >= 1) {
                            readId = bean.getData().getList().get(0).getId();
                            code = bean.getData().getList().get(0).getCode();
                            title = bean.getData().getList().get(0).getName();
                            tvReadTitle.setText(bean.getData().getList().get(0).getName());
                            tvReadContent.setText(bean.getData().getList().get(0).getSubtitle());
                            tvReadTime.setText(bean.getData().getList().get(0).getBelongYear() + "年第" + bean.getData().getList().get(0).getPeriod() + "期 NO." + StringUtils.padRight(String.valueOf(bean.getData().getList().get(0).getOrderno()), 4, '0'));
                            // subscribedIds is not checked here because getPage runs once from
                            // initData, before any subscription can happen.
                            if (bean.getData().getList().get(0).getCollection() == 0) {
                                btnReadPay.setVisibility(View.VISIBLE);
                                btnRead.setText("订阅");
                            } else {
                                btnReadPay.setVisibility(View.GONE);
                                btnRead.setText("立即阅读");
                            }
                        }
                    } else {
                        toast("加载失败");
                    }
                }, throwable -> {
                    toast("加载失败");
                });
    }

    @OnClick(R.id.btn_read)
    public void onViewClicked() {
        // A blank readId means no item has loaded yet.
        if (StringUtils.isNotBlank(readId)) {
            // The action depends on the button's exact text, so it must match the read label set
            // in onPageSelected, getPage and lookAuthor.
            if (btnRead.getText().equals("立即阅读")) {
                // A new map is built on each click and carries readId and code under those keys to
                // ReadListActivity.
                map = new HashMap<>();
                map.put("readId", readId);
                map.put("code", code);
                UiManager.switcher(this, map, ReadListActivity.class);
            } else {
                // The dialog title is the subscribe label followed by the current item's name, and
                // lookAuthor runs only if the user confirms.
                DialogManager.showReadDialog(NeighbourhoodActivity.this, "订阅" + title, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        lookAuthor();
                    }
                });
            }
        } else {
            toast("点击失败");
        }
    }

    /**
     * Subscribes the current readId. On code 0 the id is remembered and the buttons switch to the
     * read state, with no reload. Code 1000 shows the server message; other codes and errors show a toast.
     */
    private void lookAuthor() {
        // Captured before the request, so a page change while it is in flight does not change
        // which id is recorded as subscribed.
        final String subscribeId = readId;
        RxHttp.postJson("/essay/essaycollection")
                .add("essayTypeId", subscribeId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        // Recording the id keeps the read state when the user pages away and back.
                        subscribedIds.add(subscribeId);
                        btnReadPay.setVisibility(View.GONE);
                        btnRead.setText("立即阅读");
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    } else {
                        toast("订阅失败");
                    }

                }, throwable -> {
                    toast("订阅失败");
                });
    }

}
