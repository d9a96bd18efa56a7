/*
 * Holds a nested set of plain, mutable records. The outer object carries an int code, a String msg
 * and one DataBean. DataBean in turn carries an int total, an untyped sum and a List of ListBean
 * entries. Every member is a private field with a public getter and setter and no other logic, so
 * nothing is validated, converted or kept consistent between fields. Reference fields read null
 * and int fields read 0 until a setter writes them. Both nested classes are static, so they can be
 * created without an outer instance.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class AccessRecordsBean {

    /**
     * Defaults to 0 when never set, so a caller cannot tell a stored 0 from an unset value.
     */
    private int code;
    /**
     * Null until setData is called, so callers reading getData().getList() must check each step
     * for null.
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
     * Returns the stored DataBean reference itself, so changes made through it show up in this
     * object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created on its own with new AccessRecordsBean.DataBean() and
     * holds no link to an outer instance.
     */
    public static class DataBean {

        /**
         * Kept apart from list: nothing ties it to list.size(), so a total of 25 alongside a list
         * of 10 entries is accepted as is.
         */
        private int total;
        /**
         * Typed as Object, so any value can be stored and getSum hands it back uncast; a caller
         * must check its runtime type before casting, or a ClassCastException follows.
         */
        private Object sum;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getSum() {
            return sum;
        }

        public void setSum(Object sum) {
            this.sum = sum;
        }

        /**
         * Returns the same List instance that was set, not a copy. Adding or removing entries
         * through it changes this DataBean, and it is null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. It only stores values and does not override equals or hashCode,
         * so two entries with the same id are still different objects.
         */
        public static class ListBean {

            private String id;
            private String deviceSn;
            private String carId;
            private String carObu;
            private String carNo;
            /**
             * The only primitive field in ListBean; it reads 0 until set, while the reference
             * fields read null.
             */
            private int io;
            private String parkId;
            /**
             * This and the other Object-typed fields accept a value of any type, and each getter
             * returns it as Object, so callers need an instanceof check before use.
             */
            private Object parkType;
            /**
             * Kept as the String given to setSysTime, with no parsing or format check.
             */
            private String sysTime;
            private Object isshare;
            private Object shareBillcode;
            private Object rsuId;
            private Object isfixed;
            private Object reason;
            private Object status;
            private String ipcNo;
            private Object licenseStatus;
            private Object rsuNo;
            /**
             * obu through obu5 are five separate Object fields, each with its own accessor pair;
             * no method reads them as a group or in order.
             */
            private Object obu;
            private Object obu2;
            private Object obu3;
            private Object obu4;
            private Object obu5;
            private Object passagewayName;
            private Object passagewayId;
            private String parkCode;
            private String parkingId;
            private String parkingName;
            private Object bigPic;
            private Object createtime;
            private Object smallPic;
            private Object startTime;
            private Object orderLength;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarObu() {
                return carObu;
            }

            public void setCarObu(String carObu) {
                this.carObu = carObu;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public int getIo() {
                return io;
            }

            public void setIo(int io) {
                this.io = io;
            }

            public String getParkId() {
                return parkId;
            }

            public void setParkId(String parkId) {
                this.parkId = parkId;
            }

            public Object getParkType() {
                return parkType;
            }

            public void setParkType(Object parkType) {
                this.parkType = parkType;
            }

            public String getSysTime() {
                return sysTime;
            }

            public void setSysTime(String sysTime) {
                this.sysTime = sysTime;
            }

            public Object getIsshare() {
                return isshare;
            }

            public void setIsshare(Object isshare) {
                this.isshare = isshare;
            }

            public Object getShareBillcode() {
                return shareBillcode;
            }

            public void setShareBillcode(Object shareBillcode) {
                this.shareBillcode = shareBillcode;
            }

            public Object getRsuId() {
                return rsuId;
            }

            public void setRsuId(Object rsuId) {
                this.rsuId = rsuId;
            }

            public Object getIsfixed() {
                return isfixed;
            }

            public void setIsfixed(Object isfixed) {
                this.isfixed = isfixed;
            }

            public Object getReason() {
                return reason;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getIpcNo() {
                return ipcNo;
            }

            public void setIpcNo(String ipcNo) {
                this.ipcNo = ipcNo;
            }

            public Object getLicenseStatus() {
                return licenseStatus;
            }

            public void setLicenseStatus(Object licenseStatus) {
                this.licenseStatus = licenseStatus;
            }

            public Object getRsuNo() {
                return rsuNo;
            }

            public void setRsuNo(Object rsuNo) {
                this.rsuNo = rsuNo;
            }

            public Object getObu() {
                return obu;
            }

            public void setObu(Object obu) {
                this.obu = obu;
            }

            public Object getObu2() {
                return obu2;
            }

            public void setObu2(Object obu2) {
                this.obu2 = obu2;
            }

            public Object getObu3() {
                return obu3;
            }

            public void setObu3(Object obu3) {
                this.obu3 = obu3;
            }

            public Object getObu4() {
                return obu4;
            }

            public void setObu4(Object obu4) {
                this.obu4 = obu4;
            }

            public Object getObu5() {
                return obu5;
            }

            public void setObu5(Object obu5) {
                this.obu5 = obu5;
            }

            public Object getPassagewayName() {
                return passagewayName;
            }

            public void setPassagewayName(Object passagewayName) {
                this.passagewayName = passagewayName;
            }

            public Object getPassagewayId() {
                return passagewayId;
            }

            public void setPassagewayId(Object passagewayId) {
                this.passagewayId = passagewayId;
            }

            public String getParkCode() {
                return parkCode;
            }

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
            }

            public String getParkingId() {
                return parkingId;
            }

            public void setParkingId(String parkingId) {
                this.parkingId = parkingId;
            }

            public String getParkingName() {
                return parkingName;
            }

            public void setParkingName(String parkingName) {
                this.parkingName = parkingName;
            }

            /**
             * bigPic and smallPic are both untyped, so the getter returns whatever type was
             * stored.
             */
            public Object getBigPic() {
                return bigPic;
            }

            public void setBigPic(Object bigPic) {
                this.bigPic = bigPic;
            }

            public Object getCreatetime() {
                return createtime;
            }

            public void setCreatetime(Object createtime) {
                this.createtime = createtime;
            }

            public Object getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(Object smallPic) {
                this.smallPic = smallPic;
            }

            public Object getStartTime() {
                return startTime;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            /**
             * Like the other Object getters, this returns null until setOrderLength stores a
             * value, and it never converts what was stored.
             */
            public Object getOrderLength() {
                return orderLength;
            }

            public void setOrderLength(Object orderLength) {
                this.orderLength = orderLength;
            }
        }
    }
}
