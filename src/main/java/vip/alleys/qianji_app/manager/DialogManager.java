/*
 * Opens the app's popups, pickers and image choosers through static helpers, most of them built
 * with XPopup's builder and shown at once. Nearly every helper is fire-and-forget: it builds a new
 * popup, often marked to be destroyed on dismiss, and forwards button or selection events to
 * listeners the caller supplies. Those listeners are called without null checks. Two static fields
 * hold popups that must be closed through this class. The loading popup is shared by showLoading
 * and showClearing and released by closeLoading or by the action from closeLoadingAfter; the car
 * popup is opened by showMyCarDialog2 and released by closeCarDialog. Image choosing first asks
 * XXPermissions for storage access, then offers album or camera through ImagePickerUtils.
 */
package vip.alleys.qianji_app.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnClickOutsideListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.ImagePickerUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.adapter.OnNeiCheckListener;
import vip.alleys.qianji_app.bean.JsonBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.ActionsDetailBean;
import vip.alleys.qianji_app.ui.login.LoginActivity;
import vip.alleys.qianji_app.ui.my.ui.CalculusRecordActivity;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.radio.bean.AudioBean;
import vip.alleys.qianji_app.widgt.CalculusDialog;
import vip.alleys.qianji_app.widgt.CancelAccountsDialog;
import vip.alleys.qianji_app.widgt.CheckCommunitySkillDialog;
import vip.alleys.qianji_app.widgt.ChoiceMusicDialog;
import vip.alleys.qianji_app.widgt.CommonBottomDialog;
import vip.alleys.qianji_app.widgt.CommonDialog;
import vip.alleys.qianji_app.widgt.CustomPartShadowPopupView;
import vip.alleys.qianji_app.widgt.DoubleDatePickerDialog;
import vip.alleys.qianji_app.widgt.FirstOpenDialog;
import vip.alleys.qianji_app.widgt.FullDialog;
import vip.alleys.qianji_app.widgt.ImageDialog;
import vip.alleys.qianji_app.widgt.LockCarDialog;
import vip.alleys.qianji_app.widgt.LoginDialog;
import vip.alleys.qianji_app.widgt.MediarigheDialog;
import vip.alleys.qianji_app.widgt.MyConfirmPopupNewView;
import vip.alleys.qianji_app.widgt.MyConfirmPopupView;
import vip.alleys.qianji_app.widgt.NoPayDialog;
import vip.alleys.qianji_app.widgt.NotificationMsgPopup;
import vip.alleys.qianji_app.widgt.OnSexmenCompleteListener;
import vip.alleys.qianji_app.widgt.OnSexnullnCompleteListener;
import vip.alleys.qianji_app.widgt.OnSexwumenCompleteListener;
import vip.alleys.qianji_app.widgt.OnTimeSelectListenerNew;
import vip.alleys.qianji_app.widgt.PayLastNoPayDialog;
import vip.alleys.qianji_app.widgt.PayLastOpenDialog;
import vip.alleys.qianji_app.widgt.PhotoPopupView;
import vip.alleys.qianji_app.widgt.QianJiHelpDialog;
import vip.alleys.qianji_app.widgt.ReputationDialog;
import vip.alleys.qianji_app.widgt.ScreenNewPopupView;
import vip.alleys.qianji_app.widgt.ScreenPopupView;
import vip.alleys.qianji_app.widgt.SelecTimeView;
import vip.alleys.qianji_app.widgt.SelectAddressView;
import vip.alleys.qianji_app.widgt.SelectCancelView;
import vip.alleys.qianji_app.widgt.SelectCancelViewRed;
import vip.alleys.qianji_app.widgt.SelectCarGreenView;
import vip.alleys.qianji_app.widgt.SelectCarRedView;
import vip.alleys.qianji_app.widgt.SelectCarView;
import vip.alleys.qianji_app.widgt.SelectCarView2;
import vip.alleys.qianji_app.widgt.SelectDateView;
import vip.alleys.qianji_app.widgt.SelectHopeTimeView;
import vip.alleys.qianji_app.widgt.ShareAppDialog;
import vip.alleys.qianji_app.widgt.ShowImgDialog;
import vip.alleys.qianji_app.widgt.TimePickerBuilderNew;
import vip.alleys.qianji_app.widgt.TimePickerBuilderNewDouble;
import vip.alleys.qianji_app.widgt.WaitingDialog;
import io.reactivex.functions.Action;

/*
 * Dialog 类管理器
 */
public class DialogManager {
    /**
     * Shared by showLoading and showClearing, so only one loading popup is tracked at a time.
     * closeLoading is the only code here that dismisses it and resets it to null, and that reset
     * is what lets the next show call build a new one.
     */
    private static LoadingPopupView loadingPopup;

