/*
 * Loads the friend replies for the saved userId into a single unpaged list and opens a friend's
 * detail screen when a row is tapped. initNews binds NewFriendAdAdapter to mAdData, and initData
 * starts the request, whose result replaces the whole list. A tap is ignored if it is too fast,
 * and a logged-out user gets the login dialog. Otherwise the tap passes the friend's id, avatar,
 * name and account number to FriendDetailActivity and closes this screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.my.adapter.NewFriendAdAdapter;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 新朋友添加
 */
public class NewFriendActivity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.rv_friend_add)
    RecyclerView rvFriendAdd;

    private NewFriendAdAdapter mAdAdapter;
    private ArraySet<NewfriendBean.DataBean> readlist;
    private int page = 1;
    /**
     * The list that NewFriendAdAdapter displays; getmsg replaces its contents and then notifies
     * the adapter.
     */
    private ArrayList<NewfriendBean.DataBean> mAdData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend;
    }


    @Override
    protected void initView() {
        super.initView();
        initNews();
    }

    private void initNews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFriendAdd.setLayoutManager(manager);
        rvFriendAdd.setItemAnimator(new DefaultItemAnimator());
        mAdAdapter = new NewFriendAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        rvFriendAdd.setAdapter(mAdAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        page = 1;
        getmsg(1);
    }

    private void getmsg(int num) {
        // POSTs a JSON body holding only userId; the reply carries the whole list, so there is no
        // paging.
        RxHttp.postJson("api/client/user/findReply")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(NewfriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The list is replaced, not appended, so repeated calls never duplicate
                        // rows.
                        mAdData.clear();
                        mAdData.addAll(bean.getData());
                        mAdAdapter.setNewInstance(mAdData);
                        // With an empty reply, this layout is shown in place of rows.
                        mAdAdapter.setEmptyView(R.layout.view_empty_new_friend);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // On failure the current rows stay, and the empty layout appears if there are
                    // none.
                    mAdAdapter.setEmptyView(R.layout.view_empty_new_friend);
                });

    }


    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if(!LoginManager.isLogin()){
            DialogManager.showLoginDialog(this);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // 这个是好友的id
        map.put("id", mAdData.get(position).getId());
        // 头像
        map.put("avater", mAdData.get(position).getAvatar());
        // name and number come from the row's friend name and account number.
        map.put("name", mAdData.get(position).getFriendName());
        map.put("number", mAdData.get(position).getQjAccount());
        UiManager.switcher(NewFriendActivity.this, map, FriendDetailActivity.class);
        // Finishing removes this screen from the back stack, so going back from the detail screen
        // skips it.
        finish();

    }


}
