/*
 * Builder gathers the version name, update log, download URL and force flag, and show() creates
 * the popup; the constructor is private and reads those fields from the builder. Confirming starts
 * DownloadService with the download URL as an extra. The force flag goes to MyConfirmPopupView as
 * its last argument and, negated, turns off dismissal by outside touch and by back press.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import vip.alleys.qianji_app.service.DownloadService;

/**
 * 版本更新：“立即更新”交给 DownloadService 下载安装包；强制更新时没有“以后再说”，
 * 点外面和返回键也关不掉
 */
public class UpdateDialog extends MyConfirmPopupView {

    private UpdateDialog(Context context, Builder builder) {
        // The title is built by plain string concatenation, so an unset version name gives the
        // title "发现新版本 null".
        super(context, "发现新版本 " + builder.versionName, builder.updateLog, "以后再说", "立即更新", null,
                () -> context.startService(new Intent(context, DownloadService.class)
                        .putExtra(DownloadService.KEY_DOWN_URL, builder.downloadUrl)),
                builder.forceUpdate);
    }

    public static class Builder {
        private final Context context;
        private String versionName;
        private String updateLog;
        private String downloadUrl;
        private boolean forceUpdate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public BasePopupView show() {
            // Each show() builds a fresh popup from the builder's current fields, and
            // isDestroyOnDismiss releases that popup once it is closed.
            return new XPopup.Builder(context)
                    .dismissOnTouchOutside(!forceUpdate)
                    .dismissOnBackPressed(!forceUpdate)
                    .isDestroyOnDismiss(true)
                    .asCustom(new UpdateDialog(context, this))
                    .show();
        }
    }
}
