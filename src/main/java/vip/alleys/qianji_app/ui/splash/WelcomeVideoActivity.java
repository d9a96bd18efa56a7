/*
 * Plays a bundled video and, when it ends, either shows the first-launch agreement dialog or moves
 * on to MainActivity. goToMain is the one exit: it clears first_enter, opens MainActivity and
 * finishes. The agree button, video completion on later launches, onRestart and onStop all reach
 * it through getPermissions once first_enter is false. onStop also stops playback.
 */
package vip.alleys.qianji_app.ui.splash;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.MainActivity;
import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.widgt.CustomVideoView;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;

/**
 * 启动页视频
 */
public class WelcomeVideoActivity extends AppCompatActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; used in initView and onStop.
     */
    @BindView(R.id.mVideo)
    CustomVideoView mVideo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weclome_video);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        initView();

    }

    private void initView() {
        // Builds an android.resource URI from the package name and the raw resource id, which is
        // how a bundled video file is addressed.
        String uri = "android.resource://" + getPackageName() + "/"+R.raw.video;
        mVideo.setVideoURI(Uri.parse(uri));//设置视频路径
        mVideo.start();//启动视频
        // The listener is set after start and runs when playback reaches the end.
        mVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if ((boolean) SpUtils.get("first_enter", true)) {
                    initDialog();
                } else {
                    getPermissions();
                }

            }
        });
    }


    private void initDialog() {
        // Same four callbacks as the splash screen's dialog, except that agreeing goes straight to
        // MainActivity with no push setup.
        DialogManager.showFirstOpenDialog(this, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击用户协议
                Map<String, Object> map = new HashMap<>();
                map.put("web_title", "用户协议");
                map.put("web_url", "https://www.community.example/secret/reservation.html");
                UiManager.switcher(WelcomeVideoActivity.this, map, MyWebCommonActivity.class);
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击隐私协议
                Map<String, Object> map = new HashMap<>();
                map.put("web_title", "隐私协议");
                map.put("web_url", "https://www.community.example/secret/privacy.html");
                UiManager.switcher(WelcomeVideoActivity.this, map, MyWebCommonActivity.class);
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //点击同意并进入
                getPermissions();
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    private void goToMain() {
        /**
         * 启动新页面后，关闭当前欢迎界面
         */
        SpUtils.put("first_enter",false);
        UiManager.switcher(WelcomeVideoActivity.this, MainActivity.class);
        finish();
    }

    private void getPermissions() {
        goToMain();
    }

    @Override
    protected void onRestart() {
        // On return from another screen, such as the agreement page, the app moves on only once
        // first_enter is false; while the dialog is still unanswered it stays here.
        if (!(boolean) SpUtils.get("first_enter", true)) {
            getPermissions();
        }
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Playback is released each time the screen stops, before the first_enter check below.
        mVideo.stopPlayback();
        super.onStop();
        // A screen that goToMain already finished has opened MainActivity once.
        if (!isFinishing() && !(boolean) SpUtils.get("first_enter", true)) {
            getPermissions();
        }
    }
}
