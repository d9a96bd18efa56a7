/*
 * An empty class with no fields or methods; it holds no data.
 */
package vip.alleys.qianji_app.bean;

public class AppRoveBean {
}
