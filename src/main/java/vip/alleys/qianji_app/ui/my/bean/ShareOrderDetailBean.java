/*
 * Plain data holders for a share order detail: an outer object carries an integer code, a message
 * string and one DataBean, and the DataBean carries the order's own values plus a list of
 * ParkDTOSBean entries. None of the three classes has logic, validation or a declared constructor,
 * so each getter returns exactly what its setter last stored, or the field's Java default if
 * nothing was stored. Values are read top down: getData, then getParkDTOS, then each entry's
 * getters, and any step can yield null because no reference field is initialised. Many fields are
 * declared as Object, so a reader must check the runtime type before casting.
 */
package vip.alleys.qianji_app.ui.my.bean;

import java.util.List;

/**
 * Top-level holder. code and msg sit beside data rather than inside it, so they can still be read
 * when getData returns null.
 */
public class ShareOrderDetailBean {

    /**
     * Stays 0 until setCode is called, so an unset code cannot be told apart from a stored 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reading any order value.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; nothing is merged with the earlier one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ShareOrderDetailBean. Its code
     * field is a String, separate from the outer int code of the same name.
     */
    public static class DataBean {

        private String id;
        private String code;
        /**
         * communityId and the three fields after it are typed Object, so any value, such as a
         * String, a number or a nested structure, can be stored. A reader must test the type with
         * instanceof before casting.
         */
        private Object communityId;
        private Object communityName;
        private Object parkingId;
        private Object parkingName;
        /**
         * parkId, parkCode and parkOwner are Strings at this level, while each ParkDTOSBean also
         * carries its own parkCode. Nothing here keeps the two in step.
         */
        private String parkId;
        private String parkCode;
        private String parkOwner;

        /**
         * These four Strings are stored exactly as given, with no format or length check, and each
         * is null until set.
         */
        private String avatar;
        private String nickName;
        private String mobile;
        private String qjAccount;
        /**
         * releaseStartTime and releaseEndTime are ints, so each defaults to 0 and must fit a
         * signed 32-bit range. Nothing checks that the start is not after the end.
         */
        private int releaseStartTime;
        private int releaseEndTime;
        private String creator;
        private String creatorName;
        /**
         * The period pair is kept as Strings, apart from the int time pair above. The class does
         * not relate or convert one pair to the other.
         */
        private String releaseStartPeriod;
        private String releaseEndPeriod;
        /**
         * weeks and weeksName are Object, so whether they hold a single value or a collection is
         * decided only by whoever calls the setters.
         */
        private Object weeks;
        private Object weeksName;
        /**
         * orderType, createType, status and delFlag are bare ints with no named constants in this
         * class. An unset one reads 0, the same as a stored 0, so 0 cannot mark an absent value.
         */
        private int orderType;
        /**
         * Kept as a String and never parsed here, so comparing two dates means comparing text
         * unless the caller converts them.
         */
        private String createDate;
        private int createType;
        private int status;
        /**
         * updater and updateDate are Object and stay null unless set.
         */
        private Object updater;
        private Object updateDate;
        private int delFlag;
        /**
         * Whole-number int, so a value with a fractional part cannot be held. An unset cost reads
         * 0, the same as a stored 0.
         */
        private int cost;
        /**
         * revokeRemark and revokeDate are Object and stay null unless set, so a null check is the
         * only way to tell whether either was given.
         */
        private Object revokeRemark;
        private Object revokeDate;
        /**
         * Spelled tontent, and getTontent and setTontent use the same spelling. Renaming the field
         * alone would break both accessors.
         */
        private String tontent;
        /**
         * year, month and day are three separate ints with no range check. A value such as month
         * 13 or day 0 is stored unchanged, and a bean never set reports 0 for each.
         */
        private int year;
        private int month;
        private int day;
        /**
         * week is a String, not an int like year, month and day, so nothing ties it to those three
         * values.
         */
        private String week;

        /**
         * lunarYear, lunarMonth and lunarDay are Strings, independent of the int year, month and
         * day. Nothing derives one set from the other.
         */
        private String lunarYear;
        private String lunarMonth;
        private String lunarDay;
        /**
         * Stored as text and never parsed or checked against year, month and day.
         */
        private String selectedDate;
        /**
         * income and leaseTime are Object, so their numeric or text form is fixed only by the
         * caller of the setter.
         */
        private Object income;
        private Object leaseTime;

