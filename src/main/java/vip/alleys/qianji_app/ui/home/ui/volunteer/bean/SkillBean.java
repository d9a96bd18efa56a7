/*
 * Holds an integer code and a data object listing orders. Each order has a price, creation date,
 * id, order number, status, platform rate and goods entries. Each goods entry has a name and a
 * goodsInfoVO object holding one picture URL string. Only getters are declared at every level.
 * VolunUserBean imports a different class with the same name from the ui.home.bean package.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class SkillBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * actualPrice and orderStatus are ints, while platformRate stays a string.
             */
            private int actualPrice;
            private String createDate;
            private List<GoodsVoListBean> goodsVoList;
            private String id;
            private String orderSn;
            private int orderStatus;
            private String platformRate;

            public int getActualPrice() { return actualPrice; }
            public String getCreateDate() { return createDate; }
            public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
            public String getId() { return id; }
            public String getOrderSn() { return orderSn; }
            public int getOrderStatus() { return orderStatus; }
            public String getPlatformRate() { return platformRate; }

            public static class GoodsVoListBean {
                /**
                 * The picture is reached through this nested object, so it can be null even when
                 * goodsName is set.
                 */
                private GoodsInfoVOBean goodsInfoVO;
                private String goodsName;

                public GoodsInfoVOBean getGoodsInfoVO() { return goodsInfoVO; }
                public String getGoodsName() { return goodsName; }

                public static class GoodsInfoVOBean {
                    private String picUrl;

                    public String getPicUrl() { return picUrl; }
                }
            }
        }
    }
}
