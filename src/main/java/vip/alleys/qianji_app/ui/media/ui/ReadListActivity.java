/*
 * Shows a series of essays: a banner, a header with the series name, subtitle and author, and a
 * list of essays, where a tap opens ReadDetailActivity at the tapped index. initData starts three
 * independent requests: the banner through initBanner, the header through getPageTile and the
 * essays through getPage. getPageTile fills the author fields that the item click later passes on.
 * Every request is held in one CompositeDisposable, which is cleared in onDestroy. Scroll-state
 * changes of the collapsing toolbar switch between the compact title bar and the expanded header
 * text.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.media.adapter.ReadAdAdapter;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;
import vip.alleys.qianji_app.ui.media.bean.ReadListTitleBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.XCollapsingToolbarLayout;

public class ReadListActivity extends BaseBannerActivity implements XCollapsingToolbarLayout.OnScrimsListener {
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.banner_read)
    XBanner bannerRead;
    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_read_title)
    TextView tvReadTitle;
    @BindView(R.id.tv_read_content)
    TextView tvReadContent;
    @BindView(R.id.iv_read_photo)
    ImageView ivReadPhoto;
    @BindView(R.id.tv_read_name)
    TextView tvReadName;
    @BindView(R.id.btn_read_state)
    ShapeButton btnReadState;
    @BindView(R.id.btn_read_state_over)
    ShapeButton btnReadStateOver;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_read)
    LinearLayout llRead;
    private boolean isLookAuthor;
    private ReadAdAdapter adAdapter;
    private String readId;
    private int attention;
    private String authorId;
    private String authorName;
    private String authorAvatar;

    private List<ReadListBean.DataBean.ListBean> list = new ArrayList<>();
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Banner code from the Intent, passed on to initBanner.
     */
    private String code;
    /**
     * Rebuilt on each item click to carry the extras for the detail screen.
     */
    private Map<String, Object> map;
    /**
     * Holds every request subscription so they can be disposed together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_list;
    }


    @Override
    protected void initView() {
        super.initView();
        readId = getIntent().getStringExtra("readId");
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        code = getIntent().getStringExtra("code");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adAdapter = new ReadAdAdapter(list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adAdapter);
        // ReadDetailActivity fetches the same series again with the same query and opens item i of
        // its own result. If the header request has not returned yet, the author fields sent here
        // are still null.
        adAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                map = new HashMap<>();
                map.put("readId", readId);
                map.put("authorName", authorName);
                map.put("authorAvatar", authorAvatar);
                map.put("authorId", authorId);
                map.put("attention", attention);
                map.put("position", i);
                UiManager.switcher(ReadListActivity.this, map, ReadDetailActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getTopBanner();
        getPageTile(readId);
        getPage(readId);


    }

    /**
     * On code 0 it appends the items to list and refreshes the adapter, which was built on this
     * same list. On failure it shows a network error toast.
     */
    private void getPage(String typeId) {
        disposables.add(RxHttp.get("/essay/form/page")
                .add("page", 1)
                .add("typeId", typeId)
                .add("limit", 50)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        list.addAll(bean.getData().getList());
                        adAdapter.setNewInstance(list);
                        adAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                }));
    }

    private void getPageTile(String typeId) {
        // Fetches the series record by id. It fills both the expanded and the compact header texts
        // with the name and subtitle, and it stores the author data and follow state that item
        // clicks hand on to the detail screen.
        disposables.add(RxHttp.get("/essay/type/" + typeId)
                .asClass(ReadListTitleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        attention = bean.getData().getAttention();
                        authorName = bean.getData().getAuthorName();
                        // The avatar value is a path; the fixed image host prefix makes it a full
                        // URL, and this full URL is what the detail screen receives.
                        authorAvatar = "https://image-bucket.example/" + bean.getData().getAuthorAvatar();
                        authorId = bean.getData().getAuthorId();

                        tvTitle.setTitle(bean.getData().getName());
                        tvContent.setText(bean.getData().getSubtitle());
                        tvReadTitle.setText(bean.getData().getName());
                        tvReadContent.setText(bean.getData().getSubtitle());
                        tvReadName.setText(bean.getData().getAuthorName());

                        BitmapUtils.bitmapCircle(this, ivReadPhoto, "https://image-bucket.example/" + bean.getData().getAuthorAvatar());

                        // The follow state decides which of the two author buttons is visible.
                        if (attention == 0) {
                            btnReadState.setVisibility(View.VISIBLE);
                            btnReadStateOver.setVisibility(View.GONE);
                        } else {
                            btnReadState.setVisibility(View.GONE);
                            btnReadStateOver.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                }));
    }

    private void getTopBanner() {
        initBanner(this, false, code, bannerRead);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        if (shown) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setTitleColor(ContextCompat.getColor(this, shown ? R.color.black : R.color.transparent));
        tvContent.setTextColor(ContextCompat.getColor(this, shown ? R.color.black : R.color.transparent));
        tvReadTitle.setTextColor(ContextCompat.getColor(this, shown ? R.color.transparent : R.color.black));
        tvReadContent.setTextColor(ContextCompat.getColor(this, shown ? R.color.transparent : R.color.black));
    }


    @OnClick({R.id.btn_read_state, R.id.btn_read_state_over})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports true, and only then checks login;
        // after that it sends the same follow requests as the detail screen.
        if (ClickUtils.isFastClick()) return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_read_state:
                lookAuthor(authorId);
                break;
            case R.id.btn_read_state_over:
                escLookAuthor(Long.parseLong(authorId));
                break;
        }
    }

    /**
     * Posts a follow for authorId; on code 0 the follow button is hidden and the following button
     * shown.
     */
    private void lookAuthor(String authorId) {
        disposables.add(RxHttp.postJson("/essay/essayattention")
                .add("authorId", authorId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("关注成功");
                        btnReadState.setVisibility(View.GONE);
                        btnReadStateOver.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                }));
    }


    private void escLookAuthor(long id) {
        // Sends the author id as the body of a DELETE request; on code 0 the follow button is
        // shown again.
        disposables.add(RxHttp.deleteBody("/essay/essayattention/")
                .setBody(id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("已取消关注");
                        btnReadState.setVisibility(View.VISIBLE);
                        btnReadStateOver.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                }));

    }

    @Override
    protected void onDestroy() {
        // clear disposes all pending requests so their callbacks no longer run against this
        // activity's views.
        disposables.clear();
        super.onDestroy();
    }

}
