/*
 * Shows the signed-in user's friends grouped by first character, with a side column of those
 * characters that scrolls the list to a group. It also has a search box and two entry rows that
 * open the new-friend and friend-search screens. onResume starts two requests. getFriendList
 * rebuilds the groups and the tag column from the friend response. getmsg loads reply entries;
 * when they arrive, initAllContact replaces the list adapter, asks for the friend list again and
 * shows the entry count as a badge. Responses are handled on the main thread and applied only when
 * their code is 0, and an EventBus event with code 2 closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.ListUtils;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.ContactAdapter;
import vip.alleys.qianji_app.ui.home.adapter.ParkingTagAdapter;
import vip.alleys.qianji_app.ui.home.bean.ContactBean;
import vip.alleys.qianji_app.ui.home.bean.ContactEntity;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyContactBean;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;
import vip.alleys.qianji_app.ui.my.ui.NewFriendActivity;
import vip.alleys.qianji_app.ui.my.ui.SearchFriendActivity;

public class ContactActivity extends BaseActivity {

    @BindView(R.id.edt_contact_search)
    EditText edtContactSearch;

    @BindView(R.id.item_view)
    View itemView;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.item_tips)
    TextView itemTips;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    @BindView(R.id.item_view2)
    View itemView2;
    @BindView(R.id.iv_contact2)
    ImageView ivContact2;
    @BindView(R.id.tv_contact_name2)
    TextView tvContactName2;
    @BindView(R.id.item_tips2)
    TextView itemTips2;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.rv_contact_tag)
    RecyclerView rvContactTag;

    private static final String TAG = "ContactActivity";
    private List<String> myParkingList = new ArrayList<>();
    /**
     * Groups shown by the contact list. Index i holds the contacts for tag i of parkingTagListOk,
     * which is why a tag click can scroll the list by the same position.
     */
    private List<MyContactBean> contactGroupList = new ArrayList<>();
    private List<MyContactBean> allParkingListSearch = new ArrayList<>();
    private List<ContactBean> allParkingListSearchItem = new ArrayList<>();
    /**
     * Contact list of the group being built; getFriendList assigns a fresh list for each group so
     * that each MyContactBean keeps its own.
     */
    private List<ContactBean> beans = new ArrayList<>();
    private ParkingTagAdapter parkingTagAdapter;
    private ContactAdapter adapter;
    /**
     * First character of every friend in response order, duplicates included; parkingTagListOk
     * holds the distinct copy that the tag column and the groups are built from.
     */
    private List<String> parkingTagList = new ArrayList<>();
    private List<String> parkingTagListOk = new ArrayList<>();

    /**
     * Reply entries from the last successful getmsg response; their count drives the itemTips
     * badge.
     */
    private ArrayList<NewfriendBean.DataBean> mAdData = new ArrayList<>();

    private ContactBean contactBean;
    private MyContactBean myContactBean;
    /**
     * Value of the "code" intent extra, 0 when absent, handed to each ContactAdapter that is
     * created.
     */
    private int code = 0;
    private int newfriendsize = 0;

    /**
     * Delivered on the main thread, so finish() runs there; events with any code other than 2 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean bean) {
        if (bean.getCode() == 2) {
            finish();
        }
    }

    /**
     * Returning true opts this activity into EventBus registration in BaseActivity, which
     * getParking needs in order to receive events.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    /**
     * Only the tag column and the search listener are set up here; the contact list adapter is
     * created later, by initAllContact or by the first friend response.
     */
    @Override
    protected void initView() {
        super.initView();
        initContactTag();
        initSearch();
    }

    /**
     * Fetches reply entries for the stored userId, replaces mAdData wholesale on success and hands
     * it to initAllContact. A failed request changes nothing on screen.
     */
    private void getmsg(int type) {
        //消息列表接口
        RxHttp.postJson("api/client/user/findReply")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(NewfriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewfriendBean>() {
                    @Override
                    public void accept(NewfriendBean bean) {
                        if (bean.getCode() == 0) {

                            mAdData.clear();
                            mAdData.addAll(bean.getData());

                            initAllContact(mAdData);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    private void initSearch() {
        edtContactSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup. The trimmed text is sent as
                // friendName, so an empty box reloads the full list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(getCurrentFocus());
                    getFriendList(edtContactSearch.getText().toString().trim());
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Runs on every return to the screen, so the list and badge are refreshed after the user comes
     * back from the new-friend or search screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getFriendList("");
        getmsg(1);
    }


    /**
     * The tag column starts empty and is filled by getFriendList through setNewInstance.
     */
    private void initContactTag() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        parkingTagList.clear();
        parkingTagAdapter = new ParkingTagAdapter(parkingTagList);
        rvContactTag.setLayoutManager(manager);
        rvContactTag.setAdapter(parkingTagAdapter);
        parkingTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tag's position equals its group's position because groups are built in tag
                // order. scrollToPositionWithOffset with offset 0 puts the group's first row at
                // the top of the list instead of just bringing it into view.
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        rvContact.getLayoutManager();
                if (layoutManager != null) {
                    rvContact.scrollToPosition(position);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    /**
     * Gives the contact list a fresh layout manager and adapter over the cleared contactGroupList,
     * then requests the full friend list again so that the new adapter gets filled.
     */
    private void initAllContact(ArrayList<NewfriendBean.DataBean> mAdata) {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        contactGroupList.clear();
        code = getIntent().getIntExtra("code", 0);
        adapter = new ContactAdapter(contactGroupList, code);
        rvContact.setLayoutManager(manager);
        rvContact.setAdapter(adapter);
        getFriendList("");

        if (mAdData.size() > 0) {
            // Prefixing "" turns the count into a String. setText with a bare int would treat it
            // as a resource id. For example, 3 entries show "3" and no entries hide the badge.
            itemTips.setText("" + mAdData.size());
            itemTips.setVisibility(View.VISIBLE);
        } else {
            itemTips.setVisibility(View.GONE);
        }

    }


    /**
     * Both rows route here; rl_one opens NewFriendActivity and rl_two opens SearchFriendActivity.
     */
    @OnClick({R.id.rl_one, R.id.rl_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:

                UiManager.switcher(ContactActivity.this, NewFriendActivity.class);

                break;
            case R.id.rl_two:
                UiManager.switcher(ContactActivity.this, SearchFriendActivity.class);
                break;
        }
    }

    /**
     * Loads the friends matching friendName (empty for all) and rebuilds the tags and groups from
     * the response.
     */
    private void getFriendList(String friendName) {
        RxHttp.postJson("/api/client/user/findFriend")
                .add("userId", SpUtils.get("userId", ""))
                .add("friendName", friendName)
                .asClass(ContactEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ContactEntity>() {
                    @Override
                    public void accept(ContactEntity bean) {
                        if (bean.getCode() == 0) {
                            beans.clear();
                            contactGroupList.clear();
                            parkingTagList.clear();
                            // Collects each friend's first char in response order, for example A,
                            // B, A.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                parkingTagList.add(bean.getData().get(i).getFirstChar());
                            }
                            parkingTagListOk.clear();
                            // ListUtils.removeDuplicate supplies the tag list, and each entry in
                            // it becomes one group in that order.
                            parkingTagListOk.addAll(ListUtils.removeDuplicate(parkingTagList));
                            for (int i = 0; i < parkingTagListOk.size(); i++) {
                                myContactBean = new MyContactBean();
                                myContactBean.setTag(parkingTagListOk.get(i));
                                // A new list for each group; reusing one list would make every
                                // group share the same contacts.
                                beans = new ArrayList<>();
                                for (int j = 0; j < bean.getData().size(); j++) {
                                    // A friend joins a group when the group's tag contains the
                                    // friend's first char. With tags A and B and chars A, B, A,
                                    // group A gets the first and third friends and group B the
                                    // second.
                                    if (myContactBean.getTag().contains(bean.getData().get(j).getFirstChar())) {
                                        beans.add(bean.getData().get(j));
                                    }
                                }
                                myContactBean.setBeans(beans);
                                contactGroupList.add(myContactBean);
                            }

                            //refresh
                            parkingTagAdapter.setNewInstance(parkingTagListOk);
                            parkingTagAdapter.notifyDataSetChanged();
                            // Built here only if initAllContact has not run yet, because on resume
                            // this response can arrive before getmsg's.
                            if (adapter == null) {
                                code = getIntent().getIntExtra("code", 0);
                                adapter = new ContactAdapter(contactGroupList, code);
                                rvContact.setLayoutManager(new LinearLayoutManager(ContactActivity.this));
                                rvContact.setAdapter(adapter);
                            }
                            // The list passed here is the same contactGroupList instance that was
                            // just rebuilt; the empty view appears when it holds no groups.
                            adapter.setNewInstance(contactGroupList);
                            adapter.setEmptyView(R.layout.view_empty_contact);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, e -> {
                    // Errors are only logged, and the previous list stays on screen.
                    Log.e(TAG, "getFriendList: " + e.getMessage());
                });
    }

}
