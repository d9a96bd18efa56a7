/*
 * Lets the user pick one parking space to share from a list passed in by the caller, and sends the
 * choice back through EventBus. initView reads a MyParkingBean from the "bean" extra and displays
 * its data list directly. Tapping an item's ck_share view therefore changes the checked flags on
 * the same objects that the OK button later posts.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.adapter.ShareParkingAdapter;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;

//分享车位选择页面
public class SelectShareParkingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    ShapeButton btnOk;
    private ShareParkingAdapter adapter;
    private List<MyParkingBean.DataBean> data = new ArrayList<>();
    /**
     * The caller must supply this under "bean"; initView reads getData() from it.
     */
    private MyParkingBean myParkingBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_share_parking;
    }

    @Override
    protected void initView() {
        super.initView();
        myParkingBean = (MyParkingBean) getIntent().getSerializableExtra("bean");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter gets the bean's own list rather than a copy, so flag changes show on screen
        // and are also carried in the posted bean.
        adapter = new ShareParkingAdapter(myParkingBean.getData());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        // Only taps on ck_share reach the child click listener below.
        adapter.addChildClickViewIds(R.id.ck_share);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // single selection: only the clicked item stays checked
                for (int i = 0; i < myParkingBean.getData().size(); i++) {
                    if (i != position) {
                        myParkingBean.getData().get(i).setChecked(false);

                    } else {
                        myParkingBean.getData().get(i).setChecked(true);
                    }
                }
                // Sets the same list again and redraws every row so that the previous selection's
                // check clears.
                SelectShareParkingActivity.this.adapter.setNewInstance(myParkingBean.getData());
                SelectShareParkingActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @SingleClick
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Posts the whole bean with its checked flags; subscribers find the chosen space by that
        // flag. If nothing was tapped, the flags stay as they came in.
        EventBus.getDefault().post(myParkingBean);
        finish();

    }
}
