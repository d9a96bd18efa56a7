/*
 * Carries one integer code, fixed at construction and only read afterwards.
 */
package vip.alleys.qianji_app.bean;

public class LoginSuccessBean {
    private int code;

    public LoginSuccessBean(int code) {
        this.code = code;
    }

    public int getCode() { return code; }
}
