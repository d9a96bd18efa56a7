/*
 * Data holder for a paged list of volunteer activity orders, wrapped in a response envelope. The
 * envelope has an outer code and message, a DataBean with a total and the page's list, and one
 * ListBean per order. Every class is a plain mutable bean with getters and setters, and each
 * implements Serializable, so the whole nested tree can go through Java serialization. The
 * volunteer order adapter reads the activity name, start and end times, and orderStatus from each
 * ListBean. Fields typed Object carry whatever value the deserializer supplies, with no
 * conversion.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.io.Serializable;
import java.util.List;

public class VolunteerOrderBean implements Serializable {


    /**
     * Envelope fields: msg is free text, data holds the payload and code is the numeric result. As
     * a primitive, code is 0 on a fresh instance until it is set.
     */
    private String msg;
    private DataBean data;
    private int code;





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
     * Payload of the envelope. total is a primitive int kept apart from list, and nothing here
     * ties it to list.size(). sum and map are untyped Objects.
     */
    public static class DataBean implements Serializable {

        private int total;
        private Object sum;
        private Object map;
        /**
         * Entries shown by the adapter, one row each. This is null if never set, since no default
         * list is created.
         */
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

        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One volunteer order combined with its activity details. Only the String and int fields
         * have concrete types; the rest are Object, so callers must check and cast before use. The
         * primitive ints (serviceTime, status, orderStatus) read as 0 when never assigned, and the
         * adapter displays orderStatus 0 as its first status.
         */
        public static class ListBean implements Serializable {

            private Object id;
            private Object creator;
            private Object createDate;
            private Object appcode;
            private Object textContent;
            private Object type;
            private Object title;
            private Object parkingId;
            /**
             * Activity title shown as the row heading. A blank or null name leaves the heading
             * untouched.
             */
            private String activityName;
            private String parkingName;
            private Object coverImgId;
            private Object coverImgUrl;
            /**
             * Start and end are opaque strings, not parsed dates. The adapter only concatenates
             * them, so their format is whatever they were set to.
             */
            private String startTime;
            private String endTime;
            private String registerTime;
            /**
             * serviceTime is an int, unlike the neighbouring Object counts, so a missing value
             * cannot be told apart from 0.
             */
            private int serviceTime;
            private Object volunteerCount;
            private Object registerCount;
            private Object volunteerSkillCount;
            private Object registerSkillCount;
            private Object showStatus;
            /**
             * status and orderStatus are separate codes; only orderStatus drives the adapter's
             * label.
             */
            private int status;
            private Object isDelete;
            private Object richId;
            private Object jobName;
            private Object skillJobName;
            private Object skillId;
            private Object volunteerId;
            private Object contentText;
            private Object mobile;
            private Object skillName;
            private Object skillDTOS;
            /**
             * Order state code. 0, 1, 2 and 3 map to the adapter's four labels (not started, in
             * progress, completed, cancelled), and 2 and 3 share one colour.
             */
            private int orderStatus;
            private Object activitySkillId;
            /**
             * activityOrderId is a String while id is an Object; this class only stores and
             * returns both.
             */
            private String activityOrderId;
            private Object skillNames;
            /**
             * These two fields differ only in the case of the first letter. The accessors below
             * read and write the lowercase one, and VolunteerName has no getter or setter in this
             * class.
             */
            private Object VolunteerName;
            private Object volunteerName;
            /**
             * Set only through setCancelTime or by the deserializer. Nothing here relates it to
             * orderStatus 3.
             */
            private String cancelTime;

            public String getCancelTime() {
                return cancelTime;
            }

            public void setCancelTime(String cancelTime) {
                this.cancelTime = cancelTime;
            }

            /**
             * Returns id as stored, which may be null or of any runtime type; no conversion to a
             * number or string is done.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getAppcode() {
                return appcode;
            }

            public void setAppcode(Object appcode) {
                this.appcode = appcode;
            }

            public Object getTextContent() {
                return textContent;
            }

            public void setTextContent(Object textContent) {
                this.textContent = textContent;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getParkingId() {
                return parkingId;
            }

            public void setParkingId(Object parkingId) {
                this.parkingId = parkingId;
            }

            /**
             * Read by the adapter and checked with isNotBlank before display.
             */
            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getParkingName() {
                return parkingName;
            }

            public void setParkingName(String parkingName) {
                this.parkingName = parkingName;
            }

            public Object getCoverImgId() {
                return coverImgId;
            }

            public void setCoverImgId(Object coverImgId) {
                this.coverImgId = coverImgId;
            }

            public Object getCoverImgUrl() {
                return coverImgUrl;
            }

            public void setCoverImgUrl(Object coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            /**
             * Returned exactly as stored. The adapter joins it with getEndTime using the 至
             * separator.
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

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            /**
             * Returns 0 both for an explicit zero and for a value never set.
             */
            public int getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(int serviceTime) {
                this.serviceTime = serviceTime;
            }

            public Object getVolunteerCount() {
                return volunteerCount;
            }

            public void setVolunteerCount(Object volunteerCount) {
                this.volunteerCount = volunteerCount;
            }

            public Object getRegisterCount() {
                return registerCount;
            }

            public void setRegisterCount(Object registerCount) {
                this.registerCount = registerCount;
            }

            public Object getVolunteerSkillCount() {
                return volunteerSkillCount;
            }

            public void setVolunteerSkillCount(Object volunteerSkillCount) {
                this.volunteerSkillCount = volunteerSkillCount;
            }

            public Object getRegisterSkillCount() {
                return registerSkillCount;
            }

            public void setRegisterSkillCount(Object registerSkillCount) {
                this.registerSkillCount = registerSkillCount;
            }

            public Object getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(Object showStatus) {
                this.showStatus = showStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * isDelete is an Object, not a boolean, so on a fresh instance it is null rather than
             * false.
             */
            public Object getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Object isDelete) {
                this.isDelete = isDelete;
            }

            public Object getRichId() {
                return richId;
            }

            public void setRichId(Object richId) {
                this.richId = richId;
            }

            public Object getJobName() {
                return jobName;
            }

            public void setJobName(Object jobName) {
                this.jobName = jobName;
            }

            public Object getSkillJobName() {
                return skillJobName;
            }

            public void setSkillJobName(Object skillJobName) {
                this.skillJobName = skillJobName;
            }

            public Object getSkillId() {
                return skillId;
            }

            public void setSkillId(Object skillId) {
                this.skillId = skillId;
            }

            public Object getVolunteerId() {
                return volunteerId;
            }

            public void setVolunteerId(Object volunteerId) {
                this.volunteerId = volunteerId;
            }

            public Object getContentText() {
                return contentText;
            }

            public void setContentText(Object contentText) {
                this.contentText = contentText;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getSkillName() {
                return skillName;
            }

            public void setSkillName(Object skillName) {
                this.skillName = skillName;
            }

            /**
             * skillDTOS is untyped here, so it holds whatever Object the deserializer supplies for
             * that key.
             */
            public Object getSkillDTOS() {
                return skillDTOS;
            }

            public void setSkillDTOS(Object skillDTOS) {
                this.skillDTOS = skillDTOS;
            }

            /**
             * Read by each of the adapter's four status checks. Values outside 0 to 3 are returned
             * unchanged and match no branch there.
             */
            public int getOrderStatus() {
                return orderStatus;
            }

            /**
             * No range check: any int is accepted, including codes the adapter has no label for.
             */
            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Object getActivitySkillId() {
                return activitySkillId;
            }

            public void setActivitySkillId(Object activitySkillId) {
                this.activitySkillId = activitySkillId;
            }

            public String getActivityOrderId() {
                return activityOrderId;
            }

            public void setActivityOrderId(String activityOrderId) {
                this.activityOrderId = activityOrderId;
            }

            public Object getSkillNames() {
                return skillNames;
            }

            public void setSkillNames(Object skillNames) {
                this.skillNames = skillNames;
            }

            /**
             * Returns the lowercase volunteerName field, never the capitalised VolunteerName field
             * declared next to it.
             */
            public Object getVolunteerName() {
                return volunteerName;
            }

            public void setVolunteerName(Object volunteerName) {
                this.volunteerName = volunteerName;
            }
        }
    }
}
