/*
 * Holds an outer record of an int code, a String msg and a single DataBean. DataBean is a flat set
 * of private fields, each with a public getter and setter. No method validates or links fields, so
 * the values read back are exactly those last set; reference fields are null and int fields are 0
 * until written. Several field names match those in MyParkingBean.DataBean but with different
 * types, so values cannot be copied across without conversion.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class MyPakingBean {

    private int code;
    /**
     * Holds one DataBean rather than a list, and is null until setData is called.
     */
    private DataBean data;
    private String msg;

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

    /**
     * Returns the stored reference, so edits to the returned DataBean change this object directly.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class with only the implicit no-argument constructor, so every field starts at
     * its default and is filled through setters.
     */
    public static class DataBean {

        private String id;
        private String tenantId;
        private Object qjParkCode;
        private String parkCode;
        /**
         * parkAddress and parkType are ints, so an absent value reads as 0 and cannot be told
         * apart from a stored 0.
         */
        private int parkAddress;
        private int parkType;
        private String ownerName;
        private String ownerMobile;
        private Object roomNumber;
        /**
         * startTime and endTime are kept as plain Strings; no method parses them or checks that
         * one comes before the other.
         */
        private String startTime;
        private String endTime;
        /**
         * parkStatus is an int with no range check, so any int value, negative ones included, is
         * stored as given.
         */
        private int parkStatus;
        private String currentCarId;
        private String currentCarNum;
        /**
         * lockCar is a String here, not a number, while MyParkingBean.DataBean stores a field of
         * the same name as Integer.
         */
        private String lockCar;
        /**
         * qjNickname is a String here but an Object in MyParkingBean.DataBean, and parkingName is
         * the reverse.
         */
        private String qjNickname;
        private String createDate;
        private String appUserId;
        private int tag;
        private Object qjAccount;
        private Object parkingName;
        /**
         * communityList, merchantList, parkingDTO and passwayList are untyped. The getters return
         * exactly what was stored, so callers must check the runtime type before casting.
         */
        private Object communityList;
        private Object merchantList;
        private Object parkingDTO;
        private Object passwayList;
        /**
         * property and empower are ints, so both read 0 until their setters run.
         */
        private int property;
        private Object reserve;
        private Object openTime;
        private Object checkTime;
        private Object checker;
        private Object submitTime;
        /**
         * The steward fields are all Object-typed here and none is converted, so a caller reads
         * back the same object it stored.
         */
        private Object stewardUserParkId;
        private Object stewardName;
        private Object stewardMobile;
        private Object stewardStartTime;
        private Object stewardEndTime;
        private int empower;

        /**
         * The getters have no side effects, so they can be called in any order and any number of
         * times.
         */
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

        public String getLockCar() {
            return lockCar;
        }

        public void setLockCar(String lockCar) {
            this.lockCar = lockCar;
        }

        public String getQjNickname() {
            return qjNickname;
        }

        public void setQjNickname(String qjNickname) {
            this.qjNickname = qjNickname;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAppUserId() {
            return appUserId;
        }

        /**
         * appUserId is held as the String given, with no trimming or format check.
         */
        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public Object getQjAccount() {
            return qjAccount;
        }

        public void setQjAccount(Object qjAccount) {
            this.qjAccount = qjAccount;
        }

        public Object getParkingName() {
            return parkingName;
        }

        public void setParkingName(Object parkingName) {
            this.parkingName = parkingName;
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

        public Object getParkingDTO() {
            return parkingDTO;
        }

        public void setParkingDTO(Object parkingDTO) {
            this.parkingDTO = parkingDTO;
        }

        public Object getPasswayList() {
            return passwayList;
        }

        public void setPasswayList(Object passwayList) {
            this.passwayList = passwayList;
        }

        public int getProperty() {
            return property;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public Object getReserve() {
            return reserve;
        }

        public void setReserve(Object reserve) {
            this.reserve = reserve;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public Object getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Object checkTime) {
            this.checkTime = checkTime;
        }

        public Object getChecker() {
            return checker;
        }

        public void setChecker(Object checker) {
            this.checker = checker;
        }

        public Object getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(Object submitTime) {
            this.submitTime = submitTime;
        }

        public Object getStewardUserParkId() {
            return stewardUserParkId;
        }

        public void setStewardUserParkId(Object stewardUserParkId) {
            this.stewardUserParkId = stewardUserParkId;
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
         * Returns the int as stored, which is 0 if the setter was never called.
         */
        public int getEmpower() {
            return empower;
        }

        public void setEmpower(int empower) {
            this.empower = empower;
        }
    }
}
