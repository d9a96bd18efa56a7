/*
 * Searches help entries: a typed query, or one of three hot-topic labels, is sent as the label of
 * a single request, and the results replace the list shown. A hint area (tvHelp and llHelp) is
 * shown when a search comes back empty or the search box is cleared, and hidden while there are
 * results. Tapping an entry flips its show flag, as on the help center screen.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.syletro.mylibrary.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.shetting.adapter.HelpAdapter;
import vip.alleys.qianji_app.ui.shetting.bean.HelpBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @Desc 帮助中心搜索
 */
public class HelpSearchActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_help_search)
    EditText edtHelpSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_hot_one)
    ShapeTextView tvHotOne;
    @BindView(R.id.tv_hot_two)
    ShapeTextView tvHotTwo;
    @BindView(R.id.tv_hot_three)
    ShapeTextView tvHotThree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    private HelpAdapter adapter;
    /**
     * A single backing list is shared with the adapter. Searches and the delete button clear it in
     * place rather than swapping it.
     */
    private List<HelpBean.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_search;
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new HelpAdapter(data);
        recyclerView.setAdapter(adapter);
        // The empty layout is set up front, so it shows before any search as well as after a
        // search with no results.
        adapter.setEmptyView(R.layout.view_empty_help);
        adapter.setOnItemClickListener(this);
    }

    private void getHelpList(String label) {
        // Unlike the help center request, this one sends no type: it asks for the first page of up
        // to 20 entries for the given label. A loading dialog stays up until the request ends
        // either way.
        RxHttp.get("/api/client/help/espage")
                .add("page", 1)
                .add("limit", 20)
                .add("label", label)
                .asClass(HelpBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(HelpSearchActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // a new search replaces the previous results
                        data.clear();
                        data.addAll(bean.getData().getList());
                        adapter.setNewInstance(data);
                        adapter.notifyDataSetChanged();
                        // An empty result both toasts and reveals the hint area. For example, zero
                        // entries returned shows the toast and the hint, while three entries hide
                        // the hint.
                        if (data.size() == 0) {
                            toast("暂无信息");
                            tvHelp.setVisibility(View.VISIBLE);
                            llHelp.setVisibility(View.VISIBLE);
                        } else {
                            tvHelp.setVisibility(View.GONE);
                            llHelp.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    // A failed request toasts and leaves the previous results on screen.
                    toast("请求失败");
                });

    }

    @OnClick({R.id.iv_search_delete, R.id.tv_search, R.id.tv_hot_one, R.id.tv_hot_two, R.id.tv_hot_three})
    public void onViewClicked(View view) {
        // Every button, including delete, first passes the fast-click and login checks.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Clearing restores the pre-search state: hint area visible, empty box, empty
                // list.
                tvHelp.setVisibility(View.VISIBLE);
                llHelp.setVisibility(View.VISIBLE);
                edtHelpSearch.setText("");
                data.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                // Typed input is trimmed; the hot-topic buttons search by their own label text.
                getHelpList(edtHelpSearch.getText().toString().trim());
                break;
            case R.id.tv_hot_one:
                getHelpList(tvHotOne.getText().toString().trim());
                break;
            case R.id.tv_hot_two:
                getHelpList(tvHotTwo.getText().toString().trim());
                break;
            case R.id.tv_hot_three:
                getHelpList(tvHotThree.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes data directly, which matches the adapter because both use the same
        // list.
        if (data.get(position).isShow()) {
            data.get(position).setShow(false);
        } else {
            data.get(position).setShow(true);
        }
        adapter.notifyDataSetChanged();
    }
}
