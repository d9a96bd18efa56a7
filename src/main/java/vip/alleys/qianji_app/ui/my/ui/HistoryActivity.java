/*
 * Shows the locally stored reading history as a list and lets the user open an entry or wipe the
 * whole history. initView copies every row from GreenDaoManager.queryAll into data, and the
 * adapter is built on that same list, so clearing data also empties what the adapter shows. Item
 * clicks pack the entry's fields into a map and open HistoryReadDetailActivity. The title bar's
 * right button deletes all stored rows after a confirmation. Both actions are debounced and need a
 * logged-in user; otherwise the login dialog is shown.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.ReadDao;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.GreenDaoManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.my.adapter.HistoryAdapter;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 历史浏览
 */
public class HistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; it is filled only in initView and emptied on clear, so
     * new history saved while this screen is open does not appear here.
     */
    private List<ReadDao> data;
    private HistoryAdapter adapter;
    private GreenDaoManager manager;
    /**
     * Rebuilt on every item click; it holds only the extras for the entry being opened.
     */
    private Map<String,Object> map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }
    @Override
    protected void initView() {
        super.initView();
        data = new ArrayList<>();
        manager = new GreenDaoManager();
        data.addAll(manager.queryAll());
        adapter = new HistoryAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        // With no history the right title (the clear action) starts greyed; a clear applies the
        // same colour, and nothing in this class restores it.
        if (data.size() <= 0){
            Objects.requireNonNull(getTitleBar()).setRightTitleColor(getResources().getColor(R.color.tv_home_gray_line));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击事件的防抖动（多次点击）
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!LoginManager.isLogin()){
                    DialogManager.showLoginDialog(HistoryActivity.this);
                    return;
                }
                // These keys match the extras HistoryReadDetailActivity reads. "attention" is read
                // there as an int, with 0 meaning the author is not followed.
                map = new HashMap<>();
                map.put("readId",data.get(position).getReadId());
                map.put("authorName",data.get(position).getAuthorName());
                map.put("authorAvatar",data.get(position).getAuthorAvatar());
                map.put("authorId",data.get(position).getAuthorId());
                map.put("attention",data.get(position).getAttention());
                map.put("title",data.get(position).getTitle());
                UiManager.switcher(HistoryActivity.this,map,HistoryReadDetailActivity.class);
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        //点击事件的防抖动（多次点击）
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()){
            DialogManager.showLoginDialog(this);
            return;
        }
        // The confirmation appears only when there is something to delete; an empty list just gets
        // a toast.
        if (data.size() > 0){
            DialogManager.showCommonDialogTrue(this, "", "即将清空全部历史浏览，该操作不可恢复，是否继续",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (manager !=null){
                                // Order matters: the stored rows are deleted first, then the
                                // shared list is cleared and handed back to the adapter. The
                                // screen then matches the now-empty database and the empty view
                                // shows.
                                manager.deleteAllInfo();
                                data.clear();
                                adapter.setNewInstance(data);
                                adapter.setEmptyView(R.layout.view_empty);
                                adapter.notifyDataSetChanged();
                                Objects.requireNonNull(getTitleBar()).setRightTitleColor(getResources().getColor(R.color.tv_home_gray_line));
                            }
                        }
                    });
        }else {
            toast("暂无数据可清空");
        }
    }
}
