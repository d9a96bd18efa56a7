/*
 * Holds a three-level response shape: an outer holder with a numeric code, a message and a data
 * section; a data section with a total and a list; and list entries that each carry one record's
 * properties. Every level is a plain mutable holder with one getter and one setter per field and
 * no logic of its own, so values change only through the setters or through whatever fills the
 * fields directly. Fields typed as Object accept any value and leave every type check to the code
 * that reads them.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

/**
 * Top-level holder. No field is checked here, and data stays null until it is set, so readers must
 * null-check it before reaching the list.
 */
public class ParkCodeBean {

    private String msg;
    /**
     * Primitive, so a code that was never set reads as 0, the same as an explicit 0.
     */
    private int code;
    private DataBean data;

    /**
     * Returns the stored int as is; this class gives no meaning to any particular value.
     */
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
     * Returns the stored reference itself rather than a copy, so changes made through it show up
     * in this holder.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which leaves the holder with no data section.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested page section. It is a static nested class, so it can be created without an outer
     * ParkCodeBean instance.
     */
    public static class DataBean {

        /**
         * Defaults to 0 when never set. Nothing in this class ties it to the size of list.
         */
        private int total;
        /**
         * Stays null until setList is called, and an empty list is stored as given, so readers
         * must handle both null and empty.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list are
         * seen through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. String fields keep text as given, int fields default to 0 when unset, and
         * Object fields default to null and may hold a value of any type.
         */
        public static class ListBean {

            private String id;
            private String tenantId;
            /**
             * Typed Object, unlike parkCode below, so it carries no type guarantee; check the
             * runtime type before casting.
             */
            private Object qjParkCode;
            private String parkCode;
            /**
             * Held as int, so an unset value and an explicit 0 cannot be told apart.
             */
            private int parkAddress;
            private int parkType;
            private String ownerName;
            private String ownerMobile;
            private Object roomNumber;
            /**
             * Start and end times are kept as raw strings, with no parsing, ordering or format
             * check here.
             */
            private String startTime;
            private String endTime;
            /**
             * Integer status code with no range check in this class.
             */
            private int parkStatus;
            private String currentCarId;
            private String currentCarNum;
            private Object lockCar;
            private String qjNickname;
            private String createDate;
            private Object appUserId;
            private int tag;
            private Object qjAccount;
            private Object parkingName;
            /**
             * Despite the list-like name, this field is typed Object, so nothing here guarantees
             * it is a List.
             */
            private Object communityList;
            private Object merchantList;
            private Object parkingDTO;
            private Object passwayList;
            /**
             * Like the other int fields, this defaults to 0 and is not validated.
             */
            private int property;
            private Object reserve;
            private Object openTime;
            private Object checkTime;
            private Object checker;
            private Object submitTime;
            private Object stewardUserParkId;
            private Object stewardName;
            private Object stewardMobile;
            private Object stewardStartTime;
            private Object stewardEndTime;
            /**
             * Last field of the record. Like the other int fields it has no validation and
             * defaults to 0.
             */
            private int empower;

            /**
             * Getters in this record return the stored value directly, with no defaulting or
             * conversion.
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

            /**
             * Returns whatever object was stored, or null; callers decide how to interpret it.
             */
            public Object getQjParkCode() {
                return qjParkCode;
            }

            public void setQjParkCode(Object qjParkCode) {
                this.qjParkCode = qjParkCode;
            }

            /**
             * Returns the string form, as opposed to the Object-typed qjParkCode.
             */
            public String getParkCode() {
                return parkCode;
            }

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
            }

            /**
             * Returns 0 if the value was never set.
             */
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

            /**
             * Returns the raw string, which may be null if it was never set.
             */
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

            /**
             * Object-typed like most of the later fields, so reading it needs a type check before
             * any cast.
             */
            public Object getLockCar() {
                return lockCar;
            }

            public void setLockCar(Object lockCar) {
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

            public Object getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(Object appUserId) {
                this.appUserId = appUserId;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            /**
             * Returns null when unset; there is no fallback value.
             */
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

            /**
             * The group of fields starting here is all Object-typed, so each one needs its own
             * type check before use.
             */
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
             * Returns 0 when unset, the same as for every other int field.
             */
            public int getEmpower() {
                return empower;
            }

            public void setEmpower(int empower) {
                this.empower = empower;
            }
        }
    }
}
