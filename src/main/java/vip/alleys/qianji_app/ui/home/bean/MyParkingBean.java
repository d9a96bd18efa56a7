/*
 * Holds an int code, a String msg and a List of DataBean entries. DataBean also implements the
 * BaseBannerInfo interface imported from com.stx.xhb.androidx. Both classes implement
 * Serializable, so an instance can be written with Java serialization as long as every non-null
 * field value it holds is itself serializable. Apart from two DataBean constructors and the two
 * banner methods, every member is a plain field with a getter and setter that store or return the
 * value unchanged.
 */
package vip.alleys.qianji_app.ui.home.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class MyParkingBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, and getData returns the same List instance, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * For Java serialization, Object-typed fields such as roomNumber or avatar must hold
     * serializable values, or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable, BaseBannerInfo {

        private String createDate;
        private String id;
        private String tenantId;
        private String parkCode;
        private String parkingName;
        private String ownerName;
        private String ownerMobile;
        private Object roomNumber;
        private String startTime;
        private String endTime;
        private String currentCarId;
        private String currentCarNum;
        /**
         * A boxed Integer, unlike the int fields around it, so it can be null; assigning
         * getLockCar() to an int while it is null throws NullPointerException.
         */
        private Integer lockCar;
        private Object qjParkCode;
        /**
         * parkStatus, parkAddress, parkType and tag are ints and read 0 until set.
         */
        private int parkStatus;
        private String appUserId;
        private Object qjAccount;
        private Object qjNickname;
        private int parkAddress;
        private int parkType;
        private int tag;

        private String stewardUserParkId;//委托ID
        private int empower;//是否授权
        /**
         * An int with no range check; getIsSteward returns whatever int was stored, 0 by default.
         */
        private int isSteward;

        private Object actualTime;
        private Object communityList;
        private Object avatar;
        private int property;
        private Object stewardId;
        private Object stewardName;
        /**
         * Typed as List<String> here, while the field of the same name is an untyped Object in
         * MyPakingBean.DataBean.
         */
        private List<String> passwayList;
        /**
         * getCommunityTag and setCommunityTag read and write this lowercase field only; the
         * capitalised CommunityTag on the next line has no accessor in this class.
         */
        private int communityTag;
        private int CommunityTag;
        /**
         * Starts at 0 under the no-argument constructor and takes the argument value under
         * DataBean(int); it is separate from the outer class's code field.
         */
        private int code =0;
        /**
         * False until setChecked(true) is called; nothing else in this class changes it.
         */
        private boolean isChecked;

        /**
         * Sets only code and leaves every other field at its default: new DataBean(1) gives
         * getCode() 1, a null id and a parkStatus of 0.
         */
        public DataBean(int code) {
            this.code = code;
        }

        /**
         * Leaves code at its initial value of 0 and all other fields at their defaults.
         */
        public DataBean() {
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getCreateDate() {
            return createDate;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public Object getQjParkCode() {
            return qjParkCode;
        }

        public void setQjParkCode(Object qjParkCode) {
            this.qjParkCode = qjParkCode;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }


        public int getParkAddress() {
            return parkAddress;
        }

        public void setParkAddress(int parkAddress) {
            this.parkAddress = parkAddress;
        }

        public int getParkType() {
            return parkType;
        }

        public void setParkType(int parkType) {
            this.parkType = parkType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getParkStatus() {
            return parkStatus;
        }

        public void setParkStatus(int parkStatus) {
            this.parkStatus = parkStatus;
        }

        public String getCurrentCarId() {
            return currentCarId;
        }

        public void setCurrentCarId(String currentCarId) {
            this.currentCarId = currentCarId;
        }

        public String getCurrentCarNum() {
            return currentCarNum;
        }

        public void setCurrentCarNum(String currentCarNum) {
            this.currentCarNum = currentCarNum;
        }

        public Integer getLockCar() {
            return lockCar;
        }

        public void setLockCar(Integer lockCar) {
            this.lockCar = lockCar;
        }

        public Object getQjNickname() {
            return qjNickname;
        }

        public void setQjNickname(Object qjNickname) {
            this.qjNickname = qjNickname;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public Object getQjAccount() {
            return qjAccount;
        }

        public void setQjAccount(Object qjAccount) {
            this.qjAccount = qjAccount;
        }


        public int getIsSteward() {
            return isSteward;
        }

        public void setIsSteward(int isSteward) {
            this.isSteward = isSteward;
        }



        public Object getStewardId() {
            return stewardId;
        }

        public void setStewardId(Object stewardId) {
            this.stewardId = stewardId;
        }

        public Object getStewardName() {
            return stewardName;
        }

        public void setStewardName(Object stewardName) {
            this.stewardName = stewardName;
        }

        public Object getStewardMobile() {
            return stewardMobile;
        }

        public void setStewardMobile(Object stewardMobile) {
            this.stewardMobile = stewardMobile;
        }

        public Object getStewardStartTime() {
            return stewardStartTime;
        }

        public void setStewardStartTime(Object stewardStartTime) {
            this.stewardStartTime = stewardStartTime;
        }

        public Object getStewardEndTime() {
            return stewardEndTime;
        }

        public void setStewardEndTime(Object stewardEndTime) {
            this.stewardEndTime = stewardEndTime;
        }

        /**
         * These fields are declared after their accessors, which Java allows; they still start as
         * null and are read by the methods above.
         */
        private Object stewardMobile;
        private Object stewardStartTime;
        private Object stewardEndTime;

        public String getStewardUserParkId() {
            return stewardUserParkId;
        }

        public void setStewardUserParkId(String stewardUserParkId) {
            this.stewardUserParkId = stewardUserParkId;
        }

        public int getEmpower() {
            return empower;
        }

        public void setEmpower(int empower) {
            this.empower = empower;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }



        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public Object getActualTime() {
            return actualTime;
        }

        public void setActualTime(Object actualTime) {
            this.actualTime = actualTime;
        }

        public int getCommunityTag() {
            return communityTag;
        }

        public void setCommunityTag(int communityTag) {
            this.communityTag = communityTag;
        }

        public Object getCommunityList() {
            return communityList;
        }

        public void setCommunityList(Object communityList) {
            this.communityList = communityList;
        }

        public Object getMerchantList() {
            return merchantList;
        }

        public void setMerchantList(Object merchantList) {
            this.merchantList = merchantList;
        }

        /**
         * Declared after its accessors, like the steward fields, and null until setMerchantList is
         * called.
         */
        private Object merchantList;

        public int getProperty() {
            return property;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public List<String> getPasswayList() {
            return passwayList;
        }

        public void setPasswayList(List<String> passwayList) {
            this.passwayList = passwayList;
        }

        /**
         * Returns null whatever the fields hold; no field of this class is used as the banner
         * title.
         */
        @Override
        public String getXBannerTitle() {
            return null;
        }

        /**
         * Also returns null, so no url value comes from this bean.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }

    }
}
