/*
 * A BaseQuickAdapter that fills one row of the audit_ad_item layout for each visit-request entry.
 * convert picks the status badge from isAgreed, and then from status, and loads the avatar or
 * falls back to a placeholder. It also sets the creation date, the visit date, a title built from
 * the visitor name and the community name. Each text is written only when its source value is
 * non-blank.
 */
package vip.alleys.qianji_app.ui.message.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.bean.VisitMsgBean;

public class MyAuditAdAdapter extends BaseQuickAdapter<VisitMsgBean.DataBean.ListBean, BaseViewHolder> {

    private int index;
    private boolean ischeck;
    private boolean mshow;
    private int isshow = 0;
    private int IsAgreed;
    private LinearLayout ll_audit;
    private AppCompatImageView ivhelp;
    private int isread;
    private ArrayList<Boolean> arrdata;
    private CheckBox view;
    private TextView view_tips;
    private boolean misread = true;

    /**
     * Passes the row layout and the backing list to the base adapter, which calls convert for each
     * visible position.
     */
    public MyAuditAdAdapter(ArrayList<VisitMsgBean.DataBean.ListBean> listMyAudit) {
        super(R.layout.audit_ad_item,listMyAudit);

    }

    @Override
    protected void convert(BaseViewHolder helper, VisitMsgBean.DataBean.ListBean data) {
        // These fields are reassigned on every convert, so they only ever refer to the row
        // currently being bound.
        ll_audit = helper.getView(R.id.ll_audit);
        ivhelp = helper.getView(R.id.iv_help);

        // isAgreed 0 means pending: the action area shows and the badge hides. Values 1, 2 and 3
        // each hide the action area and show their own badge icon.
        if(data.getIsAgreed() == 0){
            ivhelp.setVisibility(View.GONE);
            ll_audit.setVisibility(View.VISIBLE);
        }
        if(data.getIsAgreed() == 1){
            ivhelp.setVisibility(View.VISIBLE);
            ivhelp.setImageResource(R.mipmap.icon_yty);
            ll_audit.setVisibility(View.GONE);
        }
        if (data.getIsAgreed() ==2) {
            ivhelp.setVisibility(View.VISIBLE);
            ivhelp.setImageResource(R.mipmap.icon_yjj);
            ll_audit.setVisibility(View.GONE);
        }
        if (data.getIsAgreed() ==3) {
            ivhelp.setVisibility(View.VISIBLE);
            ivhelp.setImageResource(R.mipmap.icon_ysx);
            ll_audit.setVisibility(View.GONE);
        }
        // Checked last so it overrides the isAgreed choice. For example, isAgreed 1 with status 2
        // ends up showing icon_ycx.
        if (data.getStatus() ==2) {
            ivhelp.setVisibility(View.VISIBLE);
            ivhelp.setImageResource(R.mipmap.icon_ycx);
            ll_audit.setVisibility(View.GONE);
        }
        // A blank avatar skips image loading and puts back the layout's placeholder.
        if (StringUtils.isNotBlank(data.getAvatar())){
            BitmapUtils.bitmap(getContext(),helper.getView(R.id.img_my_shezhi),data.getAvatar());
        } else {
            // An empty source supersedes a load still pending for this recycled view.
            BitmapUtils.bitmap(getContext(),helper.getView(R.id.img_my_shezhi),"");
            ((ImageView) helper.getView(R.id.img_my_shezhi)).setImageResource(R.drawable.ph);
        }
        if (StringUtils.isNotBlank(data.getCreateDate())){
            helper.setText(R.id.tv_carad,data.getCreateDate());
        }
        if (StringUtils.isNotBlank(data.getOrderStartTime())){
            // substring(0, 10) keeps only the first ten characters, so a value such as "YYYY-MM-DD
            // hh:mm:ss" is shown as "YYYY-MM-DD".
            helper.setText(R.id.tv_shehe_data,"访问日期："+data.getOrderStartTime().substring(0, 10).trim());
        }
        if (StringUtils.isNotBlank(data.getVisitorName())){
            // inviteVisit 1 gets a fixed title suffix; any other value uses the str_visit_order
            // string resource after the visitor name.
            if(data.getInviteVisit() == 1){
                helper.setText(R.id.tv_shenhe_title,"来自 “"+data.getVisitorName()+"”的走亲访友");
            }else
            helper.setText(R.id.tv_shenhe_title,"来自 “"+data.getVisitorName()+"”的"+getContext().getString(R.string.str_visit_order));
        }
        if (StringUtils.isNotBlank(data.getParkingName())){
            helper.setText(R.id.tv_shenhe_community,"访问社区："+data.getParkingName());
        }
    }

}