    /**
     * Builds and shows the popup only while the field is null; a second call while one is tracked
     * does nothing, even from another Activity. Pair each call with closeLoading or with the
     * action returned by closeLoadingAfter.
     */
    public static void showLoading(Activity context) {
        if (loadingPopup == null) {
            loadingPopup= (LoadingPopupView) new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asLoading("正在加载中")
                    .show();
        }
    }
    /**
     * Uses the same guard and settings as showLoading; only the cache-clearing message differs.
     * Both methods check the same field, so this one shows nothing while a loading popup is
     * tracked, and the reverse also holds.
     */
    public static void showClearing(Activity context) {
        if (loadingPopup == null) {
            loadingPopup= (LoadingPopupView) new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asLoading("正在清理缓存中")
                    .show();
        }
    }

    /**
     * Dismisses whichever popup showLoading or showClearing stored and clears the field. With
     * nothing tracked the call does nothing, so extra calls from several finishing requests have
     * no effect.
     */
    public static void closeLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    /**
     * For count requests sharing one loading popup: run the returned action in each request's
     * doFinally, and the last one to end closes the popup. A count of 0 closes it at once.
     */
    public static Action closeLoadingAfter(int count) {
        if (count == 0) {
            closeLoading();
        }
        // A one-element array holds the countdown because a lambda can capture only effectively
        // final locals. The array reference stays final while its element changes on each call.
        final int[] pending = {count};
        return () -> {
            // The pre-decrement tests the new value. With count 3 the calls leave 2, then 1, and
            // the third reaches 0 and closes the popup. Each closeLoadingAfter call gets its own
            // counter inside its own action.
            if (--pending[0] == 0) {
                closeLoading();
            }
        };
    }

