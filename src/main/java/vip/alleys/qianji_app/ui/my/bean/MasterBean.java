/*
 * Holds a response made of an integer code, a msg text and one nested DataBean record. Every
 * member is a plain getter or setter with no checks or conversion, so values come out exactly as
 * they were set. DataBean groups ids, codes, amounts, dates kept as text, status, type and two
 * rate values, with matching pay and payee fields.
 */
package vip.alleys.qianji_app.ui.my.bean;

public class MasterBean {

    /**
     * A primitive int, so it reads 0 when never set, which looks the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers reading fields through getData need a null check
     * first.
     */
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a MasterBean instance and attached through
     * setData.
     */
    public static class DataBean {

        private String id;
        private String appcode;
        /**
         * Declared as Object, like pushstatus, creator, pushUserId and params, so any value type
         * can be stored. Callers must check or cast the type themselves.
         */
        private Object tempcode;
        private String billid;
        private String billcode;
        private String payElementcode;
        private String payElementvalue;
        private String payeeElementcode;
        private String payeeElementvalue;
        /**
         * amount and creditAmount are whole ints that read 0 when unset. A fractional value cannot
         * be held here.
         */
        private int amount;
        private int creditAmount;
        private Object pushstatus;
        /**
         * createDate, refundDate and clearingDate are kept as strings, and nothing in this class
         * parses or validates them.
         */
        private String createDate;
        /**
         * status and type are plain ints, and no set of allowed values is enforced here.
         */
        private int status;
        private Object creator;
        private String credited;
        private String refundDate;
        private int type;
        /**
         * The pay and payee fields mirror each other, with an account and a mobile for each side,
         * each set independently.
         */
        private String payQjAccount;
        private String payMobile;
        private String payeeQjAccount;
        private String payeeMobile;
        private String clearingDate;
        /**
         * platformRate and thirdRate are doubles that default to 0.0, and no range is enforced on
         * them.
         */
        private double platformRate;
        private double thirdRate;
        private Object pushUserId;
        private Object params;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppcode() {
            return appcode;
        }

        public void setAppcode(String appcode) {
            this.appcode = appcode;
        }

        public Object getTempcode() {
            return tempcode;
        }

        public void setTempcode(Object tempcode) {
            this.tempcode = tempcode;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBillcode() {
            return billcode;
        }

        public void setBillcode(String billcode) {
            this.billcode = billcode;
        }

        public String getPayElementcode() {
            return payElementcode;
        }

        public void setPayElementcode(String payElementcode) {
            this.payElementcode = payElementcode;
        }

        public String getPayElementvalue() {
            return payElementvalue;
        }

        public void setPayElementvalue(String payElementvalue) {
            this.payElementvalue = payElementvalue;
        }

        public String getPayeeElementcode() {
            return payeeElementcode;
        }

        public void setPayeeElementcode(String payeeElementcode) {
            this.payeeElementcode = payeeElementcode;
        }

        public String getPayeeElementvalue() {
            return payeeElementvalue;
        }

        public void setPayeeElementvalue(String payeeElementvalue) {
            this.payeeElementvalue = payeeElementvalue;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Returns the stored int unchanged. Its sign and unit are whatever the setter was given.
         */
        public int getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(int creditAmount) {
            this.creditAmount = creditAmount;
        }

        public Object getPushstatus() {
            return pushstatus;
        }

        public void setPushstatus(Object pushstatus) {
            this.pushstatus = pushstatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns 0 if status was never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public String getCredited() {
            return credited;
        }

        public void setCredited(String credited) {
            this.credited = credited;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPayQjAccount() {
            return payQjAccount;
        }

        public void setPayQjAccount(String payQjAccount) {
            this.payQjAccount = payQjAccount;
        }

        public String getPayMobile() {
            return payMobile;
        }

        public void setPayMobile(String payMobile) {
            this.payMobile = payMobile;
        }

        public String getPayeeQjAccount() {
            return payeeQjAccount;
        }

        public void setPayeeQjAccount(String payeeQjAccount) {
            this.payeeQjAccount = payeeQjAccount;
        }

        public String getPayeeMobile() {
            return payeeMobile;
        }

        public void setPayeeMobile(String payeeMobile) {
            this.payeeMobile = payeeMobile;
        }

        public String getClearingDate() {
            return clearingDate;
        }

        public void setClearingDate(String clearingDate) {
            this.clearingDate = clearingDate;
        }

        public double getPlatformRate() {
            return platformRate;
        }

        public void setPlatformRate(double platformRate) {
            this.platformRate = platformRate;
        }

        public double getThirdRate() {
            return thirdRate;
        }

        public void setThirdRate(double thirdRate) {
            this.thirdRate = thirdRate;
        }

        public Object getPushUserId() {
            return pushUserId;
        }

        public void setPushUserId(Object pushUserId) {
            this.pushUserId = pushUserId;
        }

        /**
         * Returns params exactly as stored, possibly null.
         */
        public Object getParams() {
            return params;
        }

        /**
         * Stores the passed reference itself rather than a copy, so later changes to that object
         * show through getParams.
         */
        public void setParams(Object params) {
            this.params = params;
        }
    }
}
