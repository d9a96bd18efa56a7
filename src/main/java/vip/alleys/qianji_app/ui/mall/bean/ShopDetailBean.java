/*
 * Serializable holder for one goods item's detail. Code and message wrap a record with address,
 * brand, brief, detail text, serial, id, name, price, shop name, business hours, and a time-limit
 * window and status. It has three picture sources: one picUrl, a list of URL strings and a gallery
 * of url records. Attribute rows are name/value pairs with a flag, and they are the only mutable
 * part.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable. Adding a non-serializable field at any level
 * would make serializing the whole tree fail with NotSerializableException.
 */
public class ShopDetailBean implements Serializable {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean implements Serializable {
        private String address;
        /**
         * Declared as a List, so serialization works only if the list object stored here is itself
         * serializable, such as an ArrayList.
         */
        private List<DataBean.AttributesBean> attributes;
        private String brandName;
        private String brief;
        private String businessEndTime;
        private String businessStartTime;
        private String detail;
        private List<DataBean.GalleryBean> gallery;
        private String goodsSn;
        private String id;
        private String name;
        private String picUrl;
        /**
         * Plain URL strings, separate from both the gallery records and the single picUrl.
         */
        private List<String> picUrlArry;
        /**
         * String price, so parse it before doing any arithmetic.
         */
        private String retailPrice;
        private String shopBusinessName;
        private String timeLimitEnd;
        private String timeLimitStart;
        private int timeLimitStatus;

        public String getAddress() { return address; }
        public List<DataBean.AttributesBean> getAttributes() { return attributes; }
        public String getBrandName() { return brandName; }
        public String getBrief() { return brief; }
        public String getBusinessEndTime() { return businessEndTime; }
        public String getBusinessStartTime() { return businessStartTime; }
        public String getDetail() { return detail; }
        public List<DataBean.GalleryBean> getGallery() { return gallery; }
        public String getGoodsSn() { return goodsSn; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getPicUrl() { return picUrl; }
        public List<String> getPicUrlArry() { return picUrlArry; }
        public String getRetailPrice() { return retailPrice; }
        public String getShopBusinessName() { return shopBusinessName; }
        public String getTimeLimitEnd() { return timeLimitEnd; }
        public String getTimeLimitStart() { return timeLimitStart; }
        public int getTimeLimitStatus() { return timeLimitStatus; }

        /**
         * The only nested type with setters, so a caller can build or edit attribute rows, for
         * example setting redText on one row.
         */
        public static class AttributesBean implements Serializable {
            private String attribute;
            private String value;
            /**
             * False when unset.
             */
            private boolean redText;

            public String getAttribute() { return attribute; }
            public void setAttribute(String attribute) { this.attribute = attribute; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
            public boolean isRedText() { return redText; }
            public void setRedText(boolean redText) { this.redText = redText; }
        }

        public static class GalleryBean implements Serializable {
            private String url;

            public String getUrl() { return url; }
        }
    }
}
