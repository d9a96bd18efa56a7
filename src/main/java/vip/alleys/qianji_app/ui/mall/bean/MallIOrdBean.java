/*
 * Four-level holder for a page of orders. Data wraps a list of orders, each with creation date,
 * id, serial and an int status. Each order lists goods with name and price, plus an info record
 * that holds only a picture URL.
 */
package vip.alleys.qianji_app.ui.mall.bean;

import java.util.List;

public class MallIOrdBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String createDate;
            private List<DataBean.ListBean.GoodsVoListBean> goodsVoList;
            private String id;
            private String orderSn;
            /**
             * Primitive int, so a missing status reads as 0 rather than null.
             */
            private int orderStatus;

            public String getCreateDate() { return createDate; }
            public List<DataBean.ListBean.GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
            public String getId() { return id; }
            public String getOrderSn() { return orderSn; }
            public int getOrderStatus() { return orderStatus; }

            public static class GoodsVoListBean {
                private GoodsInfoVOBean goodsInfoVO;
                private String goodsName;
                /**
                 * Price is a String, so format or parse it where it is used.
                 */
                private String price;

                public GoodsInfoVOBean getGoodsInfoVO() { return goodsInfoVO; }
                public String getGoodsName() { return goodsName; }
                public String getPrice() { return price; }

                /**
                 * A separate class from MallOredrDetail's GoodsInfoVOBean, which has the same
                 * simple name and many more fields.
                 */
                public static class GoodsInfoVOBean {
                    private String picUrl;

                    public String getPicUrl() { return picUrl; }
                }
            }
        }
    }
}
