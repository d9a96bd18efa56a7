/*
 * Seven fixed codes; declaration order sets each ordinal, from SY1 at 0 to QJXY1 at 6.
 */
package vip.alleys.qianji_app.common;

public enum EssayCode {
    SY1,
    CWGL1,
    CLGL1,
    QJWJF1,
    ZYZ1,
    LCZF,
    QJXY1
}
