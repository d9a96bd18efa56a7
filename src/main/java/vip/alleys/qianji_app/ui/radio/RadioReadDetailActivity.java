/*
 * Runs the player screen for one category of read-aloud audio. It loads the header details and the
 * audio list over HTTP, hands the list to the music service through AudioHelper, and then mirrors
 * playback state from EventBus events delivered on the main thread. initView reads the intent
 * extras, and initData uses them for the first getPageDetail and getPageList calls; onAudioSwitch
 * repeats those calls when a different type arrives. Clicks go through onViewClicked to
 * AudioController, the sleep-timer dialog, the queue dialog or a web page. HTTP subscriptions
 * share one CompositeDisposable and the sleep timer uses one CountDownTimer, and onDestroy
 * releases both.
 */
package vip.alleys.qianji_app.ui.radio;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.radio.bean.AudioBean;
import vip.alleys.qianji_app.ui.radio.bean.AudioLoadEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioPauseEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioProgressEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioStartEvent;
import vip.alleys.qianji_app.ui.radio.bean.AudioSwitchEvent;
import vip.alleys.qianji_app.ui.radio.bean.RadioDetailBean;
import vip.alleys.qianji_app.ui.radio.bean.RadioListBean;
import vip.alleys.qianji_app.ui.radio.radioplay.AudioController;
import vip.alleys.qianji_app.ui.radio.radioplay.AudioHelper;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.MyWebCommonActivity;
import vip.alleys.qianji_app.widgt.TimeUtil;

public class RadioReadDetailActivity extends BaseActivity {

