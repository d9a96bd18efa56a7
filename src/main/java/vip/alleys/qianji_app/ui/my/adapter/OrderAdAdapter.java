/*
 * Binds each visit-order row, picking the status label, text colours, icon and the visibility of
 * the repeal and again buttons from the item's status fields and the adapter's mode in code. For
 * modes 0 and 1, convert picks a label from status, inviteVisit, manageAgree and isAgreed, and
 * getTextColorByStatus writes the matching look into adapter fields that a later block applies to
 * the views. Mode 2 sets the views directly from status. The look fields belong to the adapter,
 * not to a row, so each row applies whatever the most recent getTextColorByStatus call left there.
 * setCode changes the mode and rebinds all rows.
 */
package vip.alleys.qianji_app.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.bean.OrderBean;

public class OrderAdAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Display mode set through setCode. 0 and 1 use the look derived from status. 2 uses its own
     * mapping of status 0 to 3. 1 also replaces the date with startDate and hides the repeal
     * button when startDate is present.
     */
    private int code = 0;
    /**
     * These fields hold the look chosen by getTextColorByStatus until the common block applies it.
     * They are overwritten, never reset, between rows.
     */
    private boolean orderRepealShow;
    private boolean orderAgainShow;
    private int tvHomeAdTextColor;
    private int orderDateTextColor;
    private int tvOrderIdTextColor;
    private int tvOrderCreateColor;
    private int ivHomeAdPhoto;
    private String statusText;

    private int statusTextColor;

    public OrderAdAdapter(ArrayList<OrderBean.DataBean.ListBean> listBeans) {
        super(R.layout.order_ad_item, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.ListBean item) {
        if (item.getParkingName() != null) {
            helper.setText(R.id.tv_home_ad_name, item.getParkingName());
        }
        // A start time longer than 10 characters is cut to its first 10, so a 19-character
        // timestamp shows only its date part. A shorter value is shown whole, and null shows only
        // the prefix.
        if (item.getOrderStartTime() != null && item.getOrderStartTime().length() > 10) {
            helper.setText(R.id.order_data, "访问日期：" + item.getOrderStartTime().substring(0, 10));
        } else {
            helper.setText(R.id.order_data, "访问日期：" + (item.getOrderStartTime() != null ? item.getOrderStartTime() : ""));
        }
        // Status is checked first. Values 8, 10 and 12 give 已失效, 11 gives 已结束 and 2 gives 已撤销, and
        // these skip all the invite checks below.
        if (code == 0 || code == 1) {
            if (item.getStatus() == 8 || item.getStatus() == 10 || item.getStatus() == 12) {//已失效
                getTextColorByStatus("已失效");
            } else if (item.getStatus() == 11) {//已结束
                getTextColorByStatus("已结束");
            } else if (item.getStatus() == 2) {//已撤销
                getTextColorByStatus("已撤销");
            } else {

                // The ifs below are not chained with else, so when several match, the last one
                // wins. manageAgree 0 with isAgreed 2 first picks 待审核 and then 已拒绝, which sets
                // orderRepealShow back to false. Here both sides must agree for 已同意, while either
                // side alone can give 已拒绝 or 已失效.
                if (item.getInviteVisit() == 2) {//状态为邀请访问、申请访问

                    if (item.getManageAgree() == 0 || item.getIsAgreed() == 0) {
                        getTextColorByStatus("待审核");
                        // Must come after getTextColorByStatus, which sets orderRepealShow to
                        // true. The check on orderEndTime then decides the final visibility of the
                        // repeal button.
                        if (TimeUtils.compareDate(item.getOrderEndTime())) {//如果已经过期，则不显示撤销按钮
                            orderRepealShow = true;
                        } else {
                            orderRepealShow = false;
                        }
                    }
                    if (item.getManageAgree() == 1 && item.getIsAgreed() == 1) {
                        getTextColorByStatus("已同意");
                    }
                    if (item.getManageAgree() == 2 || item.getIsAgreed() == 2) {
                        getTextColorByStatus("已拒绝");
                    }
                    if (item.getManageAgree() == 3 || item.getIsAgreed() == 3) {//已过期  重新邀请访问
                        getTextColorByStatus("已失效");
                    }
                }


                // inviteVisit 1 looks only at isAgreed, and 3 below only at manageAgree. An
                // inviteVisit outside 1 to 3 makes no getTextColorByStatus call, so the look
                // fields keep their current values.
                if (item.getInviteVisit() == 1) {
                    if (item.getIsAgreed() == 0) {
                        getTextColorByStatus("待审核");
                        if (TimeUtils.compareDate(item.getOrderEndTime())) {//如果已经过期，则不显示撤销按钮

                            orderRepealShow = true;
                        } else {
                            orderRepealShow = false;
                        }
                    }
                    if (item.getIsAgreed() == 1) {
                        getTextColorByStatus("已同意");
                    }
                    if (item.getIsAgreed() == 2) {
                        getTextColorByStatus("已拒绝");
                    }
                    if (item.getIsAgreed() == 3) {//已过期  重新邀请访问
                        getTextColorByStatus("已失效");
                    }

                }
                if (item.getInviteVisit() == 3) {
                    if (item.getManageAgree() == 0) {
                        getTextColorByStatus("待审核");
                        if (TimeUtils.compareDate(item.getOrderEndTime())) {//如果已经过期，则不显示撤销按钮

                            orderRepealShow = true;
                        } else {
                            orderRepealShow = false;
                        }
                    }
                    if (item.getManageAgree() == 1) {
                        getTextColorByStatus("已同意");
                    }
                    if (item.getManageAgree() == 2) {
                        getTextColorByStatus("已拒绝");
                    }
                    if (item.getManageAgree() == 3) {//已过期  重新邀请访问
                        getTextColorByStatus("已失效");
                    }

                }
            }


        }
        // Mode 2 writes the views straight from status 0 to 3. It leaves the look fields and the
        // photo untouched.
        if (code == 2) {
            // Hides the repeal button by default. Only status 0 shows it again.
            helper.setGone(R.id.iv__order_repeal, true);
            if (item.getStatus() == 0) {
                helper.setText(R.id.order_status, "待审核");
                helper.setTextColorRes(R.id.order_status, R.color.black);
                helper.setVisible(R.id.iv__order_repeal, true);
                helper.setVisible(R.id.iv__order_again, false);
                helper.setTextColorRes(R.id.tv_home_ad_name, R.color.black);
                helper.setTextColorRes(R.id.order_data, R.color.black);
                helper.setTextColorRes(R.id.tv_order_id, R.color.black);
                helper.setTextColorRes(R.id.tv_order_creade, R.color.text_common_hint);
            }
            if (item.getStatus() == 1) {
                helper.setText(R.id.order_status, "已同意");
                helper.setVisible(R.id.iv__order_repeal, false);
                helper.setVisible(R.id.iv__order_again, true);
                helper.setTextColorRes(R.id.order_status, R.color.tv_repeal);
                helper.setTextColorRes(R.id.tv_home_ad_name, R.color.black);
                helper.setTextColorRes(R.id.order_data, R.color.black);
                helper.setTextColorRes(R.id.tv_order_id, R.color.black);
                helper.setTextColorRes(R.id.tv_order_creade, R.color.text_common_hint);
            }
            if (item.getStatus() == 2) {
                helper.setText(R.id.order_status, "已拒绝");
                helper.setVisible(R.id.iv__order_repeal, false);
                helper.setVisible(R.id.iv__order_again, true);
                helper.setTextColorRes(R.id.tv_home_ad_name, R.color.black);
                helper.setTextColorRes(R.id.order_data, R.color.black);
                helper.setTextColorRes(R.id.tv_order_id, R.color.black);
                helper.setTextColorRes(R.id.tv_order_creade, R.color.text_common_hint);
            }
            if (item.getStatus() == 3) {
                helper.setText(R.id.order_status, "已失效");
                helper.setVisible(R.id.iv__order_repeal, false);
                helper.setVisible(R.id.iv__order_again, true);
                helper.setTextColorRes(R.id.order_status, R.color.text_common_hint);
                helper.setTextColorRes(R.id.tv_home_ad_name, R.color.text_common_hint);
                helper.setTextColorRes(R.id.order_data, R.color.text_common_hint);
                helper.setTextColorRes(R.id.tv_order_id, R.color.text_common_hint);
                helper.setTextColorRes(R.id.tv_order_creade, R.color.text_common_hint);
            }

            // Replaces the date written at the top with startDate, cut to 10 characters in the
            // same way.
            if (item.getStartDate() != null && item.getStartDate().length() > 10) {
                helper.setText(R.id.order_data, "访问日期：" + item.getStartDate().substring(0, 10));
            } else {
                helper.setText(R.id.order_data, "访问日期：" + (item.getStartDate() != null ? item.getStartDate() : ""));
            }
        }


        // Applies the fields set by getTextColorByStatus. This block runs for every code except 2,
        // whose block above sets the row's look itself.
        if (code != 2) {
            helper.setText(R.id.order_status, statusText);
            helper.setTextColorRes(R.id.order_status, statusTextColor);
            helper.setVisible(R.id.iv__order_repeal, orderRepealShow);
            helper.setVisible(R.id.iv__order_again, orderAgainShow);
            helper.setTextColorRes(R.id.tv_home_ad_name, tvHomeAdTextColor);
            helper.setTextColorRes(R.id.order_data, orderDateTextColor);
            helper.setTextColorRes(R.id.tv_order_id, tvOrderIdTextColor);
            helper.setTextColorRes(R.id.tv_order_creade, tvOrderCreateColor);
            helper.setImageResource(R.id.iv_home_ad_photo, ivHomeAdPhoto);
        }


        // Set after the status blocks, which only change the colour of tv_order_id and
        // tv_order_creade, so these texts keep that colour.
        if (item.getCode() != null) {
            helper.setText(R.id.tv_order_id, "订单编号：" + item.getCode());
        }

        if (item.getCreateDate() != null) {
            helper.setText(R.id.tv_order_creade, "创建时间：" + item.getCreateDate());
        }

        // Runs after the common block. So in mode 1 a non-null startDate hides the repeal button
        // whatever status chose, and the date shows the first 10 characters of startDate.
        // substring(0, 10) expects startDate to have at least 10 characters.
        if (code == 1) {
            if (item.getStartDate() != null) {
                helper.setGone(R.id.iv__order_repeal, true);
                helper.setText(R.id.order_data, "访问日期：" + item.getStartDate().substring(0, 10));
            }

        }
    }

    /**
     * Stores the mode and calls notifyDataSetChanged, so every row binds again under the new mode.
     */
    public void setCode(int code) {
        this.code = code;
        notifyDataSetChanged();
    }

    public int getCode() {
        return code;
    }

    /**
     * Records the label and sets all eight look fields for the six known labels; any other string
     * changes only statusText. 待审核 shows the repeal button and uses icon_fwsq. 已失效, 已撤销 and 已结束
     * grey out every text, show the again button and use icon_hhsq. 已同意 and 已拒绝 keep black texts
     * and colour the status with tv_repeal or tv_red.
     */
    private void getTextColorByStatus(String s) {
        statusText = s;
        switch (s) {
            case "待审核":

                statusTextColor = R.color.black;
                orderRepealShow = true;
                orderAgainShow = false;
                tvHomeAdTextColor = R.color.black;
                orderDateTextColor = R.color.black;
                tvOrderIdTextColor = R.color.black;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_fwsq;
                break;
            case "已失效":


                statusTextColor = R.color.text_common_hint;
                orderRepealShow = false;
                orderAgainShow = true;
                tvHomeAdTextColor = R.color.text_common_hint;
                orderDateTextColor = R.color.text_common_hint;
                tvOrderIdTextColor = R.color.text_common_hint;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_hhsq;

                break;
            case "已撤销":

                statusTextColor = R.color.text_common_hint;
                orderRepealShow = false;
                orderAgainShow = true;
                tvHomeAdTextColor = R.color.text_common_hint;
                orderDateTextColor = R.color.text_common_hint;
                tvOrderIdTextColor = R.color.text_common_hint;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_hhsq;
                break;
            case "已结束":

                statusTextColor = R.color.text_common_hint;
                orderRepealShow = false;
                orderAgainShow = true;
                tvHomeAdTextColor = R.color.text_common_hint;
                orderDateTextColor = R.color.text_common_hint;
                tvOrderIdTextColor = R.color.text_common_hint;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_hhsq;

                break;
            case "已同意":
                statusTextColor = R.color.tv_repeal;
                orderRepealShow = false;
                orderAgainShow = true;
                tvHomeAdTextColor = R.color.black;
                orderDateTextColor = R.color.black;
                tvOrderIdTextColor = R.color.black;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_fwsq;

                break;
            case "已拒绝":
                statusTextColor = R.color.tv_red;
                orderRepealShow = false;
                orderAgainShow = true;
                tvHomeAdTextColor = R.color.black;
                orderDateTextColor = R.color.black;
                tvOrderIdTextColor = R.color.black;
                tvOrderCreateColor = R.color.text_common_hint;
                ivHomeAdPhoto = R.mipmap.icon_fwsq;

                break;
        }
    }
}
