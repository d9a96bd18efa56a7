/*
 * Holds a status code and one health record. It has body heat and health condition as strings, a
 * code id and link, two int statuses for infected area and patient contact, and the user's
 * address, id number, mobile and name.
 */
package vip.alleys.qianji_app.ui.message.bean;

public class EpidemicBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * A String, so any numeric comparison needs parsing first.
         */
        private String bodyHeat;
        private String codeId;
        private String codeLink;
        private String healthCondition;
        /**
         * Primitive ints, so an absent value reads 0 and cannot be told apart from an explicit 0.
         */
        private int infectedAreaStatus;
        private int patientTouchStatus;
        private String userAddress;
        private String userIdno;
        private String userMobile;
        private String userName;

        public String getBodyHeat() { return bodyHeat; }
        public String getCodeId() { return codeId; }
        public String getCodeLink() { return codeLink; }
        public String getHealthCondition() { return healthCondition; }
        public int getInfectedAreaStatus() { return infectedAreaStatus; }
        public int getPatientTouchStatus() { return patientTouchStatus; }
        public String getUserAddress() { return userAddress; }
        public String getUserIdno() { return userIdno; }
        public String getUserMobile() { return userMobile; }
        public String getUserName() { return userName; }
    }
}
