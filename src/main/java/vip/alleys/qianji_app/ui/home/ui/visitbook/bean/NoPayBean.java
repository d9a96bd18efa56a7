/*
 * Holds a response made of an integer code, a message and a list of records, each record a flat
 * set of String, int and untyped Object properties, most of them with one getter and one setter.
 * No method checks, converts or derives anything: every getter returns the stored value as set,
 * and every setter overwrites it, so validating values and giving codes a meaning is left to
 * callers. Fields never set keep Java defaults, which are 0 for ints and null for Strings, Objects
 * and the list. Both classes are public and declare no constructor, so the implicit public
 * no-argument constructor plus the setters are enough to fill them.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

import java.util.List;

/**
 * Has no behaviour beyond storing three values and overrides nothing from Object, so equals
 * compares identity and toString shows no field values.
 */
public class NoPayBean {

    /**
     * An unset code reads as 0, which cannot be told apart from a code explicitly set to 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; an absent list and an empty list are distinct states, so
     * callers that iterate it must check for null first.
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

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through the
     * result changes this bean's list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created without an outer instance, and it holds no
     * link back to the wrapper that lists it.
     */
    public static class DataBean {

        /**
         * Identifier-like values are kept as Strings, so no numeric range or parsing applies, and
         * comparisons must use equals rather than ==.
         */
        private String id;
        private String creator;
        private String createDate;
        private String parkingId;
        /**
         * This and isAgreed, preempt, status, manageAgree and creditStatus are plain ints with no
         * range check; an unset value stays 0, so a 0 read back may mean either set to 0 or never
         * set.
         */
        private int inviteVisit;
        private String code;
        private String manager;
        private String mobile;
        private String visitorName;
        private int isAgreed;
        private String parkId;
        /**
         * Typed as Object, these properties carry whatever value was stored without conversion, so
         * a reader must check the runtime type, for example with instanceof, before casting; a
         * wrong cast fails with ClassCastException.
         */
        private Object noObuCars;
        private Object noObuCarsList;
        private Object blackCars;
        private Object blackCarsList;
        private Object orderActTime;
        private Object costNum;
        private Object obuCode;
        private String carNum;
        private String matchCars;
        private Object matchCarList;
        private int preempt;
        /**
         * Stored as an int, so only whole numbers fit, and the class itself does no rounding.
         */
        private int cost;
        private int payChannel;
        private String parkingName;
        private Object orderDate;
        /**
         * peopleStartDate and peopleEndDate are ints, while createDate, agreeTime, manageDate and
         * the inbound, outbound and order times are Strings; no conversion between these forms
         * happens in this class.
         */
        private int peopleStartDate;
        private int peopleEndDate;
        private String inBoundCar;
        /**
         * Times are kept as raw Strings, so ordering or arithmetic on them needs parsing by the
         * caller, and lexical comparison only orders correctly if every value shares one
         * fixed-width format.
         */
        private String inboundTime;
        private String outboundTime;
        private String orderStartTime;
        private String orderEndTime;
        private String orderActLength;
        private String inviteUserName;
        private String inviteUser;
        private String inviteApplyMessageEnums;
        private int status;
        private String agreeTime;
        private String parkCode;
        private String visitorMobile;
        private String visitor;
        private String releaseOrderId;
        private Object standardSum;
        private Object orderLength;
        private int createType;
        private int dietScore;
        private int penaltyScore;
        private int advanceScore;
        /**
         * actualScore is a String, while dietScore, penaltyScore, advanceScore and returnScore are
         * ints, so combining them needs this one parsed first: Integer.parseInt("12") + 3 gives
         * 15, and a null or non-numeric value throws NumberFormatException.
         */
        private String actualScore;
        private int returnScore;
        private int creditStatus;
        private int account;
        private Object revokeRemark;

        private String visiteReason;
        private Object epidemicId;
        private int parkType;
        private String visitorAccount;
        private int manageAgree;
        private String manageDate;
        private String managerName;
        private int performanceResults;
        private String InviteUserName;
        private String InviteUser;

        public String getInviteUser() {
            return inviteUser;
        }

        public void setInviteUser(String inviteUser) {
            this.inviteUser = inviteUser;
        }

        public String getInviteUserName() {
            return inviteUserName;
        }

        public void setInviteUserName(String inviteUserName) {
            this.inviteUserName = inviteUserName;
        }

        /**
         * May return null when the record was filled without an id, so callers using it as a map
         * key or in equals should guard against that.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getInviteVisit() {
            return inviteVisit;
        }

        public void setInviteVisit(int inviteVisit) {
            this.inviteVisit = inviteVisit;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParkingId() {
            return parkingId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public int getIsAgreed() {
            return isAgreed;
        }

        public void setIsAgreed(int isAgreed) {
            this.isAgreed = isAgreed;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public Object getNoObuCars() {
            return noObuCars;
        }

        public void setNoObuCars(Object noObuCars) {
            this.noObuCars = noObuCars;
        }

        /**
         * noObuCarsList is stored separately from noObuCars, so setting one leaves the other
         * unchanged; the same holds for blackCars and blackCarsList, and for matchCars and
         * matchCarList.
         */
        public Object getNoObuCarsList() {
            return noObuCarsList;
        }

        public void setNoObuCarsList(Object noObuCarsList) {
            this.noObuCarsList = noObuCarsList;
        }

        public Object getBlackCars() {
            return blackCars;
        }

        public void setBlackCars(Object blackCars) {
            this.blackCars = blackCars;
        }

        public Object getBlackCarsList() {
            return blackCarsList;
        }

        public void setBlackCarsList(Object blackCarsList) {
            this.blackCarsList = blackCarsList;
        }

        public Object getOrderActTime() {
            return orderActTime;
        }

