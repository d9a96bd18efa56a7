/*
 * Holds a status code, a message and one record that combines an int status, a passageway group
 * name, an information record and a trucks record. The information record has category, departure,
 * destination, start and end time, contact name and mobile, number and units. The trucks record
 * holds only a car number.
 */
package vip.alleys.qianji_app.ui.message.bean;

public class FreightBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private InformationDTOBean informationDTO;
        private int status;
        /**
         * Nested record that is null when absent, so check it before calling getCarNum.
         */
        private TrucksDTOBean trucksDTO;
        private String passagewayGroupName;

        public InformationDTOBean getInformationDTO() { return informationDTO; }
        public int getStatus() { return status; }
        public TrucksDTOBean getTrucksDTO() { return trucksDTO; }
        public String getpassagewayGroupName() { return passagewayGroupName; }

        public static class InformationDTOBean {
            private String category;
            private String departure;
            private String destination;
            private String endTime;
            private String mobile;
            private String name;
            /**
             * Number and units are both strings, stored separately in this class.
             */
            private String number;
            /**
             * Times are Strings, and nothing here parses them or checks that start comes before
             * end.
             */
            private String startTime;
            private String units;

            public String getCategory() { return category; }
            public String getDeparture() { return departure; }
            public String getDestination() { return destination; }
            public String getEndTime() { return endTime; }
            public String getMobile() { return mobile; }
            public String getName() { return name; }
            public String getNumber() { return number; }
            public String getStartTime() { return startTime; }
            public String getUnits() { return units; }
        }

        public static class TrucksDTOBean {
            private String carNum;

            public String getCarNum() { return carNum; }
        }
    }
}
