/*
 * Read-only nested holder: a named entry with a list of CityListBean.
 */
package vip.alleys.qianji_app.bean;

import java.util.List;

public class JsonBean {
    private List<CityListBean> cityList;
    private String name;

    public List<CityListBean> getCityList() { return cityList; }
    public String getName() { return name; }

    /**
     * Each entry has its own name and a list of area strings.
     */
    public static class CityListBean {
        private List<String> area;
        private String name;

        public List<String> getArea() { return area; }
        public String getName() { return name; }
    }
}
