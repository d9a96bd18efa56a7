/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package vip.alleys.qianji_app.ui.home.bean;

public class DeleteCarBean {
}
