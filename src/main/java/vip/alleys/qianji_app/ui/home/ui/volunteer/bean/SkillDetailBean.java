/*
 * Holds only the code and msg of a server answer, read through two getters.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

public class SkillDetailBean {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
