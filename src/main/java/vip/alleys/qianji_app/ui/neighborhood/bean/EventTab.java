/*
 * Carries one int tab value, set only in the constructor and read through getTab.
 */
package vip.alleys.qianji_app.ui.neighborhood.bean;

public class EventTab {
    private int tab;

    public EventTab(int tab) {
        this.tab = tab;
    }

    public int getTab() { return tab; }
}
