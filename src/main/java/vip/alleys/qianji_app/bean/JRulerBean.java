/*
 * Read-only holder for a response made of an integer code and a nested DataBean of six string
 * values.
 */
package vip.alleys.qianji_app.bean;

public class JRulerBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * No setters exist here, so each value stays null unless something writes the field directly.
     */
    public static class DataBean {
        private String addCar;
        private String addPark;
        private String addUser;
        private String parkingAssure;
        private String parkingScore;
        private String skillReceived;

        public String getAddCar() { return addCar; }
        public String getAddPark() { return addPark; }
        public String getAddUser() { return addUser; }
        public String getParkingAssure() { return parkingAssure; }
        public String getParkingScore() { return parkingScore; }
        public String getSkillReceived() { return skillReceived; }
    }
}
