/*
 * A banner fragment base that also gains EssayAction's default methods and adds no members.
 */
package vip.alleys.qianji_app.base;

import vip.alleys.qianji_app.adapter.EssayAction;

public class BaseEssayFragment extends BaseBannerFragment implements EssayAction {
}
