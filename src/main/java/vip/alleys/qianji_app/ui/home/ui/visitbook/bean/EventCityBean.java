/*
 * Immutable id and name pair, set once in the constructor and read back through two getters.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook.bean;

public class EventCityBean {
    private String id;
    private String name;

    public EventCityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