    /**
     * Shows a LoginDialog with a fixed prompt, an empty second text and a fixed button label. Only
     * the confirm action is wired, and it launches the login screen.
     */
    public static void showLoginDialog(final Context context){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new LoginDialog(context, "登录/注册后开启千迹预约","","登录/注册", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // UiManager.switcher takes its extras as a map. The value SpUtils holds
                        // under my_phone, with an empty-string default, is passed on under the key
                        // first_phone.
                        Map<String, Object> map=new HashMap<>();
                        map.put("first_phone",SpUtils.get("my_phone",""));
                        UiManager.switcher(context, map, LoginActivity.class);
                    }
                }))
                .show();
    }
    /**
     * Passes true as MyConfirmPopupView's last flag. The showDialog overload with the same
     * parameters differs only by passing false there. Confirm forwards to the caller's listener.
     */
    public static void showOnlyDialog(final Context context,String content, String cancelText, String confirmText, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, content, cancelText, confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }, true))
                .show();
    }

    /**
     * Like showOnlyDialog, but the caller's listener is also attached to the popup's dismissal. It
     * therefore runs when the popup closes by outside touch or back press, not only on confirm.
     * The confirm button also reaches the same listener directly, so callers should expect it to
     * run from both paths.
     */
    public static void showOnlyDialogCanDismiss(final Context context,String content, String cancelText, String confirmText, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // onDismiss fires however the popup closes, and that is what turns a plain
                        // close into the caller's confirm action.
                        onConfirmListener.onConfirm();
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    // Returning false leaves the back key to the builder, whose
                    // dismissOnBackPressed(true) then closes the popup and so triggers onDismiss.
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }



                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                })
                .asCustom(new MyConfirmPopupView(context, content, cancelText, confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }, true))
                .show();
    }

    /**
     * Same popup as the listener version of showOnlyDialog, except that MyConfirmPopupView's last
     * flag is false.
     */
    public static void showDialog(final Context context,String content, String cancelText, String confirmText, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, content, cancelText, confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }, false))
                .show();
    }

    /**
     * Matches the five-argument showDialog except that isLightStatusBar is not set, so the
     * builder's default status bar styling applies.
     */
    public static void showvotterDialog(final Context context,String content, String cancelText, String confirmText, OnConfirmListener onConfirmListener ){
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, content, cancelText, confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }, false))
                .show();
    }

    /**
     * MyConfirmPopupView is built without a confirm callback here, so no caller code runs when its
     * buttons are pressed.
     */
    public static void showOnlyDialog(final Context context,String content, String cancelText, String confirmText){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, content, cancelText, confirmText, true))
                .show();
    }


    /**
     * Takes a title and two listeners. Cancel and confirm are each forwarded to the caller's
     * listener, and both must be non-null because they are called unconditionally.
     */
    public static void showDialog(final Context context, String title, String content, String cancelText, String confirmText, OnCancelListener onCancelListener, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, title, content, cancelText, confirmText, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        onCancelListener.onCancel();
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }))
                .show();
    }

    /**
     * Uses the title constructor without a cancel listener, so pressing cancel runs no caller
     * code; only confirm is forwarded.
     */
    public static void showDialogNoCancelClick(final Context context, String title, String content, String cancelText, String confirmText, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupView(context, title, content, cancelText, confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }))
                .show();
    }

    /**
     * MyConfirmPopupNewView takes a single button label, confirmText, with false as its last flag.
     * Confirm forwards to the caller.
     */
    public static void showShareDialog(final Context context, String title, String content, String confirmText, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new MyConfirmPopupNewView(context, title, content,  confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                },false))
                .show();
    }

    /**
     * Fixed popup: CommonDialog gets a preset success title, empty content and a fixed confirm
     * label, and confirm forwards to the listener.
     */
    public static void showCommonDialog(final Context context, OnConfirmListener listener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CommonDialog(context,"提交成功","","确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                }))
                .show();
    }

    /**
     * Same CommonDialog as showCommonDialog, but the caller supplies the title and content while
     * the button label stays fixed.
     */
    public static void showCommonDialogOnlyTrue(final Context context,String title, String content, OnConfirmListener listener) {
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CommonDialog(context, title, content, "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                }))
                .show();
    }
    /**
     * This variant cannot be dismissed by outside touch or back press, so only the dialog's own
     * controls close it. onClickOutsideListener is handed to CommonDialog and is also run from
     * onDismiss. It therefore fires on every dismissal, including one that follows confirm.
     */
    public static void showCommonDialogOnlyTrue(final Context context,String title, String content, OnConfirmListener listener,OnClickOutsideListener onClickOutsideListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Runs whichever way the popup closes, which makes onClickOutsideListener
                        // a general on-closed hook here.
                        onClickOutsideListener.onClickOutside();
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    // dismissOnBackPressed(false) is set above, so returning false here still
                    // leaves the back key unable to close the popup.
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }



                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                })
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CommonDialog(context, title, content, "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                }, new OnClickOutsideListener() {
                    @Override
                    public void onClickOutside() {
                        onClickOutsideListener.onClickOutside();
                    }
                }))
                .show();
    }

    /**
     * Uses XPopup's built-in confirm popup with fixed cancel and confirm labels. The cancel
     * listener is null and isHideCancel is false, so the cancel button shows but runs no caller
     * code. The content color is set on the built view, and only then is the view shown.
     */
    public static void showCommonDialogTrue(Context context,String title,String content,OnConfirmListener onConfirmListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .isLightStatusBar(true)
                .asConfirm(title, content, "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, null, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    /**
     * Same as showCommonDialogTrue, but an empty string fills the title slot.
     */
    public static void showCommonDialogClick(Context context,String content,OnConfirmListener onConfirmListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .isLightStatusBar(true)
                .asConfirm("", content, "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, null, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }
    /**
     * The empty first argument fills asConfirm's title slot, so the other values shift: title
     * becomes the body text, content the cancel button label and confirmText the confirm label.
     */
    public static void showCommonDialogClick(Context context, String title,String content, String confirmText,OnConfirmListener onConfirmListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", title, content, confirmText,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, null, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    /**
     * cancelable drives three settings together. When it is true, outside touch and back press do
     * not dismiss and the cancel button is hidden, leaving confirm as the control offered. When it
     * is false, the cancel button shows and outside touch or back press dismiss. Arguments shift
     * as in the overload above: title is the body and content the cancel label.
     */
    public static void showCommonDialogClickUp(Context context,boolean cancelable,String title,String content, String confirmText,OnConfirmListener onConfirmListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(!cancelable)
                .dismissOnBackPressed(!cancelable)
                .asConfirm("", title, content, confirmText,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, null, cancelable);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    /**
     * MyConfirmPopupView with caller labels and no dismiss settings on the builder, so XPopup's
     * defaults decide whether outside touch or back press close it.
     */
    public static void showCommonDialogClickBlue(Context context,String title,String content, String cancelText, String confirmText,OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .asCustom(new MyConfirmPopupView(context, title, content,cancelText,confirmText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }))
                .show();
    }

    /**
     * Anchors MediarigheDialog to clickView without a dimmed background. The two lists and the
     * item click listener are handed to that view as given.
     */
    public static void showmediaDialogClick(Context context, View clickView,ArrayList<String> mValue,ArrayList<Integer> mImgValue,OnItemClickListener listener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .atView(clickView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asCustom(new MediarigheDialog(context,mValue,mImgValue,listener))
                .show();
    }

    /**
     * Places CustomPartShadowPopupView below clickView. notDismissWhenTouchInView stops a touch on
     * the anchor from counting as an outside touch. isClickThrough(false) stops touches outside
     * the popup from reaching the views underneath.
     */
    public static void showNeighborClassDialog(Context context, View clickView,ArrayList<String> mValue,OnNeiCheckListener listener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .atView(clickView)
                .popupPosition(PopupPosition.Bottom) //手动指定位置
                .isClickThrough(false)
                .notDismissWhenTouchInView(clickView)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomPartShadowPopupView(context,mValue,listener))
                .show();
    }

    /**
     * Attach list anchored to clickView. Labels and icons are matched by index: index 0 is the
     * points rules entry with its icon, and index 1 is the income and expense record entry.
     */
    public static void showCalculusDialogClick(Context context, View clickView){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .atView(clickView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asAttachList(new String[]{"积分规则", "收支记录"},
                        new int[]{R.mipmap.rules_jifenguize, R.mipmap.record_shouzhijilu},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 opens the rules popup through showCalculusDialog, and
                                // position 1 starts CalculusRecordActivity. Any other position
                                // does nothing.
                                switch (position) {
                                    case 0:
                                        DialogManager.showCalculusDialog(context);
                                        break;
                                    case 1:
                                        UiManager.switcher(context, CalculusRecordActivity.class);
                                        break;
                                }
                            }
                        })
                .show();
    }

    /**
     * Two-button confirm popup with an empty title slot and fixed cancel and confirm labels. Both
     * listeners are forwarded. It behaves the same as showCommonDialogClickTwo.
     */
    public static void showCommonDialogClick(Context context,String content,OnConfirmListener onConfirmListener,OnCancelListener onCancelListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", content, "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onCancelListener.onCancel();
                            }
                        }, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }
    /**
     * Arguments shift into asConfirm's slots: title is the body text, cancelText the cancel button
     * label, and content the confirm button label. Both listeners are forwarded.
     */
    public static void showSettingDialogClick(Context context, String title, String content,String cancelText,OnConfirmListener onConfirmListener,OnCancelListener onCancelListener){
        final ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", title, cancelText, content,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onCancelListener.onCancel();
                            }
                        }, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }


    /**
     * Same shape as showCommonDialogClickTwo; only the confirm label differs, offering to go and
     * leave a review.
     */
    public static void showCommonDialogClickRe(Context context,String content,OnConfirmListener onConfirmListener,OnCancelListener onCancelListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", content, "取消", "去评价",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onCancelListener.onCancel();
                            }
                        }, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    public static void showCommonDialogClickTwo(Context context,String content,OnConfirmListener onConfirmListener,OnCancelListener onCancelListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", content, "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onCancelListener.onCancel();
                            }
                        }, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }



    /**
     * The cancel and confirm buttons are labelled not communicated and communicated. Only the
     * confirm choice reaches caller code, because the cancel listener is null.
     */
    public static void showCommonDialogClickSupply(Context context,String content,OnConfirmListener onConfirmListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", content, "未沟通", "已沟通",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, null, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    /**
     * The labels offer not now and go enable, and both choices are forwarded to the caller's
     * listeners.
     */
    public static void showCommonDialogLocationClick(Context context,String content,OnConfirmListener onConfirmListener,OnCancelListener onCancelListener){
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .asConfirm("", content, "暂不开启", "去开启",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onConfirmListener.onConfirm();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                onCancelListener.onCancel();
                            }
                        }, false);
        confirmPopupView.getContentTextView().setTextColor(Color.BLACK);
        confirmPopupView.show();
    }

    /**
     * Outside touch and back press cannot close this popup. Both button labels are empty, the
     * confirm handler is empty and the content is red. The view is destroyed once it is dismissed.
     */
    public static void showCommonDialogDz(Context context, String content) {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("", content, "", "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, null, false);
        confirmPopupView.getContentTextView().setTextColor(Color.RED);
        confirmPopupView.show();
    }




    /**
     * Date picker with year, month and day columns. Its range runs from now to the last day of the
     * year TimeUtils.getYear() returns. The initial selection comes from tvTime's current text
     * when that text can be parsed.
     */
    public static void showTimeOld(Context context, TextView tvTime,OnTimeSelectListener timeSelectListener){
        // 时间选择器，初始选中 tvTime 中已有的日期
        Calendar selectedDate = Calendar.getInstance();
        // Each date part is checked for being nonblank before any parsing; if any part is blank
        // the picker opens on the current date. A nonblank part that is not a number would make
        // Integer.parseInt throw NumberFormatException.
        if (StringUtils.isNotBlank(tvTime.getText().toString().trim())
                && StringUtils.isNotBlank(StringUtils.getTimeYear(tvTime.getText().toString().trim()))
                && StringUtils.isNotBlank(StringUtils.getTimeMouth(tvTime.getText().toString().trim()))
                && StringUtils.isNotBlank(StringUtils.getTimeDay(tvTime.getText().toString().trim()))) {
            // The month is reduced by one for Calendar, so a month part of 5 becomes index 4, May.
            selectedDate.set(Integer.parseInt(StringUtils.getTimeYear(tvTime.getText().toString().trim()))
                    , Integer.parseInt(StringUtils.getTimeMouth(tvTime.getText().toString().trim())) - 1
                    , Integer.parseInt(StringUtils.getTimeDay(tvTime.getText().toString().trim())));
        }

        // Calendar.getInstance() carries the current time, so the earliest selectable moment is
        // now.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //Calendar 的月份从 0 开始
        endDate.set(TimeUtils.getYear(), Calendar.DECEMBER, 31);
        // On selection the formatted date is written into tvTime first, and that text is what the
        // next showTimeOld call reads for its initial selection. The caller's listener then
        // receives the raw Date.
        TimePickerBuilderNew mTimePickerBuilderNew = new TimePickerBuilderNew(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvTime.setText(TimeUtils.getTimeG(date));
                timeSelectListener.onTimeSelect( date,  v);
            }
        });
        // The six flags map to year, month, day, hour, minute and second, so only the date columns
        // show. The area outside the picker is painted with the white color resource.
        mTimePickerBuilderNew.setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideColor(context.getResources().getColor(R.color.white))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build().show();
    }


    /**
     * Range picker with month and day columns, from now to the end of the current year. The caller
     * hears about the start as soon as it is picked, and about the end only when it is later than
     * the start.
     */
    public static void showTimeTong(Context context,TextView tvTime,OnTimeSelectListenerNew timeSelectListener){
        // 时间段选择器，范围从今天到本年末
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //Calendar 的月份从 0 开始
        endDate.set(TimeUtils.getYear(), Calendar.DECEMBER, 31);

        // The first pick must survive until the second callback, and an anonymous class can
        // capture only final locals, so a one-element array holds it.
        final Date[] dates = new Date[1];
        TimePickerBuilderNewDouble mTimePickerBuilder = new TimePickerBuilderNewDouble(context, new OnTimeSelectListenerNew() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dates[0] = date;
                timeSelectListener.onTimeSelect( date,  v);

            }

            @Override
            public void onTimeSelectTwo(Date date1, View view) {
                // If no start has been stored, the end pick is ignored without any message.
                if (dates[0] != null) {
                    // The comparison is in milliseconds and uses >=, so an end equal to the start
                    // is rejected as well as one before it. On rejection a toast says the start
                    // cannot be later than the end, and neither tvTime nor the caller receives the
                    // end.
                    if (dates[0].getTime() >= date1.getTime()) {
                        ToastUtils.show("开始时间不能大于结束时间");
                    } else {
                        // Only a valid pair reaches tvTime, written as the start, a spaced dash,
                        // then the end.
                        tvTime.setText(TimeUtils.getTimeG(dates[0]) + " - " + TimeUtils.getTimeG(date1));
                        timeSelectListener.onTimeSelectTwo( date1,  view);
                    }
                }
            }
        });
        // The year column is hidden, since setRangDate already confines the choice to the current
        // year. Five rows of each wheel are visible.
        mTimePickerBuilder.setType(new boolean[]{false, true, true, false, false, false})
                .setOutSideColor(context.getResources().getColor(R.color.white))
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .build().show();
    }



    /**
     * Shows SelectCarView with the caller's title, list and listeners. This is the same view
     * showMyCarDialog uses, but here there is no empty-list check.
     */
    public static void showTime(Context context,  String title, List<String> dagList, OnItemSelectedListener onItemSelectedListener, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectCarView(context, title,  dagList, onItemSelectedListener,  onConfirmListener))
                .show();
    }
    
    
    private static String picPath;
    /**
     * Image chooser that loads the first picked image into imageView and then hands the full
     * result to the caller. Album picks go to onImagePickCompleteListener2 and camera shots go to
     * onImagePickCompleteListener.
     */
    public static void choicePhoto(final Context context, ImageView imageView, OnImagePickCompleteListener onImagePickCompleteListener, OnImagePickCompleteListener2 onImagePickCompleteListener2){

        // isGranted with both permissions is true only when both are held. Otherwise an
        // explanatory popup slides in from the top while the permission request below runs.
        if (!XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE,Permission.CAMERA)) {
            // 尚未获得存储或相机权限时，先弹出权限说明
            new XPopup.Builder(context).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new NotificationMsgPopup(context))
                    .show();
        }

        // Only MANAGE_EXTERNAL_STORAGE is requested. The chooser opens only when every requested
        // permission is granted; a partial grant or a denial ends the flow without any message.
        XXPermissions.with(context)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            new XPopup.Builder(context).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asBottomList("选择图片", new String[]{"从相册中选择", "拍摄"},
                                            null, new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    switch (position) {
                                                        case 0:
                                                            // The album is limited to one image, which matches
                                                            // the single items.get(0) read below.
                                                            ImagePickerUtils.toPhotoAlbum(context, 1,new OnImagePickCompleteListener2() {
                                                                @Override
                                                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                                    // items.get(0) expects a non-empty result. The image
                                                                    // is loaded into imageView before the caller is
                                                                    // notified.
                                                                    BitmapUtils.bitmap(context,imageView,items.get(0).path);
                                                                    onImagePickCompleteListener2.onImagePickComplete(items);
                                                                }

                                                                @Override
                                                                public void onPickFailed(PickerError error) {
                                                                    // A failed pick returns without notifying the
                                                                    // caller.
                                                                    return;
                                                                }
                                                            });
                                                            break;
                                                        case 1:
                                                            // The camera result uses the other listener
                                                            // interface and reaches onImagePickCompleteListener
                                                            // after the same imageView update.
                                                            ImagePickerUtils.toCamera(context, new OnImagePickCompleteListener() {
                                                                @Override
                                                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                                    BitmapUtils.bitmap(context,imageView,items.get(0).path);
                                                                    onImagePickCompleteListener.onImagePickComplete(items);

                                                                }

                                                            });
                                                            break;
                                                    }
                                                }
                                            }).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        return;
                    }
        });
    }


    /**
     * Bottom list of three choices. The tapped index picks both the listener and the code string
     * passed to it: 0 for the private choice, 1 for male and 2 for female. Each code goes only to
     * its own listener.
     */
    public static void choiceSex(final Context context,ImageView imageView,OnSexnullnCompleteListener onSexnullnCompleteListener,OnSexmenCompleteListener onSexmenCompleteListener,OnSexwumenCompleteListener onSexwumenCompleteListener){
            new XPopup.Builder(context).isLightStatusBar(true).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asBottomList("选择性别", new String[]{"保密", "男","女"},null, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            switch (position) {
                                case 0:
                                    onSexnullnCompleteListener.onImagePickComplete("0");
                                    break;
                                case 1:
                                    onSexmenCompleteListener.onImagePickComplete("1");
                                    break;
                                case 2:
                                    onSexwumenCompleteListener.onImagePickComplete("2");
                                    break;
                            }
                        }
                    }).show();

    }

    /**
     * Tracks only the popup opened by showMyCarDialog2. closeCarDialog dismisses it and resets the
     * field to null.
     */
    private static BottomPopupView bottomPopupView;
    /**
     * Shows SelectCarView only when the list is non-null and has at least one entry. Otherwise a
     * toast says there are no vehicles and no popup opens.
     */
    public static void showMyCarDialog(Context context,  String title, List<String> dagList, OnItemSelectedListener onItemSelectedListener, OnConfirmListener onConfirmListener){
        if (dagList != null && dagList.size() >= 1) {
            new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new SelectCarView(context, title,  dagList, onItemSelectedListener,  onConfirmListener))
                    .show();
        } else {
            ToastUtils.show("暂无车辆");
        }
    }



    /**
     * Guarded like showMyCarDialog, but the popup is kept in bottomPopupView and a new one opens
     * only while that field is null. Once one has been shown, further calls do nothing until
     * closeCarDialog clears the field.
     */
    public static void showMyCarDialog2(Context context,  String title, List<String> dagList, OnItemSelectedListener onItemSelectedListener, OnConfirmListener onConfirmListener){
        if (dagList != null && dagList.size() >= 1) {
            if (bottomPopupView == null) {
                // show() returns the built popup. The cast requires SelectCarView2 to be a
                // BottomPopupView; otherwise ClassCastException is thrown.
                bottomPopupView = (BottomPopupView) new XPopup.Builder(context)
                        .isLightStatusBar(true)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new SelectCarView2(context, title, dagList, onItemSelectedListener, onConfirmListener))
                        .show();
            }
        }else {
            ToastUtils.show("暂无车辆");
        }
    }

    /**
     * Counterpart of showMyCarDialog2. It does nothing when no car popup is tracked.
     */
    public static void closeCarDialog() {
        if (bottomPopupView != null) {
            bottomPopupView.dismiss();
            bottomPopupView = null;
        }
    }

    /**
     * Uses the same non-empty guard as showMyCarDialog but shows SelectCarRedView; for an empty
     * list the toast says there is no data.
     */
    public static void showMyCarRedDialog(Context context,  String title, List<String> dagList, OnItemSelectedListener onItemSelectedListener, OnConfirmListener onConfirmListener){
        if (dagList != null && dagList.size() >= 1) {
            new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new SelectCarRedView(context, title,  dagList, onItemSelectedListener,  onConfirmListener))
                    .show();
        } else {
            ToastUtils.show("暂无数据");
        }
    }

    /**
     * Same guard and toast as showMyCarRedDialog, showing SelectCarGreenView instead.
     */
    public static void showMyCarGreenDialog(Context context,  String title, List<String> dagList, OnItemSelectedListener onItemSelectedListener, OnConfirmListener onConfirmListener){
        if (dagList != null && dagList.size() >= 1) {
            new XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new SelectCarGreenView(context, title,  dagList, onItemSelectedListener,  onConfirmListener))
                    .show();
        } else {
            ToastUtils.show("暂无数据");
        }
    }


    /**
     * Both date strings go to SelectDateView unchanged, and the chosen date comes back through
     * onDateChoiceClick.
     */
    public static void showMyDateDialog(Context context,String currentSelectedDate, String selectedDate, SelectDateView.OnDateChoiceClick onDateChoiceClick){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectDateView(context, currentSelectedDate, selectedDate, onDateChoiceClick))
                .show();
    }


    /**
     * SelecTimeView receives only the listener, and the picked time comes back through it.
     */
    public static void showMyTimeDialog(Context context,SelecTimeView.onTimeSelectListener onTimeSelectListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelecTimeView(context, onTimeSelectListener))
                .show();
    }
    /**
     * SelectHopeTimeView receives only the listener, and the choice comes back through it.
     */
    public static void showHopeTimeDialog(Context context, SelectHopeTimeView.onHopeTimeSelectListener onHopeTimeSelectListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectHopeTimeView(context, onHopeTimeSelectListener))
                .show();
    }


    /**
     * The order status and reason list go to SelectCancelView as given, and the chosen reason
     * returns through its OnSelectListener.
     */
    public static void showCancelDialog(Context context,String orderStatus,List<CancelBean.DataBean.ListBean> reasonList, SelectCancelView.OnSelectListener onSelectListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectCancelView(context, orderStatus, reasonList, onSelectListener))
                .show();
    }
    /**
     * Same as showCancelDialog with a reason list, but shows SelectCancelViewRed with its own
     * listener type.
     */
    public static void showCancelDialogRed(Context context,String orderStatus,List<CancelBean.DataBean.ListBean> reasonList, SelectCancelViewRed.OnSelectListener onSelectListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectCancelViewRed(context, orderStatus, reasonList, onSelectListener))
                .show();
    }

    /**
     * The address options go to SelectAddressView as given. Unlike most helpers here, the status
     * bar is not set light.
     */
    public static void showAddressDialog(Context context,ArrayList<JsonBean> options1Items, SelectAddressView.onAddressSelectListener onAddressSelectListener){
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new SelectAddressView(context, options1Items, onAddressSelectListener))
                .show();
    }

    /**
     * model is passed straight to FullDialog, and no other setting depends on it.
     */
    public static void showFullDialog(Context context,int model){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new FullDialog(context, model))
                .show();
    }

    /**
     * Bottom sheet showing the hint text; its confirm forwards to the caller's listener.
     */
    public static void showReadDialog(Context context, String hint, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CommonBottomDialog(context, hint, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmListener.onConfirm();
                    }
                }))
                .show();
    }

    /**
     * The current music name, the list and both adapter listeners go to ChoiceMusicDialog
     * unchanged.
     */
    public static void showChoiceMusicDialog(Context context,String musicName, List<AudioBean> mList, OnItemClickListener onItemClickListener, OnItemChildClickListener onItemChildClickListener){
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new ChoiceMusicDialog(context, musicName, mList, onItemClickListener, onItemChildClickListener))
                .show();
    }

    /**
     * Opened directly and also from the rules entry of showCalculusDialogClick.
     */
    public static void showCalculusDialog(Context context){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CalculusDialog(context))
                .show();
    }
    public static void showReputationDialog(Context context){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new ReputationDialog(context))
                .show();
    }

    /**
     * The six ints are passed to DoubleDatePickerDialog in order, start year, month and day first,
     * then the end values. The chosen dates return through onDateSetListener.
     */
    public static void showtimeDialog(Context context, DoubleDatePickerDialog.OnDateSetListener onDateSetListener,int dateStartY, int dateStartM, int dateStartD, int dateEndY, int dateEndM, int dateEndD){
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new DoubleDatePickerDialog(context, onDateSetListener, dateStartY, dateStartM, dateStartD, dateEndY, dateEndM, dateEndD))
                .show();
    }
    /**
     * Overload of showCancelDialog that takes an Activity instead of a reason list. It shows
     * CancelAccountsDialog, which receives both the context and the activity.
     */
    public static void showCancelDialog(Context context, Activity activity){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CancelAccountsDialog(context, activity))
                .show();
    }

    /**
     * shareUrl and the listener go to ShareAppDialog unchanged.
     */
    public static void showShareAppDialog(Context context, String shareUrl, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new ShareAppDialog(context, shareUrl, onConfirmListener))
                .show();
    }

    /**
     * resourceId is passed to ShowImgDialog, and no other setting depends on it.
     */
    public static void showImgDialog(Context context, int resourceId){
        new XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new ShowImgDialog(context, resourceId))
                .show();
    }

    /**
     * Outside touch and back press cannot close this dialog, so only its own controls close it.
     * The four listeners are passed to FirstOpenDialog in the order given.
     */
    public static void showFirstOpenDialog(Context context, OnConfirmListener onConfirmListener,OnConfirmListener onConfirmListener2,OnConfirmListener onConfirmListener3,OnConfirmListener onConfirmListener4){
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new FirstOpenDialog(context, onConfirmListener,onConfirmListener2,onConfirmListener3,onConfirmListener4))
                .show();
    }
    
    /**
     * Title, content and listener go to LockCarDialog. The light status bar is not set here.
     */
    public static void showLockCarDialog(Context context, String title, String content, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new LockCarDialog(context, title, content,onConfirmListener))
                .show();
    }
    
    /**
     * Builds the same QianJiHelpDialog as showHelpDialogPeople, differing only in that the light
     * status bar is not set.
     */
    public static void showHelpDialog(Context context,int type, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new QianJiHelpDialog(context, type,onConfirmListener))
                .show();
    }

    /**
     * type and the listener are passed to ImageDialog unchanged.
     */
    public static void showImageDialog(Context context,int type, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new ImageDialog(context, type,onConfirmListener))
                .show();
    }

    public static void showHelpDialogPeople(Context context,int type, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new QianJiHelpDialog(context, type,onConfirmListener))
                .show();
    }


    /**
     * Shows the given image list in PhotoPopupView.
     */
    public static void showPhoto(Context context,List<String> mList) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new PhotoPopupView(context,mList))
                .show();
    }


    /**
     * Full-screen viewer for one remote image. img_url is appended to a fixed base address, and
     * imageView is passed as the source view. Infinite paging and the save button are off, no
     * long-press handler is set, and SmartGlideImageLoader fetches the image.
     */
    public static void showPhotoSingle(Context context, ImageView imageView, String img_url) {
        new XPopup.Builder(context)
                        .asImageViewer(imageView, "https://images.example/"+img_url, false,
                                -1, -1, -1, false,
                                0,new SmartGlideImageLoader(), null)
                        .show();
    }

    /**
     * Side panel opened from the right edge. Opening it does not show the soft keyboard or focus
     * any EditText inside it.
     */
    public static void showRightScreenDialog(Context context) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                .popupPosition(PopupPosition.Right) //手动指定弹窗的位置
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(new ScreenPopupView(context))
                .show();

    }

    /**
     * Same panel settings as showRightScreenDialog, but shows ScreenNewPopupView and adds a light
     * status bar.
     */
    public static void showCarRightScreenDialogCar(Context context) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                .popupPosition(PopupPosition.Right) //手动指定弹窗的位置
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(new ScreenNewPopupView(context))
                .show();

    }

    /**
     * Multi-image chooser. Unlike choicePhoto, it shows no explanation popup, updates no
     * ImageView, and lets the album return up to maxCount images. The chooser opens whenever
     * onGranted is called, whatever its all flag says.
     */
    public static void showPhoto(Context context,int maxCount, OnImagePickCompleteListener onImagePickCompleteListener,OnImagePickCompleteListener2 onImagePickCompleteListener2) {

        XXPermissions.with(context)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        new XPopup.Builder(context).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asBottomList("选择图片", new String[]{"从相册中选择", "拍摄"},
                                        null, new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                switch (position) {
                                                    case 0:
                                                        // Album results go unchanged to
                                                        // onImagePickCompleteListener2, and a failed pick
                                                        // notifies no one.
                                                        ImagePickerUtils.toPhotoAlbum(context,maxCount,new OnImagePickCompleteListener2() {
                                                            @Override
                                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                                onImagePickCompleteListener2.onImagePickComplete(items);
                                                            }

                                                            @Override
                                                            public void onPickFailed(PickerError error) {
                                                                return;
                                                            }
                                                        });
                                                        break;
                                                    case 1:
                                                        // Camera results go unchanged to
                                                        // onImagePickCompleteListener.
                                                        ImagePickerUtils.toCamera(context, new OnImagePickCompleteListener() {
                                                            @Override
                                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                                onImagePickCompleteListener.onImagePickComplete( items);
                                                            }
                                                        });
                                                        break;
                                                }
                                            }
                                        }).show();
                    }



                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial ends the flow without feedback.
                        return;
                    }
                });
    }
    
    /**
     * The skill list and listener go to CheckCommunitySkillDialog, and checked skills come back
     * through OnSkillCheckListener.
     */
    public static void checkCommunitySkill(Context context, List<ActionsDetailBean.DataBean.SkillDTOSBean> mList, CheckCommunitySkillDialog.OnSkillCheckListener onSkillCheckListener) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CheckCommunitySkillDialog(context, mList, onSkillCheckListener))
                .show();
    }

    /**
     * NoPayDialog receives only the listener, and confirm handling is left to that view.
     */
    public static void showNoPayDialog(Context context, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new NoPayDialog(context, onConfirmListener))
                .show();
    }

    /**
     * last_order_id is passed through to PayLastNoPayDialog together with the listener.
     */
    public static void showNoPayDialog2(Context context, String last_order_id,OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new PayLastNoPayDialog(context,last_order_id, onConfirmListener))
                .show();
    }

    /**
     * PayLastOpenDialog receives only the listener. Outside touch and back press can close it, as
     * with the other payment popups.
     */
    public static void showNoPayOpenDialog(Context context, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new PayLastOpenDialog(context, onConfirmListener))
                .show();
    }

    /**
     * Unlike the loading popup, this waiting dialog is not tracked in a field. Only outside touch,
     * back press or the dialog itself can close it.
     */
    public static void showWaitingDialog(Context context) {
        new XPopup.Builder(context).isLightStatusBar(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new WaitingDialog(context))
                .show();
    }
}
