/*
 * Holds a status code, a message and a page record whose list carries messages with bill id,
 * content, creation date, id, read flag, primary type, template code, title and a check flag.
 * NotificationActivity loads pages into this type, appends the list entries, and calls setIsRead
 * after marking one read.
 */
package vip.alleys.qianji_app.ui.message.bean;

import java.util.List;

public class MessageBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        /**
         * NotificationActivity appends this list and reads its size to decide whether to keep
         * paging. A size below 10 stops further loads.
         */
        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String billId;
            /**
             * A boolean with a setter, so a caller can change it on an entry without touching the
             * other fields.
             */
            private boolean check;
            private String content;
            private String createDate;
            private String id;
            /**
             * NotificationActivity treats 0 as unread and sets 1 after a successful mark-read
             * call.
             */
            private int isRead;
            private int primaryType;
            private String tempCode;
            private String title;

            public String getBillId() { return billId; }
            public boolean getCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
            public String getContent() { return content; }
            public String getCreateDate() { return createDate; }
            public String getId() { return id; }
            public int getIsRead() { return isRead; }
            public void setIsRead(int isRead) { this.isRead = isRead; }
            public int getPrimaryType() { return primaryType; }
            public String getTempCode() { return tempCode; }
            public String getTitle() { return title; }
        }
    }
}
