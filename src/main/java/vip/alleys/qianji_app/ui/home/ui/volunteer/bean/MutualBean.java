/*
 * Holds an integer code and a data object listing orders. Each order has an address, id,
 * parkingId, shipTime and goods entries that carry only a name. VolunteerIndexActivity reads
 * data.list from this type and copies it into its preview list only after a zero code.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.bean;

import java.util.List;

public class MutualBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() { return list; }

        public static class ListBean {
            private String address;
            /**
             * Each goods entry holds just a name. The list is null when absent.
             */
            private List<GoodsVoListBean> goodsVoList;
            private String id;
            private String parkingId;
            private String shipTime;

            public String getAddress() { return address; }
            public List<GoodsVoListBean> getGoodsVoList() { return goodsVoList; }
            public String getId() { return id; }
            public String getParkingId() { return parkingId; }
            public String getShipTime() { return shipTime; }

            public static class GoodsVoListBean {
                private String goodsName;

                public String getGoodsName() { return goodsName; }
            }
        }
    }
}
