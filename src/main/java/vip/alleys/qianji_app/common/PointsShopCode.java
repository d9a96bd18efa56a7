package vip.alleys.qianji_app.common;

/**
 * 积分商城推荐条的样式编码（PointsShopAction.initPointsShop 的 type）：
 * "1" 首页 3 列，"2" 邻里 3 列，"3" 其他页面 2 列 10 件
 */
public enum PointsShopCode {
    INDEX("1"),
    NEI("2"),
    OTHER("3");

    private final String code;

    PointsShopCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
