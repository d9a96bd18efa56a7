package vip.alleys.qianji_app.ui.neighborhood.bean;

/**
 * <pre>
 *     desc   : 我的邻里--工匠订单信息变化事件
 * </pre>
 */
public class EventMyNeiOrderMessage {
}
