/*
 * Binds a user's parking spaces into cards. Each card shows the parking name, the space code, the
 * current car or an idle label, a validity range cut to its first ten characters per end, and an
 * ownership tag for entries whose isSteward is 0.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;

public class ParkingAdapter extends BaseQuickAdapter<MyParkingBean.DataBean, BaseViewHolder> {

    public ParkingAdapter(List<MyParkingBean.DataBean> data) {
        super(R.layout.view_banner_item_my_parking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyParkingBean.DataBean item) {

        helper.setText(R.id.view_parking_address,item.getParkingName());
        helper.setText(R.id.tv_parking_name,item.getParkCode());
        // A blank car number shows the idle label instead of an empty field.
        helper.setText(R.id.tv_parking_carnumber,StringUtils.isNotBlank(item.getCurrentCarNum())?item.getCurrentCarNum():"空闲");

        // Both times must be non-blank. substring(0, 10) keeps the first ten characters, so each
        // time string must be at least ten characters long, or StringIndexOutOfBoundsException is
        // thrown.
        if (StringUtils.isNotBlank(item.getStartTime())&&StringUtils.isNotBlank(item.getEndTime())){
            helper.setText(R.id.tv_parking_carvalidity,"车位有效期："+item.getStartTime().substring(0, 10).trim()+"至"+item.getEndTime().substring(0, 10).trim());
        }else {
            // If either time is missing, a placeholder is shown instead of a half-filled range.
            helper.setText(R.id.tv_parking_carvalidity,"车位有效期："+"--");
        }
        // The tag is set only when isSteward is 0 and parkType is 0, 1 or 2; otherwise the view
        // is left empty.
        helper.setText(R.id.tv_parking_common,"");
        // Text and background are reset before the checks because cards are recycled; a
        // non-matching item would otherwise keep the previous item's tag.
        helper.setBackgroundResource(R.id.tv_parking_common,0);
        if (item.getIsSteward()==0){
            if (item.getParkType()==0){
                helper.setText(R.id.tv_parking_common,"自有");
                helper.setBackgroundResource(R.id.tv_parking_common,R.mipmap.icon_zy);
            }else if (item.getParkType()==1){
                helper.setText(R.id.tv_parking_common,"公共");
                helper.setBackgroundResource(R.id.tv_parking_common,R.mipmap.icon_gg);
            } else if (item.getParkType()==2) {
                helper.setText(R.id.tv_parking_common,"租赁");
                helper.setBackgroundResource(R.id.tv_parking_common,R.mipmap.icon_zl);

            }
        }
    }
}
