package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

public class CityBean {

    public static class DataBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
