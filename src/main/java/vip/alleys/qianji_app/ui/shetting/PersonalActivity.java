/*
 * Shows the user's profile and lets them change avatar, nickname and gender, after a login check
 * on every row tap. Values stored in SpUtils feed the screen: the gender label once in initData,
 * and the avatar and nickname on every onResume, so edits saved by NickNameActivity show on
 * return. An avatar change is two requests: upImg uploads the file, then updateAvatar posts the
 * returned address. A gender change posts through updateSex, which puts the previous label back if
 * the request fails.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.UpImgBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.OnSexmenCompleteListener;
import vip.alleys.qianji_app.widgt.OnSexnullnCompleteListener;
import vip.alleys.qianji_app.widgt.OnSexwumenCompleteListener;

public class PersonalActivity extends BaseActivity {
    private String TAG = "PersonalActivity";
    /**
     * Address of the last uploaded avatar, built in upImg from a fixed prefix and the server's
     * relative path.
     */
    private String url;
    private String imgId;
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.rl_Accounts)
    RelativeLayout rlAccounts;
    @BindView(R.id.tv_qji_name)
    TextView tvQjiName;
    @BindView(R.id.rl_qji_nackname)
    RelativeLayout rlQjiNackname;
    @BindView(R.id.tv_qji_sex)
    TextView tvQjiSex;
    @BindView(R.id.rl_qji_sex)
    RelativeLayout rlQjiSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initData() {

        super.initData();
        String sex = SpUtils.get("sex", "").toString();
        // Only "0", "1" and "2" map to labels; any other value, including the empty default,
        // leaves the layout's text unchanged.
        switch (sex) {
            case "0":
                tvQjiSex.setText("保密");
                break;
            case "1":
                tvQjiSex.setText("男");

                break;
            case "2":
                tvQjiSex.setText("女");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载头像和昵称
        BitmapUtils.bitmapCircle(this, imgHeadPortrait, SpUtils.get("avatar", "").toString());
        tvQjiName.setText((String) SpUtils.get("nikename", ""));
    }

    @OnClick({R.id.rl_Accounts, R.id.rl_qji_nackname,R.id.rl_qji_sex})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_Accounts: //修改头像
                // Both listeners upload only the first picked item; the second one also toasts the
                // error when picking fails.
                DialogManager.choicePhoto(this, imgHeadPortrait, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        File imageFile = new File(items.get(0).getPath());
                        upImg(imageFile);
                    }
                }, new OnImagePickCompleteListener2() {
                    @Override
                    public void onPickFailed(PickerError error) {
                        toast(error);
                    }

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        File imageFile = new File(items.get(0).getPath());
                        upImg(imageFile);
                    }
                });
                break;
            case R.id.rl_qji_nackname:
                // The nickname is edited on its own screen and appears here again through
                // onResume.
                UiManager.switcher(this, NickNameActivity.class);
                break;
            case R.id.rl_qji_sex:
                // Each listener posts the chosen value first and then sets its label. updateSex
                // reads the label before that setText runs, so a failure restores the old text:
                // switching from 男 to 女 and getting a non-zero code puts 男 back.
                DialogManager.choiceSex(this, imgHeadPortrait, new OnSexnullnCompleteListener() {
                    @Override
                    public void onImagePickComplete(String sexs) {
                        updateSex(sexs);
                        tvQjiSex.setText("保密");
                    }
                }, new OnSexmenCompleteListener() {
                    @Override
                    public void onImagePickComplete(String sexs) {
                        updateSex(sexs);
                        tvQjiSex.setText("男");
                    }
                }, new OnSexwumenCompleteListener() {
                    @Override
                    public void onImagePickComplete(String sexs) {
                        updateSex(sexs);
                        tvQjiSex.setText("女");

                    }
                });
                break;

        }

    }

    /**
     * Second half of the avatar change, called only from upImg after a successful upload. Nothing
     * is shown on subscribe because upImg already opened the loading dialog; doFinally closes it
     * on success or failure. On code 0 the address is saved under "avatar" and the image is
     * reloaded from it; every other code gets the generic failure toast.
     */
    private void updateAvatar(String img) {
        RxHttp.postJson("api/client/user/update")
                .add("id", SpUtils.get("userId", ""))
                .add("avatar", img)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dispo -> {
                })
                //请求结束，关闭等待框
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        SpUtils.put("avatar", img);
                        BitmapUtils.bitmapCircle(this, imgHeadPortrait, SpUtils.get("avatar", "").toString());
                        toast("头像修改成功");
                    } else {
                        toast("修改失败，请联系客服");

                    }
                }, e -> {
                    toast(this.getString(R.string.common_network_error));
                });
    }


    /**
     * 修改性别
     */
    private void updateSex(String sex) {
        // Read synchronously before the request starts, so it holds the label from before the
        // caller's setText.
        String previousLabel = tvQjiSex.getText().toString();
        RxHttp.postJson("api/client/user/update")
                .add("id", SpUtils.get("userId", ""))
                .add("gender", sex)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                //请求开始，弹出等待框
                .doOnSubscribe(dispo -> DialogManager.showLoading(this))
                //请求结束，关闭等待框
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Only a successful post changes the stored value, so initData's label on
                        // the next launch follows what the server accepted.
                        SpUtils.put("sex", sex);
                        toast("性别修改成功");
                    } else {
                        tvQjiSex.setText(previousLabel);
                        toast("修改失败，请联系客服");
                    }
                }, e -> {
                    tvQjiSex.setText(previousLabel);
                    toast(this.getString(R.string.common_network_error));
                });

    }

    /**
     * First step of the avatar change: upload the file, then save the returned address through
     * updateAvatar. The loading dialog shown here is closed in updateAvatar, or here if the upload
     * does not succeed.
     */
    private void upImg(File file) {   //文件上传
        DialogManager.showLoading(this);
        RxHttp.postForm("/oss/file/upload/image")
                .add("userId", SpUtils.get("userId", ""))
                .add("resourceType", "IDCARD")
                .addFile("file", file)
                .asClass(UpImgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On code 0 the full address is the fixed prefix plus the returned relative
                    // path. A path "a/b.jpg" gives the prefix followed by "a/b.jpg", and
                    // updateAvatar then takes over the open loading dialog.
                    if (result.getCode() == 0) {
                        url = "https://image-bucket.example/" + result.getData().getUrl();
                        updateAvatar(url);
                        imgId = result.getData().getFileId();
                    } else {
                        // Closed here because updateAvatar, which would otherwise close it, is not
                        // called on this path.
                        DialogManager.closeLoading();
                        toast("上传失败，请联系客服");
                    }
                }, e -> {
                    DialogManager.closeLoading();
                    toast(this.getString(R.string.common_network_error));
                });
    }

}
