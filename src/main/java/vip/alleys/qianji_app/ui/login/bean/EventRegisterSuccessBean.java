/*
 * Declares an empty class whose instances hold no fields or state.
 */
package vip.alleys.qianji_app.ui.login.bean;

public class EventRegisterSuccessBean {
}
