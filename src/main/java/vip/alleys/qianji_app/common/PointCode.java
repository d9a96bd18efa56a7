/*
 * Enum of page codes; each constant carries a fixed string returned by getCode.
 */
package vip.alleys.qianji_app.common;

/**
 * 埋点页面编码（BuryingPointAction 的 appCode）
 */
public enum PointCode {
    INDEX("index");

    private final String code;

    PointCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
