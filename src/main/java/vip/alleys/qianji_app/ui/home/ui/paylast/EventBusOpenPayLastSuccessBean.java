/*
 * Declares an empty class with no fields or methods; any use relies only on its type.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

public class EventBusOpenPayLastSuccessBean {
}
