package vip.alleys.qianji_app.widgt;

/**
 * 广告页打开的网页，与 MyWebCommonActivity 相同（extra "web_title"、"web_url"）
 */
public class MyWebCommonActivity3 extends MyWebCommonActivity {
}
