/*
 * Binds each row of a record list: a title mapped from the item's appcode, the amount with a sign,
 * and the creation time. The mode in code, set through setCode, picks one of two tables from
 * appcode to title. It also picks whether the amount is shown after a plus or a minus. The res
 * field carries the chosen title from the switch to the title view within one convert call.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.BalanceRecordBean;

public class OrderRecordAdapter extends BaseQuickAdapter<BalanceRecordBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * Cleared at the start of each row and assigned inside the switches below.
     */
    private String res = "";
    /**
     * 1 selects the first title table and a + sign. Any other value selects the second table and a
     * - sign.
     */
    private int code = 1;


    public OrderRecordAdapter(ArrayList<BalanceRecordBean.DataBean.ListBean> listBeans) {
        super(R.layout.order_record_item, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRecordBean.DataBean.ListBean item) {
        // res is a field shared by all rows, so without this reset an unmatched appcode would show
        // the previous row's title.
        res = "";
        // When appcode is null, the title is left blank.
        if (item.getAppcode() != null) {
            // Resource text that is put in front of a few titles. It is read for every row that
            // has an appcode.
            String visit = getContext().getString(R.string.str_visit_order);
            // Both tables have 29 keys and share most of them. They give different titles for
            // add_shop_order, apply_order, apply_order_source and shop_mutual_order. Each has one
            // key the other lacks: apply_order_refund_source here and order_credit_refund in the
            // other. An appcode found in neither leaves the title empty.
            if (code == 1) {
                switch (item.getAppcode()) {
                    case "add_user"://用户注册
                        res = "用户注册";
                        break;
                    case "add_user_steward"://管家注册
                        res = "管家添加";
                        break;
                    case "add_user_driver"://驾驶人添加
                        res = "驾驶人添加";
                        break;
                    case "add_user_car"://添加车辆
                        res = "添加新的车辆";
                        break;
                    case "add_user_park"://添加车位
                        res = "添加新的车位";
                        break;
                    case "add_user_friend"://添加好友
                        res = "好友添加";
                        break;
                    case "add_shop_order"://购买商品
                        res = "取消积分商城订单";
                        break;
                    case "release_order"://撤销车位发布单
                        res = "撤销车位发布单";
                        break;
                    case "sign_in_activity"://签到
                        res = "签到";
                        break;
                    case "activity_advert_read"://阅读任务
                        res = "阅读任务";
                        break;
                    case "parking_activity_score"://社区活动积分
                        res = "社区活动积分";
                        break;
                    case "apply_order"://车位共享收益
                        res = "车位共享收益";
                        break;
                    case "apply_order_source"://退还预约手续费
                        res = "退还预约手续费";
                        break;
                    case "visit_order_source"://走亲访友服务费
                        res = "走亲访友服务费";
                        break;
                    case "invite_order_source"://邀请访问服务费
                        res = "邀请访问服务费";
                        break;
                    case "apply_order_refund_source"://预约订单撤销，退还手续费
                        res = "预约订单撤销-退还手续费";
                        break;
                    case "apply_order_release"://退回扣除的车位发布单积分
                        res = "车位发布单使用成功-盈利积分";
                        break;
                    // apply_order_return and revoke_apply_order map to the same title in both
                    // tables.
                    case "apply_order_return"://退回扣除的积分
                        res = "信誉担保停车-订单撤销";
                        break;
                    case "revoke_apply_order"://撤销预约订单
                        res = "信誉担保停车-订单撤销";
                        break;
                    case "invite_visit_order"://邀请来访
                        res = "邀请来访";
                        break;
                    case "pay_diet_credit"://支付补缴积分
                        // In both tables the two pay_diet_credit and pay_diet_violate titles start
                        // with the str_visit_order text. In the second table apply_order_source
                        // does as well.
                        res = visit + "信誉担保-补缴积分";
                        break;
                    case "pay_diet_violate"://扣除补缴积分（违章）
                        res = visit + "订单超时-补缴积分";
                        break;
                    case "pay_diet"://支付待补缴订单
                        res = "支付待补缴订单";
                        break;
                    case "apply_visit_order"://申请到访
                        res = "申请到访";
                        break;
                    case "apply_order_credit"://信誉担保停车
                        res = "信誉担保停车";
                        break;
                    case "shop_mutual_order"://互助需求
                        res = "关闭互助需求";
                        break;
                    case "shop_volunteer_mutual_order"://志愿者互助需求收益
                        res = "志愿者互助需求收益";
                        break;
                    case "shop_volunteer_skill_order"://志愿者技能服务收益
                        res = "志愿者技能服务收益";
                        break;
                    case "shop_skill_order"://技能服务订单
                        res = "技能服务订单";
                        break;
                }
            } else {
                switch (item.getAppcode()) {
                    case "add_user"://用户注册
                        res = "用户注册";
                        break;
                    case "add_user_steward"://管家注册
                        res = "管家添加";
                        break;
                    case "add_user_driver"://驾驶人添加
                        res = "驾驶人添加";
                        break;
                    case "add_user_car"://添加车辆
                        res = "添加新的车辆";
                        break;
                    case "add_user_park"://添加车位
                        res = "添加新的车位";
                        break;
                    case "add_user_friend"://添加好友
                        res = "好友添加";
                        break;
                    case "add_shop_order"://购买商品
                        res = "技能商品兑换";
                        break;
                    case "release_order"://撤销车位发布单
                        res = "撤销车位发布单";
                        break;
                    case "sign_in_activity"://签到
                        res = "签到";
                        break;
                    case "activity_advert_read"://阅读任务
                        res = "阅读任务";
                        break;
                    case "parking_activity_score"://社区活动积分
                        res = "社区活动积分";
                        break;
                    case "apply_order"://车位预约
                        res = "车位预约";
                        break;
                    case "apply_order_source"://预约手续费
                        // Only this table puts the str_visit_order text in front of the
                        // apply_order_source title.
                        res = visit + "手续费";
                        break;
                    case "order_credit_refund"://预约停车补缴
                        res = "预约停车补缴";
                        break;
                    case "visit_order_source"://走亲访友服务费
                        res = "走亲访友服务费";
                        break;
                    case "invite_order_source"://邀请访问服务费
                        res = "邀请访问服务费";
                        break;
                    case "apply_order_release"://退回扣除的车位发布单积分
                        res = "车位发布单使用成功-盈利积分";
                        break;
                    case "apply_order_return"://退回扣除的积分
                        res = "信誉担保停车-订单撤销";
                        break;
                    case "revoke_apply_order"://撤销预约订单
                        res = "信誉担保停车-订单撤销";
                        break;
                    case "invite_visit_order"://邀请来访
                        res = "邀请来访";
                        break;
                    case "pay_diet_credit"://支付补缴积分
                        res = visit + "信誉担保-补缴积分";
                        break;
                    case "pay_diet_violate"://扣除补缴积分（违章）
                        res = visit + "订单超时-补缴积分";
                        break;
                    case "pay_diet"://支付待补缴订单
                        res = "支付待补缴订单";
                        break;
                    case "apply_visit_order"://申请到访
                        res = "申请到访";
                        break;
                    case "apply_order_credit"://信誉担保停车
                        res = "信誉担保停车";
                        break;
                    case "shop_mutual_order"://互助需求
                        res = "创建互助需求";
                        break;
                    case "shop_volunteer_mutual_order"://志愿者互助需求收益
                        res = "志愿者互助需求收益";
                        break;
                    case "shop_volunteer_skill_order"://志愿者技能服务收益
                        res = "志愿者技能服务收益";
                        break;
                    case "shop_skill_order"://技能服务订单
                        res = "技能服务订单";
                        break;
                }
            }

        }
        // Set even when res is empty, so a null or unknown appcode leaves the title view blank.
        helper.setText(R.id.tv_title, res);

        // The sign comes from the mode, not from the amount. With an amount of 5, mode 1 shows +5
        // and mode 2 shows -5.
        if (code == 1) {
            helper.setText(R.id.tv_number, "+" + item.getAmount());
        } else {
            helper.setText(R.id.tv_number, "-" + item.getAmount());
        }
        helper.setText(R.id.tv_time, item.getCreateDate());


    }

    /**
     * Only stores the mode and does not notify the adapter. Rows already shown keep their old
     * titles and sign until they are bound again.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
