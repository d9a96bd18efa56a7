/*
 * A banner activity base that also gains EssayAction's default methods and adds no members.
 */
package vip.alleys.qianji_app.base;

import vip.alleys.qianji_app.adapter.EssayAction;

public class BaseEssayActivity extends BaseBannerActivity implements EssayAction {
}
