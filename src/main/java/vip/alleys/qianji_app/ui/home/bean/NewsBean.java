/*
 * Response holder with a code, a message and a list of news items; each item has a name, a front
 * image address and a nested essayFormDTO carrying author name, remark and typePcode.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class NewsBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        private EssayFormDTOBean essayFormDTO;
        private String frontImgUrl;
        private String name;

        /**
         * Null until filled; nothing here substitutes a default, so check it before reading
         * authorName or remark.
         */
        public EssayFormDTOBean getEssayFormDTO() { return essayFormDTO; }
        public String getFrontImgUrl() { return frontImgUrl; }
        public String getName() { return name; }

        public static class EssayFormDTOBean {
            private String authorName;
            private String remark;
            private String typePcode;

            public String getAuthorName() { return authorName; }
            public String getRemark() { return remark; }
            public String getTypePcode() { return typePcode; }
        }
    }
}