        /**
         * Null until setParkDTOS is called. A null list and an empty list are different states,
         * and callers must handle both.
         */
        private List<ParkDTOSBean> parkDTOS;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
        }

        public Object getParkingId() {
            return parkingId;
        }

        public void setParkingId(Object parkingId) {
            this.parkingId = parkingId;
        }

        public Object getParkingName() {
            return parkingName;
        }

        public void setParkingName(Object parkingName) {
            this.parkingName = parkingName;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkOwner() {
            return parkOwner;
        }

        public void setParkOwner(String parkOwner) {
            this.parkOwner = parkOwner;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getQjAccount() {
            return qjAccount;
        }

        public void setQjAccount(String qjAccount) {
            this.qjAccount = qjAccount;
        }

        public int getReleaseStartTime() {
            return releaseStartTime;
        }

        public void setReleaseStartTime(int releaseStartTime) {
            this.releaseStartTime = releaseStartTime;
        }

        public int getReleaseEndTime() {
            return releaseEndTime;
        }

        public void setReleaseEndTime(int releaseEndTime) {
            this.releaseEndTime = releaseEndTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getReleaseStartPeriod() {
            return releaseStartPeriod;
        }

        public void setReleaseStartPeriod(String releaseStartPeriod) {
            this.releaseStartPeriod = releaseStartPeriod;
        }

        public String getReleaseEndPeriod() {
            return releaseEndPeriod;
        }

        public void setReleaseEndPeriod(String releaseEndPeriod) {
            this.releaseEndPeriod = releaseEndPeriod;
        }

        public Object getWeeks() {
            return weeks;
        }

        public void setWeeks(Object weeks) {
            this.weeks = weeks;
        }

        public Object getWeeksName() {
            return weeksName;
        }

        public void setWeeksName(Object weeksName) {
            this.weeksName = weeksName;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getUpdater() {
            return updater;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public Object getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeRemark(Object revokeRemark) {
            this.revokeRemark = revokeRemark;
        }

        public Object getRevokeDate() {
            return revokeDate;
        }

        public void setRevokeDate(Object revokeDate) {
            this.revokeDate = revokeDate;
        }

        public String getTontent() {
            return tontent;
        }

        public void setTontent(String tontent) {
            this.tontent = tontent;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getLunarYear() {
            return lunarYear;
        }

        public void setLunarYear(String lunarYear) {
            this.lunarYear = lunarYear;
        }

        public String getLunarMonth() {
            return lunarMonth;
        }

        public void setLunarMonth(String lunarMonth) {
            this.lunarMonth = lunarMonth;
        }

        public String getLunarDay() {
            return lunarDay;
        }

        public void setLunarDay(String lunarDay) {
            this.lunarDay = lunarDay;
        }

        public String getSelectedDate() {
            return selectedDate;
        }

        public void setSelectedDate(String selectedDate) {
            this.selectedDate = selectedDate;
        }

        public Object getIncome() {
            return income;
        }

        public void setIncome(Object income) {
            this.income = income;
        }

        public Object getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(Object leaseTime) {
            this.leaseTime = leaseTime;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<ParkDTOSBean> getParkDTOS() {
            return parkDTOS;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * here, and passing null clears it.
         */
        public void setParkDTOS(List<ParkDTOSBean> parkDTOS) {
            this.parkDTOS = parkDTOS;
        }

        /**
         * One entry of parkDTOS. Only parkCode, parkingName, id and tenantId are Strings; every
         * other field is Object and null unless set.
         */
        public static class ParkDTOSBean {
            /**
             * Typed Object, unlike parkCode below, so the two compare equal with equals only when
             * the stored value here is also a String.
             */
            private Object qjParkCode;
            private String parkCode;
            private Object parkAddress;
            private Object parkType;
            private Object ownerName;
            private Object ownerMobile;
            private Object roomNumber;
            /**
             * startTime and endTime are Object, unlike the int releaseStartTime and releaseEndTime
             * on DataBean, so copying between them needs a type check and conversion.
             */
            private Object startTime;
            private Object endTime;
            /**
             * parkStatus is Object here, while DataBean.status is an int, so no default 0 applies
             * to it and an unset value reads null.
             */
            private Object parkStatus;
            private Object currentCarId;
            private Object currentCarNum;
            private Object lockCar;
            private Object qjNickname;
            private Object createDate;
            private Object appUserId;
            private Object tag;
            /**
             * Object here but String on DataBean, so moving a value from this entry to
             * DataBean.setQjAccount needs a cast or conversion.
             */
            private Object qjAccount;
            /**
             * String here, while DataBean.parkingName is Object, the reverse of the qjAccount pair
             * above.
             */
            private String parkingName;
            /**
             * communityList and the three fields after it are plain Object fields, not typed as
             * List, so a reader must check the runtime type before iterating any of them.
             */
            private Object communityList;
            private Object merchantList;
            private Object parkingDTO;
            private Object passwayList;
            private Object property;
            private Object reserve;
            private Object openTime;
            private Object checkTime;
            private Object checker;
            private Object submitTime;
            /**
             * The five steward fields are Object and independent of each other. Setting one does
             * not set or clear the rest.
             */
            private Object stewardUserParkId;
            private Object stewardName;
            private Object stewardMobile;
            private Object stewardStartTime;
            private Object stewardEndTime;
            private Object empower;

            /**
             * id and tenantId are the only identifier fields typed String in this class, and both
             * are null until set.
             */
            private String id;
            private String tenantId;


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
             * Returns the stored Object unchanged, so its runtime type is known only at run time.
             */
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

            public Object getParkAddress() {
                return parkAddress;
            }

            public void setParkAddress(Object parkAddress) {
                this.parkAddress = parkAddress;
            }

            public Object getParkType() {
                return parkType;
            }

            public void setParkType(Object parkType) {
                this.parkType = parkType;
            }

            public Object getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(Object ownerName) {
                this.ownerName = ownerName;
            }

            public Object getOwnerMobile() {
                return ownerMobile;
            }

            public void setOwnerMobile(Object ownerMobile) {
                this.ownerMobile = ownerMobile;
            }

            public Object getRoomNumber() {
                return roomNumber;
            }

            public void setRoomNumber(Object roomNumber) {
                this.roomNumber = roomNumber;
            }

            /**
             * Returns whatever setStartTime last stored, or null; no time format is imposed.
             */
            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getParkStatus() {
                return parkStatus;
            }

            public void setParkStatus(Object parkStatus) {
                this.parkStatus = parkStatus;
            }

            public Object getCurrentCarId() {
                return currentCarId;
            }

            public void setCurrentCarId(Object currentCarId) {
                this.currentCarId = currentCarId;
            }

            public Object getCurrentCarNum() {
                return currentCarNum;
            }

            public void setCurrentCarNum(Object currentCarNum) {
                this.currentCarNum = currentCarNum;
            }

            public Object getLockCar() {
                return lockCar;
            }

            public void setLockCar(Object lockCar) {
                this.lockCar = lockCar;
            }

            public Object getQjNickname() {
                return qjNickname;
            }

            public void setQjNickname(Object qjNickname) {
                this.qjNickname = qjNickname;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(Object appUserId) {
                this.appUserId = appUserId;
            }

            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public Object getQjAccount() {
                return qjAccount;
            }

            public void setQjAccount(Object qjAccount) {
                this.qjAccount = qjAccount;
            }

            /**
             * Returns the String form, so no cast is needed, unlike DataBean.getParkingName.
             */
            public String getParkingName() {
                return parkingName;
            }

            public void setParkingName(String parkingName) {
                this.parkingName = parkingName;
            }

            /**
             * Returns an Object even when it holds a collection; cast only after an instanceof
             * check.
             */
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

            public Object getProperty() {
                return property;
            }

            public void setProperty(Object property) {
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
             * Like every other Object field here, empower is null until setEmpower is called.
             */
            public Object getEmpower() {
                return empower;
            }

            public void setEmpower(Object empower) {
                this.empower = empower;
            }
        }
    }
}
