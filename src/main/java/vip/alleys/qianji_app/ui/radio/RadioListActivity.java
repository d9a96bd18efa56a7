/*
 * Shows one reading series: a banner, a header with the series title, subtitle and author, a pair
 * of follow and unfollow buttons, and a vertical list of the series' entries. initView reads the
 * readId, code and type extras and connects the list adapter. initData then starts the banner, the
 * header request and the list request without waiting on one another, and each response is handled
 * on the main thread. The header request fills the author fields that the row clicks and button
 * clicks read. A tapped row opens RadioReadDetailActivity and also posts an AudioSwitchEvent
 * carrying the same position and ids.
 */
package vip.alleys.qianji_app.ui.radio;

import android.util.Log;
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
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;
import vip.alleys.qianji_app.ui.media.bean.ReadListTitleBean;
import vip.alleys.qianji_app.ui.radio.adapter.RadioItemAdAdapter;
import vip.alleys.qianji_app.ui.radio.bean.AudioSwitchEvent;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.XCollapsingToolbarLayout;

/**
 * Implements the scrim listener so the collapsing header can swap which copy of the title and
 * subtitle is readable.
 */
public class RadioListActivity extends BaseBannerActivity implements XCollapsingToolbarLayout.OnScrimsListener{

    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RadioItemAdAdapter adAdapter;
    /**
     * This same list instance is handed to the adapter and read by the click handler, so a row's
     * adapter position is also its index here.
     */
    private List<ReadListBean.DataBean.ListBean> list = new ArrayList<>();
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    @BindView(R.id.tv_title)
    TitleBar tvTitle;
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
    @BindView(R.id.banner_read)
    XBanner bannerRead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_read)
    LinearLayout llRead;
    @BindView(R.id.btn_read_state_over)
    ShapeButton btnReadStateOver;
    /**
     * Rebuilt on every row click to carry the extras for the next screen.
     */
    private Map<String, Object> map;
    private int type;
    private String radioId;
    private String readId;
    private String authorName;
    private String authorAvatar;
    /**
     * Null until getPageTile succeeds, and onViewClicked treats null as a sign that the header is
     * not loaded yet.
     */
    private String authorId;
    /**
     * Holds the header's attention value: 0 shows the follow button, and any other value shows the
     * "over" button.
     */
    private int attention;
    private String code;
    private boolean isLookAuthor;
    @Override
    protected void initView() {
        super.initView();
          readId = getIntent().getStringExtra("readId");
          code = getIntent().getStringExtra("code");
          // Defaults to 1 when the extra is absent, which is the value RadioReadActivity passes.
          type = getIntent().getIntExtra("type",1);
        // Without this registration, both title copies would keep their layout colors and tvTitle
        // would never be hidden.
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Built on the shared list, so rows appended in getPage show up after a redraw.
        adAdapter = new RadioItemAdAdapter(list,type);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                map = new HashMap<>();
                map.put("radioId", list.get(position).getId());
                map.put("readId",readId);
                // Still null here if the header response has not arrived yet, because the header
                // and list requests race.
                map.put("authorName",authorName);
                map.put("position",position);
                map.put("type",type);
                Log.e("RedioListActivity","RedioListActivity "+readId);
                UiManager.switcher(RadioListActivity.this, map, RadioReadDetailActivity.class);
                // Posted after the screen switch is requested, with the same type, position,
                // readId and entry id that the map carries.
                EventBus.getDefault().post(new AudioSwitchEvent(type,position,readId,list.get(position).getId()));
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        // The three requests run in parallel and may finish in any order.
        getTopBanner();
        getPageTile(readId);
        getPage(readId);

    }

    /**
     * Loads only the first page, with a limit of 50 and fixed status and publishtype filters, and
     * sends the stored rid (empty string when none is stored). A response code other than 0 leaves
     * the list unchanged without any message, while a transport error shows a toast.
     */
    private void getPage(String readId) {
        RxHttp.get("/essay/form/page")
                .add("page", 1)
                .add("typeId", readId)
                .add("rid", SpUtils.get("rid",""))
                .add("limit", 50)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readBean -> {
                    if (readBean.getCode() == 0) {
                        // Appends rather than clearing, so each successful call adds its rows
                        // after any rows already present.
                        list.addAll(readBean.getData().getList());
                        adAdapter.setNewInstance(list);
                        // A full redraw after setNewInstance with the same list instance, so every
                        // row reflects the appended data.
                        adAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }

    /**
     * Fetches the series header by putting its id in the path. On code 0 it stores the author
     * fields, fills both the collapsed and expanded header views, and picks which follow button to
     * show. onViewClicked calls it again when authorId is still missing.
     */
    private void getPageTile(String readId) {
        RxHttp.get("/essay/type/" + readId)
                .asClass(ReadListTitleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(readBean -> {
                    if (readBean.getCode() == 0) {
                        attention = readBean.getData().getAttention();
                        authorName = readBean.getData().getAuthorName();
                        // Stores the avatar path with the image host prefix put in front; the
                        // avatar view below is loaded from the same composed URL.
                        authorAvatar = "https://image.example/" + readBean.getData().getAuthorAvatar();
                        authorId = readBean.getData().getAuthorId();
                        // Name and subtitle go to two pairs of views, and onScrimsStateChange
                        // makes only one pair readable at a time.
                        tvTitle.setTitle(readBean.getData().getName());
                        tvContent.setText(readBean.getData().getSubtitle());
                        tvReadTitle.setText(readBean.getData().getName());
                        tvReadContent.setText(readBean.getData().getSubtitle());
                        tvReadName.setText(readBean.getData().getAuthorName());
                        BitmapUtils.bitmapCircle(this, ivReadPhoto, "https://image.example/" + readBean.getData().getAuthorAvatar());
                        // 0 means the user does not follow the author, so the follow button is
                        // shown; any other value shows the "over" button.
                        if (attention == 0) {
                            btnReadState.setVisibility(View.VISIBLE);
                            btnReadStateOver.setVisibility(View.GONE);
                        } else {
                            btnReadState.setVisibility(View.GONE);
                            btnReadStateOver.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_list;
    }

    private void getTopBanner() {
        // Hands the banner view and the intent's code to the base class, which does the loading.
        initBanner(this, false, code, bannerRead);
    }


    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is shown, tvTitle becomes visible and the title-bar pair turns black
        // while the expanded pair becomes transparent; when it is hidden, the colors swap the
        // other way.
        if (shown) {
            tvTitle.setVisibility(View.VISIBLE);

        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setTitleColor(ContextCompat.getColor(this, shown ? R.color.black : R.color.transparent));
        tvContent.setTextColor(ContextCompat.getColor(this, shown ? R.color.black : R.color.transparent));
        // The expanded header is hidden by color, not by visibility, so it keeps its space in the
        // layout.
        tvReadTitle.setTextColor(ContextCompat.getColor(this, shown ? R.color.transparent : R.color.black));
        tvReadContent.setTextColor(ContextCompat.getColor(this, shown ? R.color.transparent : R.color.black));

    }

    /**
     * Posts the author id as JSON. Code 0 swaps to the "over" button, any other code changes
     * nothing, and an error shows a toast.
     */
    private void lookAuthor(String id) {
        RxHttp.postJson("/essay/essayattention")
                .add("authorId", id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        toast("关注成功");
                        btnReadState.setVisibility(View.GONE);
                        btnReadStateOver.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    toast("操作失败，请稍后重试");
                });
    }
    /**
     * Sends a DELETE whose body is the numeric author id. Code 0 swaps back to the follow button.
     */
    private void escLookAuthor(long authorId) {
        RxHttp.deleteBody("/essay/essayattention/")
                .setBody(authorId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        toast("已取消关注");
                        btnReadState.setVisibility(View.VISIBLE);
                        btnReadStateOver.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    toast("操作失败，请稍后重试");
                });
    }
    @OnClick({R.id.btn_read_state, R.id.btn_read_state_over})
    public void onViewClicked(View view) {
        // Checks run in this order: the fast-click guard, then login, then the author id, and only
        // then is the action chosen from the view id.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(RadioListActivity.this);
            return;
        }
        // Reloads the header instead of acting, so the user has to tap again once the author id
        // has arrived.
        if (authorId == null) {
            getPageTile(readId);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_read_state:
                lookAuthor(authorId);
                break;
            case R.id.btn_read_state_over:
                // Long.parseLong throws NumberFormatException when authorId is non-numeric.
                escLookAuthor(Long.parseLong(authorId));
                break;
        }
    }
}
