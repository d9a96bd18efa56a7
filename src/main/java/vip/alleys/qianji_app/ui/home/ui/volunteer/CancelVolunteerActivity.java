/*
 * Cancels the current user's volunteer registration. A tap on the cancel button sends the id from
 * the launching intent to the server as a DELETE request, and the screen closes on success. A
 * loading dialog is shown for the whole request.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @Description: 注销义工
 */
public class CancelVolunteerActivity extends BaseActivity {

    @BindView(R.id.tv_cancel_button)
    TextView tvCancelButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_volunteer;
    }

    @Override
    protected void initView () {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    //注销义工
    private void CancelVolun(){
        // Reads the "id" extra set by the screen that opened this one. The server expects a list
        // of ids, so the single id is wrapped in a one-element list.
        String volunteerId = getIntent().getStringExtra("id");
        List<String> list = new ArrayList<>();
        list.add(volunteerId);
        DialogManager.showLoading(this);
        // Sends the id list as the body of a DELETE request. Results are handled on the main
        // thread so the toasts and finish() can touch the UI, and doFinally closes the loading
        // dialog on both success and error.
        RxHttp.deleteBody("/shop/volunteer")
                .setBody(list)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Code 0 means the cancellation succeeded and the screen closes. Code 1000
                    // shows the server's own message. Any other code, and any network or parsing
                    // error, shows a generic failure toast and keeps the screen open.
                    if (entity.getCode() == 0) {
                        toast("注销成功");
                        finish();
                    } else if (entity.getCode() == 1000) {
                        toast(entity.getMessage());
                    }else {
                        toast("注销失败");
                    }
                }, throwable -> toast("注销失败"));


    }



    @OnClick(R.id.tv_cancel_button)
    public void onViewClicked() {
        // Ignores a tap that ClickUtils judges too soon after the previous one, so the same DELETE
        // request is not sent twice.
        if (ClickUtils.isFastClick()){
            return;
        }
        CancelVolun();
    }
}
