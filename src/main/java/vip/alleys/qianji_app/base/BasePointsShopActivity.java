/*
 * A banner and essay activity base that also gains initPointsShop from PointsShopAction.
 */
package vip.alleys.qianji_app.base;

import vip.alleys.qianji_app.adapter.PointsShopAction;

public class BasePointsShopActivity extends BaseBannerActivity implements PointsShopAction {
}
