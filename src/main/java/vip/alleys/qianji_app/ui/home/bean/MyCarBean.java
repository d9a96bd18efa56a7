/*
 * Response holder with a code, a message and a list of cars. Each car mixes data fields (plate
 * number, brand, ids, OBU code, user name, isCloudBlack) with two flags, bind and select, that
 * start false and can be flipped by callers.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class MyCarBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Most fields here have setters, so a car can also be built or edited in code; carBrand is the
     * exception and can only be read.
     */
    public static class DataBean {
        private String carBrand;
        private String carNum;
        private String employeeId;
        private String id;
        /**
         * An int flag rather than a boolean; its values are not interpreted anywhere in this
         * class.
         */
        private int isCloudBlack;
        private String obuCode;
        private String userName;
        private boolean bind;
        private boolean select;

        public String getCarBrand() { return carBrand; }
        public String getCarNum() { return carNum; }
        public void setCarNum(String carNum) { this.carNum = carNum; }
        public String getEmployeeId() { return employeeId; }
        public void setEmployeeId(String employeeId) { this.employeeId = employeeId; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getIsCloudBlack() { return isCloudBlack; }
        public void setIsCloudBlack(int isCloudBlack) { this.isCloudBlack = isCloudBlack; }
        public String getObuCode() { return obuCode; }
        public void setObuCode(String obuCode) { this.obuCode = obuCode; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public boolean isBind() { return bind; }
        public void setBind(boolean bind) { this.bind = bind; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}
