/*
 * Holds an integer code, a message and one volunteer record, and both levels implement
 * Serializable. The record carries checkVal and delFlag, service statistics, identity and contact
 * fields, photos, skills and parking links. VolunteerIndexActivity keeps the record only when
 * delFlag is 0. It picks its view state from checkVal 0, 1 or 2 and sends id when toggling the
 * work switch.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import vip.alleys.qianji_app.ui.home.bean.SkillBean;

public class VolunUserBean implements Serializable {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Serializable lets the record travel through Java serialization, but that only succeeds if
     * the objects held in skillDTOs and volunteerParkingDTOS are serializable too.
     */
    public static class DataBean implements Serializable {
        /**
         * avgNum and countNum are strings that VolunteerIndexActivity shows directly.
         */
        private String avgNum;
        /**
         * VolunteerIndexActivity treats 1 as approved, 0 as pending review and 2 as rejected.
         */
        private int checkVal;
        private String code;
        private String countNum;
        private String createDate;
        private int delFlag;
        /**
         * An int, which VolunteerIndexActivity converts to text before display.
         */
        private int duration;
        private int gender;
        private String id;
        private String idNumber;
        private String mobile;
        private String name;
        private String parkingId;
        private String parkingName;
        /**
         * Each photo is a string-to-string map rather than a bare URL string.
         */
        private List<Map<String, String>> picUrl;
        private String political;
        private String remark;
        /**
         * Uses SkillBean from the ui.home.bean package, not the same-named order class in this
         * package.
         */
        private List<SkillBean.DataBean> skillDTOs;
        private List<VolunteerParkingBean> volunteerParkingDTOS;

        public String getAvgNum() { return avgNum; }
        public int getCheckVal() { return checkVal; }
        public String getCode() { return code; }
        public String getCountNum() { return countNum; }
        public String getCreateDate() { return createDate; }
        public int getDelFlag() { return delFlag; }
        public int getDuration() { return duration; }
        public int getGender() { return gender; }
        public String getId() { return id; }
        public String getIdNumber() { return idNumber; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getParkingId() { return parkingId; }
        public String getParkingName() { return parkingName; }
        public List<Map<String, String>> getPicUrl() { return picUrl; }
        public String getPolitical() { return political; }
        public String getRemark() { return remark; }
        public List<SkillBean.DataBean> getSkillDTOs() { return skillDTOs; }
        public List<VolunteerParkingBean> getVolunteerParkingDTOS() { return volunteerParkingDTOS; }
    }
}
