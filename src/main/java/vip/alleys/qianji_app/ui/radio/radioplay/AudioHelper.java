/*
 * Holds the application context for the player and hands the player a queue. init must run before
 * any playback, because the controller reads getContext when it loads audio.
 */
package vip.alleys.qianji_app.ui.radio.radioplay;

import android.content.Context;

import java.util.List;

import vip.alleys.qianji_app.ui.radio.bean.AudioBean;

/**
 * 电台播放入口：Application 中初始化，详情页交给播放器一个队列
 */
public final class AudioHelper {

    private static Context sContext;

    private AudioHelper() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 以 list 为播放队列，从 index 开始播放
     */
    public static void startMusicService(List<AudioBean> list, int index) {
        AudioController.getInstance().setQueue(list, index);
    }
}
