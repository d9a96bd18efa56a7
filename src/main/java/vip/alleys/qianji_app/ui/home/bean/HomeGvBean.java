/*
 * Value pairing one or two name strings with an Integer url; the two-argument constructor leaves
 * name2 null, and nothing can be changed after construction.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class HomeGvBean {
    private String name;
    private String name2;
    private Integer url;

    public HomeGvBean(String name, Integer url) {
        this.name = name;
        this.url = url;
    }

    public HomeGvBean(String name, String name2, Integer url) {
        this.name = name;
        this.name2 = name2;
        this.url = url;
    }

    public String getName() { return name; }
    public String getName2() { return name2; }
    public Integer getUrl() { return url; }
}
