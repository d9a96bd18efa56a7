/*
 * Only the nested DataBean holds data: a list of entries, each exposing a single tontent string.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;

public class ScripturesBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String tontent;

            public String getTontent() { return tontent; }
        }
    }
}
