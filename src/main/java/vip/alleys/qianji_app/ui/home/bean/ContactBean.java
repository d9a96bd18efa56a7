/*
 * Read-only holder of six strings for one contact, from avatar to qjAccount; ContactEntity wraps a
 * list of these beside a code.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class ContactBean {
    private String avatar;
    private String firstChar;
    private String friendName;
    private String id;
    private String mobile;
    private String qjAccount;

    public String getAvatar() { return avatar; }
    public String getFirstChar() { return firstChar; }
    public String getFriendName() { return friendName; }
    public String getId() { return id; }
    public String getMobile() { return mobile; }
    public String getQjAccount() { return qjAccount; }
}