        public void setOrderActTime(Object orderActTime) {
            this.orderActTime = orderActTime;
        }

        public Object getCostNum() {
            return costNum;
        }

        public void setCostNum(Object costNum) {
            this.costNum = costNum;
        }

        public Object getObuCode() {
            return obuCode;
        }

        public void setObuCode(Object obuCode) {
            this.obuCode = obuCode;
        }

        /**
         * Returned exactly as stored, with no trimming or case normalization, so "abc" and "ABC"
         * compare unequal.
         */
        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        /**
         * matchCars is a String while matchCarList is an Object, so the two cannot share a value
         * without the caller converting it.
         */
        public String getMatchCars() {
            return matchCars;
        }

        public void setMatchCars(String matchCars) {
            this.matchCars = matchCars;
        }

        public Object getMatchCarList() {
            return matchCarList;
        }

        public void setMatchCarList(Object matchCarList) {
            this.matchCarList = matchCarList;
        }

        public int getPreempt() {
            return preempt;
        }

        public void setPreempt(int preempt) {
            this.preempt = preempt;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public Object getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(Object orderDate) {
            this.orderDate = orderDate;
        }

        public int getPeopleStartDate() {
            return peopleStartDate;
        }

        public void setPeopleStartDate(int peopleStartDate) {
            this.peopleStartDate = peopleStartDate;
        }

        public int getPeopleEndDate() {
            return peopleEndDate;
        }

        public void setPeopleEndDate(int peopleEndDate) {
            this.peopleEndDate = peopleEndDate;
        }

        public String getInBoundCar() {
            return inBoundCar;
        }

        public void setInBoundCar(String inBoundCar) {
            this.inBoundCar = inBoundCar;
        }

        public String getInboundTime() {
            return inboundTime;
        }

        public void setInboundTime(String inboundTime) {
            this.inboundTime = inboundTime;
        }

        public String getOutboundTime() {
            return outboundTime;
        }

        public void setOutboundTime(String outboundTime) {
            this.outboundTime = outboundTime;
        }

        public String getOrderStartTime() {
            return orderStartTime;
        }

        public void setOrderStartTime(String orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getOrderActLength() {
            return orderActLength;
        }

        public void setOrderActLength(String orderActLength) {
            this.orderActLength = orderActLength;
        }

        public String getInviteApplyMessageEnums() {
            return inviteApplyMessageEnums;
        }

        public void setInviteApplyMessageEnums(String inviteApplyMessageEnums) {
            this.inviteApplyMessageEnums = inviteApplyMessageEnums;
        }

        /**
         * Returns the int as stored; the class defines no constants or mapping for it, so its
         * meaning must come from elsewhere.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAgreeTime() {
            return agreeTime;
        }

        public void setAgreeTime(String agreeTime) {
            this.agreeTime = agreeTime;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public void setVisitorMobile(String visitorMobile) {
            this.visitorMobile = visitorMobile;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getReleaseOrderId() {
            return releaseOrderId;
        }

        public void setReleaseOrderId(String releaseOrderId) {
            this.releaseOrderId = releaseOrderId;
        }

        public Object getStandardSum() {
            return standardSum;
        }

        public void setStandardSum(Object standardSum) {
            this.standardSum = standardSum;
        }

        public Object getOrderLength() {
            return orderLength;
        }

        public void setOrderLength(Object orderLength) {
            this.orderLength = orderLength;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public int getDietScore() {
            return dietScore;
        }

        public void setDietScore(int dietScore) {
            this.dietScore = dietScore;
        }

        public int getPenaltyScore() {
            return penaltyScore;
        }

        public void setPenaltyScore(int penaltyScore) {
            this.penaltyScore = penaltyScore;
        }

        public int getAdvanceScore() {
            return advanceScore;
        }

        public void setAdvanceScore(int advanceScore) {
            this.advanceScore = advanceScore;
        }

        public String getActualScore() {
            return actualScore;
        }

        public void setActualScore(String actualScore) {
            this.actualScore = actualScore;
        }

        public int getReturnScore() {
            return returnScore;
        }

        public void setReturnScore(int returnScore) {
            this.returnScore = returnScore;
        }

        public int getCreditStatus() {
            return creditStatus;
        }

        public void setCreditStatus(int creditStatus) {
            this.creditStatus = creditStatus;
        }

        /**
         * account is an int while visitorAccount is a String; they are separate fields, and
         * setting one does not update the other.
         */
        public int getAccount() {
            return account;
        }

        public void setAccount(int account) {
            this.account = account;
        }

        /**
         * Null unless set; being an Object, it may hold a String or any other value.
         */
        public Object getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeRemark(Object revokeRemark) {
            this.revokeRemark = revokeRemark;
        }

        public String getVisiteReason() {
            return visiteReason;
        }

        public void setVisiteReason(String visiteReason) {
            this.visiteReason = visiteReason;
        }

        public Object getEpidemicId() {
            return epidemicId;
        }

        public void setEpidemicId(Object epidemicId) {
            this.epidemicId = epidemicId;
        }

        public int getParkType() {
            return parkType;
        }

        public void setParkType(int parkType) {
            this.parkType = parkType;
        }

        public String getVisitorAccount() {
            return visitorAccount;
        }

        public void setVisitorAccount(String visitorAccount) {
            this.visitorAccount = visitorAccount;
        }

        public int getManageAgree() {
            return manageAgree;
        }

        public void setManageAgree(int manageAgree) {
            this.manageAgree = manageAgree;
        }

        public String getManageDate() {
            return manageDate;
        }

        public void setManageDate(String manageDate) {
            this.manageDate = manageDate;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public int getPerformanceResults() {
            return performanceResults;
        }

        public void setPerformanceResults(int performanceResults) {
            this.performanceResults = performanceResults;
        }
    }
}
