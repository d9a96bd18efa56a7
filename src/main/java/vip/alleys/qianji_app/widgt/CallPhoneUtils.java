/*
 * Declares a class with no fields or methods.
 */
package vip.alleys.qianji_app.widgt;

public class CallPhoneUtils  {
}
