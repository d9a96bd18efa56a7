/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in a notification,
 * and on success vibrates and opens the system package installer. onStartCommand reads the URL,
 * prepares the notification channel and builder, then calls createThread, which runs
 * downloadUpdateFile. That method posts DOWN_START and starts an RxHttp download into the external
 * cache directory. Its progress, success and error callbacks each post a message code to the
 * main-looper handler, which updates or cancels the notification and stops the service at the end.
 * The handler reads builder, notificationManager, progressCount and destPath, so those must be set
 * before it handles a message.
 */
package vip.alleys.qianji_app.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;

public class DownloadService extends Service {
    /**
     * Channel id shared by createNotificationChannel and getNotificationBuilder; on Android O and
     * later a notification posted to a channel that was never created is not shown, so both must
     * use this same value.
     */
    protected static final String CHANNEL_ID = "ander_dorwloadapk_notification";
    public static final String KEY_APP_NAME = "qianji";
    public static final String KEY_DOWN_URL = "Key_Down_Url";
    /**
     * Message codes for handler.what; the download callbacks post them and the handler's switch
     * picks the notification step from them.
     */
    public static final int DOWN_SUCCESS = 1;
    public static final int DOWN_LOADING = 2;
    public static final int DOWN_ERROR = 3;
    public static final int DOWN_START=4;
    private File updateFile;
    private int totalSize;
    private  final int NotificationID=200;
    private NotificationCompat.Builder builder;
    private Notification notification;
    private NotificationManager notificationManager;
    private String app_down_url;
    private int downloadCount = 0;
    /**
     * Latest percent, 0 to 100, written by the progress callback just before it posts
     * DOWN_LOADING, and read by the handler to draw the bar.
     */
    private int progressCount = 0;
    /**
     * Set inside downloadUpdateFile to the cache-dir APK path; installApk reads it later, so it
     * must stay the same between the download and DOWN_SUCCESS.
     */
    private  String destPath;
    private static final int TIMEOUT = 15 * 1000;
    /**
     * Bound to the main looper, so every message is handled on the UI thread, where Toast and
     * notification calls run; messages posted while onStartCommand is still running wait until it
     * returns.
     */
    private Handler handler = new  Handler( Looper.getMainLooper(   )) {
        @SuppressLint("HandlerLeak")
        @SuppressWarnings("deprecation") //去除版本过低警告
        @Override
        public void handleMessage(Message msg) {

            // Each case works on the one shared builder, so changes such as the progress value
            // carry over into later notify calls.
            switch (msg.what) {
                case DOWN_SUCCESS:
                    //下载成功震动提示
                    try {
                        Vibrator v = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        if (v != null) {
                            v.vibrate(500);
                        }
                    } catch (Exception e) {
                    }
                    // Runs before stopSelf because installApk needs the service Context and
                    // destPath; the install screen is a separate activity, so stopping the service
                    // afterwards does not close it.
                    installApk();
                    builder.setContentText(getStrings(R.string.download_success));
                    // The success text is posted and the notification is cancelled straight after,
                    // so the final text may appear only briefly, if at all.
                    notificationManager.notify(NotificationID, builder.build());
                    //清除通知栏
                    notificationManager.cancel(NotificationID);
                    stopSelf();
                    break;

                // On failure the notification is removed, a short toast is shown and the service
                // stops; nothing here retries, so a new start intent is needed to try again.
                case DOWN_ERROR:
                    builder.setAutoCancel(true);
                    notificationManager.cancel(NotificationID);
                    Toast.makeText(DownloadService.this, R.string.download_stop, Toast.LENGTH_SHORT).show();
                    stopSelf();
                    break;
                case DOWN_LOADING:
                    // The fixed max of 100 matches the 0-100 percentage from RxHttp; for example,
                    // progressCount 37 gives a bar at 37 of 100 and the text "进度37 %".
                    builder.setProgress(100, progressCount, false);
                    builder.setContentText("进度" + progressCount+" %");
                    notification = builder.build();
                    notificationManager.notify(NotificationID, notification);
                    break;
                // Reposts the builder's current state, which is the 0% bar on a fresh start, and
                // tells the user the task was queued.
                case DOWN_START:
                    notification = builder.build();
                    notificationManager.notify(NotificationID, notification);
                    Toast.makeText(DownloadService.this, "已添加下载任务", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves app_down_url unchanged, so the download then uses whatever URL the
        // field already holds.
        if (intent != null) {
            app_down_url = intent.getStringExtra(KEY_DOWN_URL);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; earlier versions use the builder's own
        // priority and defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager);
        }
        // The builder must exist before createThread, because the DOWN_START and progress messages
        // that follow all call into builder.
        builder = getNotificationBuilder();
        createThread();
        // startForeground runs after createThread returns, but DOWN_START is only queued on the
        // main looper, so the foreground notification is posted before that message is handled. An
        // exception here is only printed, and the download carries on.
        try {
            //开前台服务
            startForeground(NotificationID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the system kills the service, it is restarted with the last intent redelivered, so
        // the download starts again from the same URL.
        return START_REDELIVER_INTENT;
    }



    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager notificationManager) {
        // High importance lets the progress notification show as a heads-up; vibration is turned
        // off on the channel, so on Android O and later the explicit vibrate in DOWN_SUCCESS is
        // what the user feels.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "ander drowload apk default channel.", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
        notificationChannel.enableLights(true);//闪光
        notificationChannel.enableVibration(false);//振动
        notificationChannel.shouldShowLights();//是否会闪光
        notificationChannel.getAudioAttributes();//获取系统通知响铃声音配置
        notificationChannel.setLightColor(Color.RED);//指定灯
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
        notificationChannel.setShowBadge(true);//设置通知上的桌面图标角标
        notificationChannel.setBypassDnd(true);//设置绕过免打扰模式
        notificationManager.createNotificationChannel(notificationChannel);
    }
    public NotificationCompat.Builder getNotificationBuilder() {
        NotificationCompat.Builder builder;
        // setOnlyAlertOnce keeps the repeated notify calls from each progress update from sounding
        // or vibrating again; the builder starts at 0 of 100, so DOWN_START shows an empty bar.
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getStrings(R.string.updating))
                .setSmallIcon(R.mipmap.logo)            //标题栏中的小图片
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))    //大图标
                .setColor(getResources().getColor(R.color.gray))    //通知颜色
                .setDefaults(NotificationCompat.DEFAULT_ALL)//使用全部默认提醒
                .setPriority(NotificationCompat.PRIORITY_MAX)//设置该通知优先级
                .setAutoCancel(false)    //点击后不自动删除通知栏
                .setOnlyAlertOnce(true)  //震动、铃声、闪光只触发一次
                .setContentText(getStrings(R.string.download_progress) + "0%")    //初始进度
                .setProgress(100, 0, false);    //在通知栏中显示进度条

        return builder;
    }

    /**
     * 开始下载
     */
    public void createThread() {
        // downloadUpdateFile does not read its argument and sets destPath itself, so the null
        // destPath passed on the first call does no harm. An exception while setting up the
        // download is only printed, and the service keeps running with its notification.
        try {

            downloadUpdateFile(destPath);

        } catch (Exception e) {
            e.printStackTrace();
        }


        }











    /**
     * 下载apk文件
     */
    @SuppressLint("CheckResult")
    public void downloadUpdateFile(String downPathStr) throws Exception {
        // handler is assigned when the service is constructed, so this branch is the one normally
        // taken; both branches start the same download.
        if(handler!=null) {
            handler.sendEmptyMessage(DOWN_START);
            // Every download uses the same fixed file name, qianji.apk, in the app's external
            // cache directory.
            destPath = getExternalCacheDir() + "/qianji.apk";
            // AndroidSchedulers.mainThread() delivers the callbacks on the main thread. Each one
            // only posts a message code, and the handler does the UI work after the callback
            // returns. The returned Disposable is not stored.
            RxHttp.get(app_down_url)
                    .asDownload(destPath, AndroidSchedulers.mainThread(), progress -> {
                        //这是下载进度回调，这里是主线程回调
                        int p = progress.getProgress(); //当前进度 0-100
                        long currentSize = progress.getCurrentSize(); //当前已下载的字节大小
                        long totalSize = progress.getTotalSize();     //要下载的总字节大小
                        Log.e("RxHttp", "downLoadApp: " + p);
                        // Stored in the field before posting, so the handler reads the newest
                        // value; if several updates arrive before a DOWN_LOADING is handled, each
                        // of those messages shows the latest percent.
                        progressCount = p;
                        handler.sendEmptyMessage(DOWN_LOADING);

                    })
                    .subscribe(s1 -> {
                        //下载成功
                        handler.sendEmptyMessage(DOWN_SUCCESS);
                        Log.e("RxHttp", "downLoadApp: 下载完成");
                    }, throwable -> {
                        handler.sendEmptyMessage(DOWN_ERROR);
                        //下载失败
                        Log.e("RxHttp", "downLoadApp: " + throwable.getMessage());
                    });
        }
        else{
            destPath = getExternalCacheDir() + "/qianji.apk";
            RxHttp.get(app_down_url)
                    .asDownload(destPath, AndroidSchedulers.mainThread(), progress -> {
                        //这是下载进度回调，这里是主线程回调
                        int p = progress.getProgress(); //当前进度 0-100
                        long currentSize = progress.getCurrentSize(); //当前已下载的字节大小
                        long totalSize = progress.getTotalSize();     //要下载的总字节大小
                        Log.e("RxHttp", "downLoadApp: " + p);
                        progressCount = p;
                        handler.sendEmptyMessage(DOWN_LOADING);
                    })
                    .subscribe(s1 -> {
                        //下载成功
                        handler.sendEmptyMessage(DOWN_SUCCESS);

                    }, throwable -> {
                        //下载失败
                        handler.sendEmptyMessage(DOWN_ERROR);
                        Log.e("RxHttp", "downLoadApp: " + throwable.getMessage());
                    });
        }

    }

    /**
     * 安装包
     */
    private void installApk() {
        // Builds an ACTION_VIEW intent with the APK MIME type, which the system resolves to its
        // package installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match the provider declared for this app, and destPath
            // must lie under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, "vip.alleys.qianji_app.fileprovider", new File(destPath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // NEW_TASK is needed on every version because the activity is started from a Service
            // context, not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(destPath)),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
    /**
     * 构造一个不检查证书的TrustManager，但不会安装到任何连接上
     */
    public static void trustAllHosts() {
        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                Log.i("trustAllHosts", "checkClientTrusted");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                Log.i("trustAllHosts", "checkServerTrusted");
            }
        }};
    }

    /**
     * 根据id获取字符串
     * @param stringId  id
     * @return String
     */
    private String getStrings(int stringId) {
        // Resolves against the service's current resources, so the text follows the device locale.
        return getResources().getString(stringId);
    }


    private String getPercent(int progress, int max) {
        DecimalFormat df = new DecimalFormat("0.0%");
        return df.format(progress * 1.0 / max);
    }

    class UpLoadDataThread implements Runnable {
        @Override
        public void run() {
            Looper.prepare();
            handler = new  Handler() {
                @SuppressLint("HandlerLeak")
                @SuppressWarnings("deprecation") //去除版本过低警告
                @Override
                public void handleMessage(Message msg) {

                    switch (msg.what) {
                        case DOWN_SUCCESS:
                            //下载成功震动提示
                            try {
                                Vibrator v = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                                if (v != null) {
                                    v.vibrate(500);
                                }
                            } catch (Exception e) {
                            }
                            installApk();
                            builder.setContentText(getStrings(R.string.download_success));
                            notificationManager.notify(NotificationID, builder.build());
                            //清除通知栏
                            notificationManager.cancel(NotificationID);
                            stopSelf();
                            break;

                        case DOWN_ERROR:
                            builder.setAutoCancel(true);
                            notificationManager.cancel(NotificationID);
                            Toast.makeText(DownloadService.this, R.string.download_stop, Toast.LENGTH_SHORT).show();
                            stopSelf();
                            break;
                        case DOWN_LOADING:
                            builder.setProgress(100, progressCount, false);
                            builder.setContentText("进度" + progressCount+" %");
                            notification = builder.build();
                            notificationManager.notify(NotificationID, notification);
                            break;
                        case DOWN_START:
                            notification = builder.build();
                            notificationManager.notify(NotificationID, notification);
                            Toast.makeText(DownloadService.this, "已添加下载任务", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            };
            Looper.loop();
        }
    }
}
