/*
 * Lets the user pick exactly one parking community from a list grouped by first letter, then
 * either hands the choice back to the opener or submits it to the server. initView reads the
 * intent extras and builds both lists. initData loads the parking list and the volunteer's
 * existing parkings. getAllParking regroups the results into allParkingList plus a letter index in
 * parkingTagListOk. Each radio change arrives through onRadioChecked, which keeps the single
 * checked item and copies it into backToJoinVolunteerBean, and submit reads that bean: with extra
 * code 1 it is posted on EventBus, otherwise submitAgain sends it.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.ListUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.AllParkingRadioAdapter;
import vip.alleys.qianji_app.ui.home.adapter.OnRadioCheckedChanged;
import vip.alleys.qianji_app.ui.home.adapter.ParkingTagAdapter;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.bean.AllParkingEntity;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunteerSelectParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerHasParkingBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerParkingBean;
import vip.alleys.qianji_app.ui.neighborhood.HopeAddCommunityActivity;

/**
 * 功能：单项选择小区/加入志愿者
 */
public class SelectParkingRadioActivity extends BaseActivity implements OnRadioCheckedChanged {

    @BindView(R.id.edt_parking_search)
    EditText edtParkingSearch;
    @BindView(R.id.rv_parking)
    RecyclerView rvParking;
    @BindView(R.id.rv_parking_tag)
    RecyclerView rvParkingTag;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;
  @BindView(R.id.btn_search)
  TextView btnSearch;
    private List<String> myParkingList = new ArrayList<>();
    /**
     * One AllParkingBean per letter group; the parking adapter holds this list, and it is rebuilt
     * in place on each load so the adapter sees the new contents.
     */
    private List<AllParkingBean> allParkingList = new ArrayList<>();
    private AllParkingRadioAdapter allParkingAdapter;
    private AllParkingBean allParkingBean;
    private List<ParkingBean> beans = new ArrayList<>();
    /**
     * First characters of every returned parking, duplicates kept; used only as input for
     * parkingTagListOk.
     */
    private List<String> parkingTagList = new ArrayList<>();
    /**
     * Deduplicated letters, one per group in allParkingList; the letter index adapter displays
     * this list.
     */
    private List<String> parkingTagListOk = new ArrayList<>();
    private ParkingTagAdapter parkingTagAdapter;
    private static final String TAG = "SelectParkingCheckBox";
    private List<EventPostBean> listPost = new ArrayList<>();
    private String cityId;
    private List<VolunteerParkingBean> stringsRefuseAgain = new ArrayList<>();
    /**
     * Sets up the letter index beside the parking list. Tapping letter 0 scrolls the parking list
     * to its top. Tapping any other letter at index n scrolls so item n + 2 sits at the top, so
     * letter 3 brings item 5 up.
     */
    private void initParkingTag() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        parkingTagList.clear();
        parkingTagAdapter = new ParkingTagAdapter(parkingTagList);
        rvParkingTag.setLayoutManager(manager);
        rvParkingTag.setAdapter(parkingTagAdapter);
        parkingTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvParking.getLayoutManager();
                if (layoutManager != null) {
                    if(position == 0){
                        rvParking.scrollToPosition(position);
                        // scrollToPositionWithOffset with offset 0 pins the item to the top edge,
                        // where scrollToPosition alone only brings it into view.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }else{
                        rvParking.scrollToPosition(position + 2);
                        layoutManager.scrollToPositionWithOffset(position + 2, 0);
                    }
                }
            }
        });
    }

    /**
     * Binds the parking list to allParkingList and passes this activity as the radio listener, so
     * a check made in the adapter comes back through onRadioChecked.
     */
    private void initAllParking() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        allParkingList.clear();
        allParkingAdapter = new AllParkingRadioAdapter(allParkingList,this);
        rvParking.setLayoutManager(manager);
        rvParking.setAdapter(allParkingAdapter);

    }

    /**
     * Queries parkings by city, the trimmed search text and volunteerId, then groups them by first
     * character. For first characters A, B, A the tags are A and B, with A holding both A items
     * and B holding one. Called on load and from the search button. A non-zero code leaves the
     * lists as they were, and a failure is only logged.
     */
    private void getAllParking() {
        RxHttp.get("/api/parking/list")
                .add("cityId", cityId)
                .add("name", edtParkingSearch.getText().toString().trim())
                .add("volunteerId", volunteerId)
                .asClass(AllParkingEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allParkingEntity -> {
                    if (allParkingEntity.getCode() == 0) {
                        parkingTagList.clear();
                        for (int i = 0; i < allParkingEntity.getData().size(); i++) {
                            parkingTagList.add(allParkingEntity.getData().get(i).getFirstChar());
                        }

                        parkingTagListOk.clear();
                        parkingTagListOk.addAll(ListUtils.removeDuplicate(parkingTagList));
                        allParkingList.clear();

                        for (int i = 0; i < parkingTagListOk.size(); i++) {
                                allParkingBean = new AllParkingBean();
                                allParkingBean.setTag(parkingTagListOk.get(i));
                                // A fresh list per group; reusing one list would make every group
                                // share the same items.
                                beans = new ArrayList<>();
                                for (int j = 0; j < allParkingEntity.getData().size(); j++) {
                                    // Membership is tested with contains on the tag text, so an
                                    // item joins each tag whose text contains its first character.
                                    if (allParkingBean.getTag().contains(allParkingEntity.getData().get(j).getFirstChar())) {
                                        beans.add(allParkingEntity.getData().get(j));
                                    }
                            }
                            allParkingBean.setBeans(beans);
                            allParkingList.add(allParkingBean);
                        }

                        // Hands the rebuilt lists to both adapters and redraws them in full.
                        parkingTagAdapter.setNewInstance(parkingTagListOk);
                        parkingTagAdapter.notifyDataSetChanged();
                        allParkingAdapter.setNewInstance(allParkingList);
                        allParkingAdapter.notifyDataSetChanged();
                    }
                }, throwable -> Log.e(TAG, "getAllParking: " + throwable.getMessage()));
    }

    /**
     * Opts into the base class's EventBus handling, which getParking needs in order to receive
     * events.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Closes this screen whenever any EventPostBean is posted, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventPostBean) {
       finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_parking_radio;
    }

    /**
     * Intent extra: 1 means return the choice to the caller through EventBus; any other value
     * means submit it to the server directly.
     */
    private int code;
  private String volunteerId;

    @Override
    protected void initView() {
        super.initView();
       // Must run before any click or radio callback, because it creates backToJoinVolunteerBean,
       // which onRadioChecked and onViewClicked use without a null check.
       code = getIntent().getIntExtra("code", 0);
        volunteerId = getIntent().getStringExtra("volunteerId");
       backToJoinVolunteerBean = new EventVolunteerSelectParkingBean();
        if(code == 1){
            Objects.requireNonNull(getTitleBar()).setTitle("星河邻里");
        }else{
            Objects.requireNonNull(getTitleBar()).setTitle("认证新小区");
        }
        // Both adapters must exist before initData starts the requests, since the network
        // callbacks call into them.
        initAllParking();
        initParkingTag();
    }

    @Override
    protected void initData() {
        super.initData();
        getAllParking();
        getVolunteerParkingList();
    }

    /**
     * Search reloads the list with the current text. Submit refuses until a parking has been
     * chosen (a blank parkingId) and then acts on code.
     */
    @OnClick({R.id.btn_submit,R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
          case R.id.btn_search:
            getAllParking();
            break;
            case R.id.btn_submit:
                if(code ==1){
                    
                    if (StringUtils.isNotBlank(backToJoinVolunteerBean.getParkingId())) {
                        // Sends the tag, id and name to whichever screen subscribes, then closes.
                        EventBus.getDefault().post(backToJoinVolunteerBean);
                        finish();
                    } else toast("请您选择社区后点击提交按钮");
                }else {
                    if (StringUtils.isNotBlank(backToJoinVolunteerBean.getParkingId())) {
                      submitAgain();
                    } else toast("请您选择社区后点击提交按钮");

                }
                break;
        }
    }

  @Override
  public void onRightClick(View view) {
    // The title bar's right action opens HopeAddCommunityActivity.
    UiManager.switcher(this, HopeAddCommunityActivity.class);
  }
  private EventVolunteerSelectParkingBean backToJoinVolunteerBean;
    /**
     * PUTs the chosen id and name as a form. The loading dialog is closed in doFinally, so it goes
     * away on success and on error alike. Code 0 closes the screen, 1000 shows the server's own
     * message, and any other code shows a generic failure toast.
     */
    private void submitAgain() {
        DialogManager.showLoading(this);
        RxHttp.putForm("/shop/service_staff/volunteer/add_parking")
            .add("id", backToJoinVolunteerBean.getParkingId())
            .add("name", backToJoinVolunteerBean.getParkingName())
          .asClass(BaseEntity.class)
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(DialogManager::closeLoading)
          .subscribe(vo -> {
            if (vo.getCode() == 0) {
              toast("提交成功");
              finish();
            } else if (vo.getCode() == 1000) {
              toast(vo.getMessage());
            } else {
              toast("提交失败，请联系客服");
            }
          }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * Keeps one selection across all groups. Every item is unchecked except the one in group tag
     * whose id matches, and that item's tag, id and name are stored for submit. If no item
     * matches, the earlier stored selection stays in the bean even though nothing is checked.
     */
    @Override
    public void onRadioChecked(String tag, String id) {
    for(int i =0; i < allParkingList.size(); i++){
      if(!allParkingList.get(i).getTag().equals(tag)){
        for(ParkingBean parkingBean : allParkingList.get(i).getBeans()){
          parkingBean.setChecked(false);
        }
      }else{
        for(ParkingBean parkingBean : allParkingList.get(i).getBeans()){
          if(parkingBean.getId().equals(id)){
            parkingBean.setChecked(true);
            backToJoinVolunteerBean.setTag(allParkingList.get(i).getTag());
            backToJoinVolunteerBean.setParkingId(parkingBean.getId());
            backToJoinVolunteerBean.setParkingName(parkingBean.getParkingName());
          }else {
            parkingBean.setChecked(false);
          }
        }
      }
    }
    // One full refresh after all flags have changed, rather than one per item.
    allParkingAdapter.notifyDataSetChanged();
    }

     /**
      * Parkings the volunteer already has, handed to the parking adapter.
      */
     List<VolunteerHasParkingBean.DataBean> skillList = new ArrayList<>();
    /**
     * Loads the volunteer's existing parkings for the adapter. A non-zero code, null data or a
     * failed request leaves the adapter's list as it was.
     */
    private void getVolunteerParkingList() {
      RxHttp.get("/shop/service_staff/volunteer/parking")
          .asClass(VolunteerHasParkingBean.class)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(vo -> {
            if (vo.getCode() == 0) {
              if (vo.getData() != null) {
                skillList.clear();
                skillList.addAll(vo.getData());
                allParkingAdapter.setSkillList(skillList);
              }
            }
          }, throwable -> {
          });
  }
}
