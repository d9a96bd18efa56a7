/*
 * Shows the welcome layout for 1500 ms, then opens SplashActivity and finishes itself. The delayed
 * task is removed in onDestroy, so it cannot start SplashActivity after this screen is gone.
 */
package vip.alleys.qianji_app.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.syletro.mylibrary.manager.UiManager;

import vip.alleys.qianji_app.R;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Kept in a field so onDestroy can remove the same Runnable that was posted.
     */
    private Runnable mGoToMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weclome);
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        goToMain();

    }

    private void goToMain() {
        /**
         * 启动新页面后，关闭当前欢迎界面
         */
        mGoToMain = new Runnable() {
            @Override
            public void run() {
                UiManager.switcher(WelcomeActivity.this, SplashActivity.class);
                finish();
            }
        };
        // Posted to the decor view so it runs on the main thread once the delay has passed.
        getWindow().getDecorView().postDelayed(mGoToMain, 1500);
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().removeCallbacks(mGoToMain);
        super.onDestroy();
    }
}
