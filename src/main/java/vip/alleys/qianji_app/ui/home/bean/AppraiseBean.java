/*
 * Holds an index, which alone can be set, and score and value strings that are only read.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class AppraiseBean {
    private int index;
    private String score;
    private String value;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getScore() { return score; }
    public String getValue() { return value; }
}
