/*
 * The outer class is empty; DataBeanList pairs one car from MyCarBean with a list of such cars,
 * both settable and both null until set.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class MyCarBean2 {

    public static class DataBeanList {
        private MyCarBean.DataBean bean;
        private List<MyCarBean.DataBean> data;

        public MyCarBean.DataBean getBean() { return bean; }
        public void setBean(MyCarBean.DataBean bean) { this.bean = bean; }
        public List<MyCarBean.DataBean> getData() { return data; }
        public void setData(List<MyCarBean.DataBean> data) { this.data = data; }
    }
}
