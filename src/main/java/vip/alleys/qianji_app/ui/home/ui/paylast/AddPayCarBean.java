/*
 * Write-only holder for appUserId, carNum and mobile; there are no getters, so the fields can only
 * be read reflectively, such as by a serializer.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

public class AddPayCarBean {
    private String appUserId;
    private String carNum;
    private String mobile;

    public void setAppUserId(String appUserId) { this.appUserId = appUserId; }
    public void setCarNum(String carNum) { this.carNum = carNum; }
    public void setMobile(String mobile) { this.mobile = mobile; }
}
