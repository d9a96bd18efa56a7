/*
 * Lists parking lots, and each row holds a nested list of that lot's parking spaces drawn by
 * PropertyPaymentItemAdapter. Tapping a space requests the merchant payment page for that space,
 * with a loading dialog shown while the request runs. On a success code it opens
 * ParkingRenewActivity and passes the lot name, the space's ids and code, and its validity period
 * as a string map. Other codes show a dialog or a toast instead.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.PayListBean;
import vip.alleys.qianji_app.ui.home.bean.PropertyPaymentBean;
import vip.alleys.qianji_app.ui.home.ui.myparking.ParkingRenewActivity;

public class PropertyPaymentAdapter extends BaseQuickAdapter<PropertyPaymentBean.DataBean, BaseViewHolder> {

    private Activity activity;


    public PropertyPaymentAdapter(List<PropertyPaymentBean.DataBean> data, Activity activity) {
        super(R.layout.item_property, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, PropertyPaymentBean.DataBean item) {
        holder.setText(R.id.tv_parking_name, item.getParkingName());
        // A new inner adapter and click listener are built on every bind, so the listener always
        // refers to the item this row currently shows.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        PropertyPaymentItemAdapter propertyPaymentItemAdapter = new PropertyPaymentItemAdapter(item.getParkAndnoParkDTOS());
        recyclerView.setAdapter(propertyPaymentItemAdapter);
        propertyPaymentItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped space's tenant id is sent as the parkingId query parameter. The item
                // and position are passed along so the success handler can read that same space's
                // fields again.
                getPayList(item.getParkAndnoParkDTOS().get(position).getTenantId(), item, position);
            }
        });
    }


    private void getPayList(String parkingId, PropertyPaymentBean.DataBean item, int position) {
        // Results are observed on the main thread because the handlers open dialogs, toasts and an
        // activity. The loading dialog opens on subscribe and closes in doFinally after both
        // success and error. Only the code and message of the result are read here, not any
        // returned records. position must be a valid index into the item's space list, since the
        // handler reads that entry many times.
        RxHttp.get("/merchant/merchantpayment/page")
                .add("parkingId", parkingId)
                .add("status", "0")
                .add("type", "WX_JSAPI")
                .add("page", 1)
                .add("limit", 100)
                .asClass(PayListBean.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> DialogManager.showLoading(activity))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(result -> {
                    // Code 0 builds the map that ParkingRenewActivity receives.
                    if (result.getCode() == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", item.getParkingName());
                        map.put("tenantId", item.getParkAndnoParkDTOS().get(position).getTenantId());
                        map.put("parkId", item.getParkAndnoParkDTOS().get(position).getId());
                        map.put("code", item.getParkAndnoParkDTOS().get(position).getParkCode());
                        // Both times are cut to their first 10 characters only when both are
                        // longer than 10. For example, a 19-character start and a 19-character end
                        // become two 10-character prefixes around the separator. If either is 10
                        // characters or shorter, both are shown whole.
                        if (item.getParkAndnoParkDTOS().get(position).getStartTime().length() > 10 && item.getParkAndnoParkDTOS().get(position).getEndTime().length() > 10) {
                            map.put("time", item.getParkAndnoParkDTOS().get(position).getStartTime().substring(0, 10) + "至" + item.getParkAndnoParkDTOS().get(position).getEndTime().substring(0, 10));
                        } else {
                            map.put("time", item.getParkAndnoParkDTOS().get(position).getStartTime() + "至" + item.getParkAndnoParkDTOS().get(position).getEndTime());
                        }
                        // The full end time is passed uncut, separate from the shortened display
                        // string.
                        map.put("endTime", item.getParkAndnoParkDTOS().get(position).getEndTime());
                        UiManager.switcher(getContext(), map, ParkingRenewActivity.class);
                    } else if (result.getCode() == 1000) {
                        // Code 1000 shows the server's message in a one-button dialog.
                        DialogManager.showOnlyDialog(getContext(), "提示", result.getMsg(), "知道了");
                    } else {
                        // Any other code gets one generic error toast, and a failed request gets a
                        // different one.
                        ToastUtils.show(getContext().getResources().getString(R.string.str_http_error2));
                    }

                }, throwable -> {
                    ToastUtils.show(getContext().getResources().getString(R.string.str_http_error));
                });
    }
}
