/*
 * Web page that only overrides the address, building it from the service base URL, the essay path,
 * the "id" extra and the stored "rid"; with no "web_title" extra, the page's own title is used.
 */
package vip.alleys.qianji_app.widgt;

import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.utils.SpUtils;

import vip.alleys.qianji_app.common.Constants;

/**
 * 文章详情网页：按 extra "id" 打开文章的 H5，标题用网页自己的
 */
public class EssayWebCommonActivity extends MyWebCommonActivity {

    @Override
    protected String getUrl() {
        // A missing "id" extra is concatenated as the text null.
        return ServiceConfig.baseUrl + Constants.WEB_ESSAY_URL + getIntent().getStringExtra("id") + "?rid=" + SpUtils.get("rid", "");
    }
}
