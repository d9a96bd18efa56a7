/*
 * Drives one MediaPlayer over a list of items. setQueue or setPlayIndex picks an item, and load
 * releases any old player, builds a new one and prepares it asynchronously. The prepared callback
 * starts playback and a once-per-second progress loop on the main looper, and completion moves to
 * the next item until the queue ends. player, prepared and queueIndex are shared by the public
 * methods and the player callbacks, and release always clears player and prepared together.
 */
package vip.alleys.qianji_app.ui.radio.radioplay;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.common.Constants;
import vip.alleys.qianji_app.ui.radio.bean.AudioBean;
import vip.alleys.qianji_app.ui.radio.bean.AudioLoadEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioPauseEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioProgressEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioStartEvent;

/**
 * 电台播放器：一个队列 + 一个 MediaPlayer，状态变化通过 EventBus 通知页面
 * （AudioLoadEvent 开始加载、AudioStartEvent 播放、AudioPauseEvent 暂停/停止、AudioProgressEvent 每秒进度，单位毫秒）
 */
public final class AudioController {
    private static final String TAG = "AudioController";
    private static final AudioController INSTANCE = new AudioController();

    private final List<AudioBean> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself only while the player is playing, so a pause or release ends the loop and
     * start has to post it again.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                EventBus.getDefault().post(new AudioProgressEvent(player.getCurrentPosition(), player.getDuration()));
                handler.postDelayed(this, 1000);
            }
        }
    };
    private MediaPlayer player;
    /**
     * prepared stays false until the prepared callback fires, so playOrPause ignores taps while an
     * item is still loading.
     */
    private boolean prepared;
    private int queueIndex;

    public static AudioController getInstance() {
        return INSTANCE;
    }

    private AudioController() {
    }

    /**
     * Returns the internal list itself, so changing it directly skips the index bookkeeping that
     * removeQueueIndex does.
     */
    public List<AudioBean> getQueue() {
        return queue;
    }

    public int getQueueIndex() {
        return queueIndex;
    }

    void setQueue(List<AudioBean> list, int index) {
        queue.clear();
        queue.addAll(list);
        // An out-of-range index stores the new queue but loads nothing and leaves queueIndex at
        // its previous value.
        setPlayIndex(index);
    }

    /**
     * 播放队列中第 index 首（越界时不动）
     */
    public void setPlayIndex(int index) {
        if (index < 0 || index >= queue.size()) {
            return;
        }
        queueIndex = index;
        load(queue.get(index));
    }

    public void playOrPause() {
        if (player == null) {
            // With no player, as after a load failure, this reloads the current item. After delete
            // the queue is empty, so nothing loads.
            setPlayIndex(queueIndex);
        } else if (player.isPlaying()) {
            player.pause();
            EventBus.getDefault().post(new AudioPauseEvent());
        } else if (prepared) {
            start();
        }
    }

    public void next() {
        if (!queue.isEmpty()) {
            // Wraps at the end: with three items, index 2 goes to 0.
            setPlayIndex((queueIndex + 1) % queue.size());
        }
    }

    public void previous() {
        if (!queue.isEmpty()) {
            // Adding size keeps the operand non-negative: with three items, index 0 goes to (0 - 1
            // + 3) % 3 = 2.
            setPlayIndex((queueIndex - 1 + queue.size()) % queue.size());
        }
    }

    /**
     * 从队列移除一首；移除正在播放的那首时播放其后一首
     */
    public void removeQueueIndex(int index) {
        if (index < 0 || index >= queue.size()) {
            return;
        }
        queue.remove(index);
        if (queue.isEmpty()) {
            delete();
        } else if (index == queueIndex) {
            // Math.min covers removing the last item: removing index 2 of three while it plays
            // leaves two items and plays index 1.
            setPlayIndex(Math.min(index, queue.size() - 1));
        } else if (index < queueIndex) {
            // Shifts the index down so it still points at the same item after an earlier one is
            // removed.
            queueIndex--;
        }
    }

    /**
     * 停止播放并清空队列
     */
    public void delete() {
        release();
        queue.clear();
        queueIndex = 0;
        EventBus.getDefault().post(new AudioPauseEvent());
    }

    private void load(AudioBean bean) {
        release();
        // Posted before the URL check, so listeners learn which item was chosen even when it
        // cannot be played.
        EventBus.getDefault().post(new AudioLoadEvent(bean));
        String url = bean.getAudioUrl();
        if (url == null || url.isEmpty()) {
            EventBus.getDefault().post(new AudioPauseEvent());
            return;
        }
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            start();
        });
        player.setOnCompletionListener(mp -> {
            // 队列末尾停下，否则接着播下一首
            if (queueIndex < queue.size() - 1) {
                setPlayIndex(queueIndex + 1);
            } else {
                handler.removeCallbacks(progressTask);
                EventBus.getDefault().post(new AudioPauseEvent());
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra);
            release();
            EventBus.getDefault().post(new AudioPauseEvent());
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            // 相对路径拼音频域名
            player.setDataSource(AudioHelper.getContext(), Uri.parse(url.startsWith("http") ? url : Constants.AUDIO_OSS_URL + url));
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "load: " + e.getMessage());
            release();
            EventBus.getDefault().post(new AudioPauseEvent());
        }
    }

    private void start() {
        player.start();
        EventBus.getDefault().post(new AudioStartEvent());
        // Removing first keeps a pending tick from an earlier play and the new one from running
        // two loops at once.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
