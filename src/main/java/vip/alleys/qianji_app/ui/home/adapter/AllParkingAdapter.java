/*
 * Renders grouped parking lots as rows that each hold a nested list, and turns a tap on a lot into
 * an action chosen by the constructor's code. Codes 1, 2 and 6 first query the server and post to
 * the default EventBus only when the reply allows it. Codes 3 and 4 post at once, and any other
 * code posts an EventPostBean of type 1 without checks. Subscribers on the bus act on those
 * events; this class itself only shows dialogs or toasts for refusals and errors.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.AllParkingBean;
import vip.alleys.qianji_app.ui.home.bean.EventAccessParkingBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.HelpBean;
import vip.alleys.qianji_app.ui.home.bean.ParkingBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CheckBean;

public class AllParkingAdapter extends BaseQuickAdapter<AllParkingBean, BaseViewHolder> {

    // selects what a click on a parking item does
    private int code;

    public AllParkingAdapter(List<AllParkingBean> data, int code) {
        super(R.layout.item_all_parking, data);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllParkingBean item) {
        helper.setText(R.id.tv_parking_tag, item.getTag());
        helper.setVisible(R.id.view_line, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A group whose beans list is null gets no inner adapter and no click handling.
        if (item.getBeans() != null) {
            MyParkingAdapter myParkingAdapter = new MyParkingAdapter(item.getBeans(), false);
            RecyclerView recyclerView = helper.getView(R.id.rv_parking);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(myParkingAdapter);
            myParkingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes item.getBeans(), the same list handed to MyParkingAdapter,
                    // so the tapped lot is read directly from the group.
                    ParkingBean parkingBean = item.getBeans().get(position);
                    if (code == 1) {
                        // For code 1, a lot whose status is anything other than 1 is treated as
                        // full. A confirm-only dialog suggests nearby communities, and no request
                        // is sent.
                        if (parkingBean.getStatus() != 1) {
                            DialogManager.showCommonDialogTrue(getContext(), "", "该社区车位已满，无可预约车位，请尝试预约周边社区停车。", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                            return;
                        }
                        getParkOpen(parkingBean.getParkingName(), parkingBean.getId());
                    } else if (code == 2) {
                        CheckParking(parkingBean.getParkingName(), parkingBean.getId());
                    } else if (code == 3) {
                        EventBus.getDefault().post(new EventPostBean(3, parkingBean.getParkingName(),
                                parkingBean.getId()));
                    } else if (code == 4) {
                        EventBus.getDefault().post(new EventPostBean(4, parkingBean.getParkingName(),
                                parkingBean.getId()));
                    } else if (code == 6) {
                        checkParkingExamine(parkingBean.getParkingName(), parkingBean.getId());

                    } else {
                        // Codes 0, 5 and any other unlisted value land here and post type 1 with
                        // no server check, unlike code 1 which checks first.
                        EventBus.getDefault().post(new EventPostBean(1, parkingBean.getParkingName(),
                                parkingBean.getId()));
                    }

                }
            });
        }
    }

    /**
     * 检查车位
     */
    private void checkParkingExamine(String name, String id) {
        // Sends id as tenantId. Code 0 posts an EventAccessParkingBean with the name and id. Code
        // 1000 shows the server's msg in a dialog whose confirm does nothing. Other codes produce
        // nothing. The reply is observed on the main thread because it drives UI, and a network or
        // parse error shows the generic HTTP error toast.
        RxHttp.get("/merchant/params/isOnReview")
                .add("tenantId", id)
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        EventBus.getDefault().post(new EventAccessParkingBean(name, id));
                    } else if (result.getCode() == 1000) {
                        DialogManager.showOnlyDialog(getContext(), "提示", result.getMsg(), "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                }, throwable -> ToastUtils.show(getContext().getString(R.string.str_http_error)));
    }


    /**
     * 检查车位
     */
    private void CheckParking(String name, String id) {
        // Reads the lot's sharedParking parameter. Only a code 0 reply is acted on; replies with
        // any other code show no message.
        RxHttp.get("/merchant/params/getbyparkingid")
                .add("parkingId", id)
                .add("paramcode", "sharedParking")
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        if (result.getData() == null) {
                            DialogManager.showOnlyDialog(getContext(), "提示",
                                    "您所在的社区禁止发布车位共享，疑问咨询，物业公司。", "返回页面", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // This EventPostBean is built with no arguments, so it
                                            // carries no lot. It only tells the subscriber that
                                            // the refusal dialog was dismissed.
                                            EventBus.getDefault().post(new EventPostBean());
                                        }
                                    });
                            return;
                        }
                        // paramStatus is compared against the string "1" from the literal's side,
                        // so a null status counts as disabled without throwing. Example: "1" posts
                        // type 2 with the lot, while "0" or null shows the refusal dialog.
                        if ("1".equals(result.getData().getParamStatus())) {
                            EventBus.getDefault().post(new EventPostBean(2, name, id));
                        } else {
                            DialogManager.showOnlyDialog(getContext(), "提示",
                                    "您所在的社区禁止发布车位共享，疑问咨询，物业公司。", "返回页面", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            EventBus.getDefault().post(new EventPostBean());
                                        }
                                    });
                        }
                    }
                }, throwable -> ToastUtils.show(getContext().getString(R.string.str_http_error)));
    }

    /**
     * 检查预约
     */
    private void getParkOpen(String name, String id) {
        // Reads the lot's access parameter. With code 0, a null data or a paramStatus other than
        // "1" shows the not-enabled dialog, and "1" posts type 1 with the lot. Codes 1000 and
        // 10010 toast the server's msg, and other codes show nothing.
        RxHttp.get("/merchant/params/getbyparkingid")
                .add("paramcode", "access")
                .add("parkingId", id)
                .asClass(HelpBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        if (result.getData() == null) {
                            DialogManager.showCommonDialogTrue(getContext(), "", "该社区未开启APP预约服务", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                            return;
                        }
                        if ("1".equals(result.getData().getParamStatus())) {
                            EventBus.getDefault().post(new EventPostBean(1, name, id));
                        } else {
                            DialogManager.showCommonDialogTrue(getContext(), "", "该社区未开启APP预约服务", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }
                    } else if (result.getCode() == 1000) {
                        ToastUtils.show(result.getMsg());
                    } else if (result.getCode() == 10010) {
                        ToastUtils.show(result.getMsg());
                    }
                }, throwable -> ToastUtils.show(getContext().getString(R.string.str_http_error)));
    }
}
