/*
 * Splash screen that shows an agreement dialog on a first launch and otherwise goes straight on;
 * the app is entered by dragging the splash image downward. onCreate reads the first_enter flag,
 * binds the image and makes this activity its touch listener. onTouch records the image bounds on
 * press and moves the image down while it is dragged. On release it snaps the image back and, if
 * it moved, vibrates, clears first_enter and opens MainActivity; onStop cancels any running
 * vibration.
 */
package vip.alleys.qianji_app.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

public final class SplashActivity extends AppCompatActivity implements View.OnTouchListener {
    private static final String TAG = "SplashActivity";
    @BindView(R.id.iv_splash)
    AppCompatImageView ivSplash;

    /**
     * Obtained in initView and used by onTouch and onStop.
     */
    private Vibrator vib;//手机震动

    /**
     * Y of the press in the image's own coordinates; each move is measured against it.
     */
    private int lastY=0;
    /**
     * Image bounds captured on press and restored on release.
     */
    private int startT,startL,startR,startB;
    /**
     * Set once the image has moved down; release opens the main screen only when it is set.
     */
    private boolean openLock=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentBar()
                .init();

        // first_enter defaults to true, so a fresh install shows the dialog; it becomes false only
        // after the swipe in onTouch.
        if ((boolean) SpUtils.get("first_enter", true)) {
            initDialog();

        } else {
            getPermissions();
        }

        // initView runs on both paths, so the touch listener is attached whether or not the dialog
        // was shown.
        initView();
    }


    private void initDialog() {
        // The four callbacks, in order, are user agreement, privacy agreement, agree and enter,
        // and decline; the first two open the web screen with a title and URL, and decline
        // finishes this activity.
        DialogManager.showFirstOpenDialog(this, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击用户协议
                Map<String, Object> map = new HashMap<>();
                map.put("web_title", "用户协议");
                map.put("web_url", "https://www.community.example/secret/reservation.html");
                UiManager.switcher(SplashActivity.this, map, MyWebCommonActivity.class);
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击隐私协议
                Map<String, Object> map = new HashMap<>();
                map.put("web_title", "隐私协议");
                map.put("web_url", "https://www.community.example/secret/privacy.html");
                UiManager.switcher(SplashActivity.this, map, MyWebCommonActivity.class);
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击同意并进入
                getPermissions();
                // Push is set up only on the agree path: debug logging on and smart push off are
                // set before init is called.
                JPushInterface.setDebugMode(true);
                JPushInterface.setSmartPushEnable(SplashActivity.this, false);
                JPushInterface.init(SplashActivity.this);
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }


    private void initView() {
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        ivSplash.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action=-1;
        //得到触摸的Y坐标
        int y=(int)event.getY();
        int x=(int)event.getX();
        //得到动作
        action=event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
//                手指按下的时候记录控件初始的上下左右位置
                lastY=(int) event.getY();
                startL=ivSplash.getLeft();
                startT=ivSplash.getTop();
                startR=ivSplash.getRight();
                startB=ivSplash.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
//                动态改变手指移动过程中的控件位置
                int iY=(int) event.getY();
                int dy=iY-lastY;//表示本次移动在手指移动Y上移动的距离
                // Only downward moves count, so an upward drag neither moves the image nor
                // unlocks.
                if(dy>0){
                    ivSplash.offsetTopAndBottom(dy);
                    openLock=true;
                }
                break;
            case MotionEvent.ACTION_UP:
//                手指松开时，控件恢复原来的位置
                ivSplash.layout(startL, startT, startR, startB);
                if(openLock) {
//                    出现震动效果
                    vib.vibrate(200);
                    openLock=false;
//                    跳转到首页
                    SpUtils.put("first_enter",false);
                    UiManager.switcher(SplashActivity.this, MainActivity.class);
                    finish();
                }
                break;
        }
        // Returning true consumes the press, which is needed for the move and release events to
        // keep coming to this listener.
        return true;
    }


    /**
     * Cancels a vibration that is still running once the screen is no longer visible.
     */
    protected void onStop() {
        super.onStop();
//        stop vib
        vib.cancel();
    }


    private void getPermissions() {
    }

}
