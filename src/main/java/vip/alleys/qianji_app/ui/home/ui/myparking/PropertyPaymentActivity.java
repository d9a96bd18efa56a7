/*
 * Shows a banner and a list of parking-related payment groups for the stored phone number, with a
 * button that opens PaymentRecordsActivity. initView creates the adapter over list and lays out
 * the banner through the base class. initData then loads the banner and fetches the list,
 * replacing list's contents on success.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.PropertyPaymentAdapter;
import vip.alleys.qianji_app.ui.home.bean.PropertyPaymentBean;

//物业缴费
public class PropertyPaymentActivity extends BaseBannerActivity {
    private PropertyPaymentAdapter adapter;
@BindView(R.id.recyclerView)RecyclerView recyclerView;
@BindView(R.id.banner)XBanner banner;
@BindView(R.id.btn_payment_record)ShapeButton btnPaymentRecord;
    /**
     * Shared with the adapter; getPayList clears and refills this same instance rather than
     * replacing it.
     */
    private List<PropertyPaymentBean.DataBean> list=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_payment;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter=new PropertyPaymentAdapter(list,this);
        recyclerView.setAdapter(adapter);
        // Banner sizing is left to BaseBannerActivity; these numbers are passed to it unchanged.
        initBannerLayout(this,20,2,5,banner);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the banner content through the base class using a fixed key.
        initBanner(this,true,"JFSY1",banner);
        getPayList();
    }

    private void getPayList() {
        // The value stored under my_phone is appended to the request path.
        RxHttp.get("/merchant/merchantpark/parkAndnoParkGroup/"+ SpUtils.get("my_phone",""))
                .asClass(PropertyPaymentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(PropertyPaymentActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 replaces the list and code 1000 shows the server's message; any other
                    // code changes nothing and shows nothing.
                    if (bean.getCode() == 0) {
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.setNewInstance(list);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }else if (bean.getCode() == 1000){
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    // Network or parsing failures show a generic error string, and the list keeps
                    // its earlier contents.
                    toast(getString(R.string.str_http_error));
                });
    }

    @OnClick(R.id.btn_payment_record)
    public void onViewClicked() {
        // Opens the records screen without passing any extras.
        UiManager.switcher(PropertyPaymentActivity.this, PaymentRecordsActivity.class);
    }
}
