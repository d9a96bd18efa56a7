/*
 * Lets the user filter a list of communities by city and name, tick several of them, and then
 * either hand the selection back or submit it for a volunteer. Each search or city change cancels
 * the pending request and reloads the list from the server. The loaded items are grouped under
 * deduplicated first-character tags, and a second list of those tags jumps the main list to a
 * group. The checkbox adapter reports the ticked items through onCheckboxCheckedNumber into
 * listPost. The submit button then either posts that list as an event (code 1) or sends it to the
 * server together with volunteerId.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.ListUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.AllParkingCheckBoxAdapter;
import vip.alleys.qianji_app.ui.home.adapter.OnCheckBoxCheckedChanged;
import vip.alleys.qianji_app.ui.home.adapter.ParkingTagAdapter;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.bean.AllParkingEntity;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostListBean;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectCityActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventCityBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunUserBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.ui.neighborhood.HopeAddCommunityActivity;

public class SelectParkingCheckBoxActivity extends BaseActivity implements TextWatcher,OnCheckBoxCheckedChanged {
    /**
     * Tapping the city label opens the city picker; the chosen city comes back through
     * getCitySuccess.
     */
    @BindView(R.id.tv_parking_city)
    TextView tvParkingCity;
    @BindView(R.id.edt_parking_search)
    EditText edtParkingSearch;
    @BindView(R.id.rv_parking)
    RecyclerView rvParking;
    @BindView(R.id.rv_parking_tag)
    RecyclerView rvParkingTag;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;

    /**
     * Shows one AllParkingBean per tag, each holding the communities whose first character matches
     * that tag.
     */
    private AllParkingCheckBoxAdapter allParkingAdapter;
    private AllParkingBean allParkingBean;
    private ParkingTagAdapter parkingTagAdapter;
    private List<String> myParkingList = new ArrayList<>();
    private String cityId;                                                                      //城市id
    private List<AllParkingBean> allParkingList = new ArrayList<>();                            //最外层
    private List<ParkingBean> beans = new ArrayList<>();
    private List<String> parkingTagList = new ArrayList<>();
    /**
     * Deduplicated first characters from the last successful load; these feed the tag list and the
     * grouping loop.
     */
    private List<String> parkingTagListOk = new ArrayList<>();                                  //去掉重复的list
    /**
     * Replaced on each checkbox callback; this is what the submit button sends or posts.
     */
    private List<EventPostBean> listPost = new ArrayList<>();                                  //我的小区

    private static final String TAG = "SelectParkingCheckBox";
    /**
     * Holds the latest list request so it can be cancelled before a new one starts or when the
     * screen is destroyed.
     */
    private Disposable parkingDisposable;
    /**
     * The launch mode read from the intent; a value of 1 changes the title and makes submit post
     * an event instead of calling the server.
     */
    private int code;
    private String volunteerId;
    /**
     * Closes this screen whenever any EventPostBean is posted on the bus, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean bean){
        finish();
    }
    /**
     * Stores the picked city's id and name, then reloads so that the list is filtered by the new
     * city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySuccess(EventCityBean bean) {
        cityId = bean.getId();
        tvParkingCity.setText(bean.getName());
        getAllParking();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_parking_check_box;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra leaves code at 0, which takes the non-1 branches for the title and for
        // submit.
        code = getIntent().getIntExtra("code", 0);
        volunteerId = getIntent().getStringExtra("volunteerId");
        if(code == 1){
            Objects.requireNonNull(getTitleBar()).setTitle("千迹社区");
        }else {
            Objects.requireNonNull(getTitleBar()).setTitle("认证新小区");
        }
        // The adapters are created before the text listener is attached, because the first
        // keystroke calls getAllParking, which uses both adapters.
        initAllParking();
        initParkingTag();
        edtParkingSearch.addTextChangedListener(this);
    }
    @Override
    protected void initData() {
        super.initData();
        // The first load runs before any city is picked, so cityId is still unset at this point.
        getAllParking();
    }

    @Override
    protected void onDestroy() {
        // Cancels an unfinished request so that its callback does not update views after the
        // activity is gone.
        if (parkingDisposable != null) {
            parkingDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckboxChecked() {

    }

    private void initParkingTag() {
        //RecyclerView绑定布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        parkingTagList.clear();
        parkingTagAdapter = new ParkingTagAdapter(parkingTagList);
        rvParkingTag.setLayoutManager(manager);
        rvParkingTag.setAdapter(parkingTagAdapter);
        // Tag 0 scrolls the list to its top. Any other tag scrolls to position + 2, so tapping tag
        // 3 puts item 5 at the top. An offset of 0 aligns the item with the list's top edge.
        parkingTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinearLayoutManager llm = (LinearLayoutManager) rvParking.getLayoutManager();
            if (llm != null) {
                if (position == 0) {
                    rvParking.scrollToPosition(position);
                    llm.scrollToPositionWithOffset(position, 0);
                } else {
                    rvParking.scrollToPosition(position + 2);
                    llm.scrollToPositionWithOffset(position + 2, 0);
                }
            }
        });
    }


    private void initAllParking() {
        //RecyclerView绑定布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        allParkingList.clear();
        allParkingAdapter = new AllParkingCheckBoxAdapter(allParkingList,this);
        rvParking.setLayoutManager(manager);
        rvParking.setAdapter(allParkingAdapter);
    }

    /**
     * 获取所有小区
     */
    private void getAllParking() {
        // Each keystroke calls this method, so disposing the earlier request keeps only the newest
        // search able to update the lists.
        if (parkingDisposable != null) {
            parkingDisposable.dispose();
        }
        parkingDisposable = RxHttp.get("/api/parking/list")
                .add("cityId", cityId)
                .add("name", edtParkingSearch.getText().toString().trim())
                .add("volunteerId", volunteerId)
                .asClass(AllParkingEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Any non-zero code leaves both lists and both adapters with their previous
                    // contents.
                    if (data.getCode() == 0) {
                        parkingTagList.clear();
                        for (int i = 0; i < data.getData().size(); i++) {
                            parkingTagList.add(data.getData().get(i).getFirstChar());
                        }
                        parkingTagListOk.clear();
                        // Builds the tag list by removing repeats, so three results starting with
                        // "A" and one with "B" give the two tags A and B.
                        parkingTagListOk.addAll(ListUtils.removeDuplicate(parkingTagList));

                        allParkingList.clear();
                        for (int i = 0; i < parkingTagListOk.size(); i++) {
                            allParkingBean = new AllParkingBean();
                            allParkingBean.setTag(parkingTagListOk.get(i));
                            beans = new ArrayList<>();
                            for (int j = 0; j < data.getData().size(); j++) {
                                // The match uses String.contains on the tag, so an item whose
                                // first character is empty falls under every tag.
                                if (allParkingBean.getTag().contains(data.getData().get(j).getFirstChar())) {
                                    beans.add(data.getData().get(j));
                                }
                            }
                            allParkingBean.setBeans(beans);
                            allParkingList.add(allParkingBean);
                        }
                        // The same list instances are handed back to the adapters, so the notify
                        // calls redraw the contents rebuilt above.
                        parkingTagAdapter.setNewInstance(parkingTagListOk);
                        parkingTagAdapter.notifyDataSetChanged();
                        allParkingAdapter.setNewInstance(allParkingList);
                        allParkingAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Failures are only logged, and the screen keeps showing the last loaded list.
                    Log.e(TAG, "getAllParking: " + throwable.getMessage());
                });
    }

    @OnClick({R.id.tv_parking_city, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_parking_city:
                /**选择城市*/
                UiManager.switcher(this, SelectCityActivity.class);
                break;
            case R.id.btn_submit:
                // In mode 1 an empty selection does nothing. Otherwise the selection is posted as
                // an EventPostListBean of type 1 and the screen closes.
                if(code ==1){
                    if(listPost!=null&&listPost.size()>=1){
                        EventBus.getDefault().post(new EventPostListBean(1,listPost));
                        finish();
                    }
                }else {
                    // Converts each ticked item into the server's form, with content as the name
                    // and contentId as the id. An empty selection still produces an empty list.
                    submitList.clear();
                    for (int i = 0; i < listPost.size(); i++) {
                        VolunteerParkingBean bean = new VolunteerParkingBean();
                        bean.setParkingName(listPost.get(i).getContent());
                        bean.setParkingId(listPost.get(i).getContentId());
                        submitList.add(bean);
                    }
                    // With a blank volunteerId nothing is sent and the screen stays open.
                    if (StringUtils.isNotBlank(volunteerId)) {
                        submitAgain(volunteerId);
                    }
                }
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reloads with the current text on every change, including deletions, so clearing the box
        // reloads the unfiltered list.
        getAllParking();
    }

    @Override
    public void onRightClick(View view) {
        /**认证新小区*/
        UiManager.switcher(this,HopeAddCommunityActivity.class);
    }



    @Override
    public void onCheckboxCheckedNumber(int number,List<EventPostBean> listChecks) {
        // The button label shows the count reported by the adapter, which may differ from the size
        // of listChecks.
        btnSubmit.setText("提交(已选" + number + ")");
        // The selection is copied into listPost rather than the adapter's list being kept.
        listPost.clear();
        listPost.addAll(listChecks);
    }


    /**
     * Rebuilt from listPost on every submit in the non-1 mode, just before submitAgain sends it.
     */
    private List<VolunteerParkingBean> submitList = new ArrayList<>();

    /**
     * 重新提交
     */
    private void submitAgain(String id) {
        // The loading dialog opened here is closed by doFinally on success and on error alike.
        DialogManager.showLoading(this);
        RxHttp.postJson("/shop/volunteer/addPark")
                .add("id", id)
                .add("volunteerParkingDTOS", submitList)
                .asClass(VolunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(data -> {
                    // Code 0 confirms the save and closes the screen. Code 1000 shows the server's
                    // message. Any other code returns silently, with the screen left open.
                    if (data.getCode() == 0) {
                        toast("提交成功");
                        finish();
                    } else if (data.getCode() == 1000){
                        toast(data.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }
}