    private static final String TAG = "RadioReadDetailActivity";
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_play_title)
    TextView tvPlayTitle;
    @BindView(R.id.tv_play_author)
    TextView tvPlayAuthor;
    @BindView(R.id.tv_time_play)
    TextView tvTimePlay;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.seekBar_play)
    SeekBar seekBarPlay;
    @BindView(R.id.iv_play_go)
    ImageView ivPlayGo;
    @BindView(R.id.iv_play_up)
    ImageView ivPlayUp;
    @BindView(R.id.iv_play_down)
    ImageView ivPlayDown;
    @BindView(R.id.ll_ds)
    LinearLayout llDs;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_yw)
    LinearLayout llYw;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Audio list for the current type. Each successful getPageList clears and refills it, then
     * passes it to startMusicService together with position.
     */
    private ArrayList<AudioBean> mLists = new ArrayList<>();
    @BindView(R.id.tv_media_close_time)
    TextView tvMediaCloseTime;
    private String readId;
    private String radioId;

    private String authorName;
    private String title;
    /**
     * Minutes picked in the sleep-timer picker, from 0 to 90. onItemSelected writes it and
     * onConfirm reads it, so it keeps the last pick between dialogs.
     */
    private long time;
    /**
     * Stays null until getPageDetail first succeeds. Only the appreciation URL in onViewClicked
     * uses it.
     */
    private String essayId;

    private CountDownTimer countDownTimer;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Picker labels. Their order must match the index switch in onItemSelected, where index 2 maps
     * to 15 minutes.
     */
    private List<String> myTimeList = new ArrayList<>();
    /**
     * Type from the intent, defaulting to 1. It only seeds newType.
     */
    private int type;
    private long authorId;
    private int attention;
    private String authorAvatar;
    private int property; //本文赏析

    /**
     * A switch to another index within the same type only moves the queue index, with no reload,
     * and it returns early if that index is already playing. A different type updates newType and
     * position first. getPageList's success callback reads position later, so assigning it after
     * the call could start the service at a stale index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioSwitch(AudioSwitchEvent bean) {
        Log.e(TAG, "onAudioSwitch: 正在播放音频类型-" + newType + "-----索引-" + position);
        Log.e(TAG, "onAudioSwitch: 跳转音频类型-" + bean.getType() + "-----索引-" + bean.getPosition());
        if (bean.getType() == newType) {
            //同一详情页，切换了音频
            if (bean.getPosition() == AudioController.getInstance().getQueueIndex()) return;
            AudioController.getInstance().setPlayIndex(bean.getPosition());//切换播放索引
        } else {
            //切换了不同类型的音频
            newType = bean.getType();
            position = bean.getPosition();
            getPageDetail(bean.getRadioId()); //获取顶部数据
            getPageList(bean.getId()); //刷新音频数据
        }
    }

    private int oldType;
    /**
     * Type of the audio set this screen now shows. onAudioSwitch compares incoming events against
     * it.
     */
    private int newType;
    /**
     * Start index in the list. It comes from the intent (default 0) or a switch event and is used
     * when the service is started.
     */
    private int position;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent bean) {
        Log.e(TAG, "onAudioLoadEvent: 加载中");
        tvPlayTitle.setText(bean.getmAudioBean().getTitle());
        tvPlayAuthor.setText("朗读者：" + bean.getmAudioBean().getReaderName());
        tvTimeAll.setText(TimeUtils.cal(bean.getmAudioBean().getAudioDuration()));
        BitmapUtils.bitmap(this, ivDetail, "https://images.example/" +
                bean.getmAudioBean().getTypeFrontImgUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent bean) {
        Log.e(TAG, "AudioStartEvent: 开始播放音乐了");
        ivPlayGo.setImageResource(R.mipmap.icon_rmt_zanting);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent bean) {
        Log.e(TAG, "AudioPauseEvent: 暂停播放音乐了");
        ivPlayGo.setImageResource(R.mipmap.icon_rmt_bofang);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        int maxLength = event.maxLength;
        int progress = event.progress;
        seekBarPlay.setMax(maxLength);
        seekBarPlay.setProgress(progress);
        tvTimePlay.setText(TimeUtil.formatTime(progress));
    }

    @Override
    protected void initView() {
        super.initView();
        readId = getIntent().getStringExtra("readId");
        radioId = getIntent().getStringExtra("radioId");
        authorName = getIntent().getStringExtra("authorName");
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 1);
        newType = type;
    }

    @Override
    protected void initData() {
        super.initData();
        getPageDetail(radioId);
        getPageList(readId);

        myTimeList.add("暂不开启");
        myTimeList.add("5分钟");
        myTimeList.add("15分钟");
        myTimeList.add("30分钟");
        myTimeList.add("60分钟");
        myTimeList.add("90分钟");
    }

    /**
     * Fills the header and the author and appreciation fields from the detail response. A non-zero
     * code or any error leaves every field as it was, with no message to the user.
     */
    private void getPageDetail(String id) {
        disposables.add(RxHttp.get("/essay/form/getinfo/" + id)
                .asClass(RadioDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        essayId = bean.getData().getId();
                        tvPlayTitle.setText(bean.getData().getTitle());
                        tvPlayAuthor.setText("朗读者：" + bean.getData().getReaderName());
                        tvTimeAll.setText(TimeUtils.cal(bean.getData().getAudioDuration()));
                        authorAvatar = bean.getData().getAuthorAvatar();
                        authorId = Long.parseLong(bean.getData().getAuthorId());
                        attention = bean.getData().getAttention();
                        property = bean.getData().getProperty();

                        BitmapUtils.bitmap(this, ivDetail, "https://images.example/" + bean.getData().getTypeFrontImgUrl());
                    }
                }, throwable -> {
                }));
    }

    /**
     * 获取音频列表
     */
    private void getPageList(String id) {
        // Always asks for the first page with at most 50 entries, filtered by typeId and the
        // stored rid (empty when absent). On code 0 it replaces mLists and starts the music
        // service at position. A failure logs the error and shows a toast, and the old list stays.
        disposables.add(RxHttp.get("/essay/form/page")
                .add("page", 1)
                .add("typeId", id)
                .add("limit", 50)
                .add("hasAudio", 1)
                .add("rid", SpUtils.get("rid", ""))
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(RadioListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mLists.clear();
                        mLists.addAll(bean.getData().getList());
                        Log.e(TAG, "getPageList: 加载音频数据成功");
                        AudioHelper.startMusicService(mLists, position);
                    }
                }, throwable -> {
                    Log.e(TAG, "getPageList: " + throwable.getMessage());
                    toast("音频加载失败");
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radio_read_detail;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @SingleClick
    @OnClick({R.id.iv_play_go, R.id.iv_play_up, R.id.iv_play_down, R.id.ll_ds, R.id.ll_list, R.id.ll_yw, R.id.ll_share})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }

        switch (view.getId()) {

            case R.id.ll_yw: //赏析详情
                Map<String, String> mapYs = new HashMap<>();
                Log.e(TAG, "onViewClicked: " + property);
                // Only property 0 or 1 opens the appreciation page, and essayId comes from the last
                // successful getPageDetail. Any other value shows a toast.
                if (essayId != null && (property == 0 || property == 1)) {
                    mapYs.put("web_title", "原文赏析");
                    mapYs.put("web_url", "https://www.app.example/qj/essay/form/h5/1/" + essayId + "?rid=" + SpUtils.get("rid", ""));
                    Log.e(TAG, "onViewClicked: " + "https://www.app.example/qj/essay/form/h5/1/" + essayId + "?rid = " + SpUtils.get("rid", ""));
                    UiManager.switcher(this, mapYs, MyWebCommonActivity.class);
                } else {
                    toast("暂无赏析");
                }
                break;
            case R.id.ll_ds:
                DialogManager.showMyCarDialog(this, "选择关闭时间", myTimeList, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        switch (index) {
                            case 0:
                                time = 0;
                                break;
                            case 1:
                                time = 5;
                                break;
                            case 2:
                                time = 15;
                                break;
                            case 3:
                                time = 30;
                                break;
                            case 4:
                                time = 60;
                                break;
                            case 5:
                                time = 90;
                                break;
                        }
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // A choice of 0 ("暂不开启") starts no timer and stops a running one.
                        if (time > 1) {
                            timeCount(time);
                        } else if (countDownTimer != null) {
                            countDownTimer.cancel();
                            tvMediaCloseTime.setText("定时关闭");
                        }
                    }
                });
                break;
            case R.id.ll_list:
                // In the queue dialog, tapping a row jumps playback to that index, and a child
                // view's click removes that index from the controller's queue.
                DialogManager.showChoiceMusicDialog(this, authorName, AudioController.getInstance().getQueue(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        AudioController.getInstance().setPlayIndex(position);
                    }
                }, new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        AudioController.getInstance().removeQueueIndex(position);
                    }
                });
                break;
            case R.id.ll_share:
                toast("因版权原因，暂不可分享");
                break;
            case R.id.iv_play_go:
                AudioController.getInstance().playOrPause();
                break;
            case R.id.iv_play_up:
                AudioController.getInstance().previous();
                break;
            case R.id.iv_play_down:
                AudioController.getInstance().next();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        UiManager.switcher(this, RadioListActivity.class);
    }


    @Override
    public void onLeftClick(View view) {
        // The task moves to the background instead of the activity finishing, so playback and this
        // screen stay alive. The back key does the same below.
        moveTaskToBack(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after moving the task stops super.onKeyDown from handling back, so the
        // activity is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any running timer is cancelled first, so only one countdown exists. The duration is minutes
     * × 60 × 1000 ms with one-second ticks: 15 gives 900000 ms, and the first tick shows about 899
     * seconds formatted by TimeUtils.cal. When it ends, playback is deleted through
     * AudioController, the label is reset and the screen closes.
     */
    public void timeCount(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer((time * 60) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvMediaCloseTime.setText(TimeUtils.cal(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                AudioController.getInstance().delete();
                tvMediaCloseTime.setText("定时关闭");
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.dispose();
        Log.e(TAG, "onDestroy: ");
    }
}
