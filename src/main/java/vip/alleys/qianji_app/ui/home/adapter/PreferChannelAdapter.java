/*
 * Shows a list of VolunteerBean.DataBean entries as tappable rows, each labelled with its appcode
 * and carrying a check mark that a tap toggles. Selection lives in a SparseBooleanArray keyed by
 * adapter position. onBindViewHolder redraws the mark from that array, the click handler writes to
 * it, and getSelectedItem hands the same live array to callers. Each tap then passes the tapped
 * position to the listener registered through setOnItemClickListener.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.VolunteerBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.SkillListActivity;

public class PreferChannelAdapter extends RecyclerView.Adapter<PreferChannelAdapter.PreferChannelHolder> {

    private List<VolunteerBean.DataBean> lists;

    private OnRecyclerItemClickListener listener;

    /**
     * Maps each adapter position to its selected state, and a position never tapped has no entry
     * and reads as false. setDatas does not clear it, so its entries keep referring to positions
     * in whatever list is set afterwards.
     */
    private SparseBooleanArray selectLists;

    public PreferChannelAdapter(SkillListActivity mContext, List<VolunteerBean.DataBean> meList) {
        this.selectLists = new SparseBooleanArray();
        this.lists = meList;
        notifyDataSetChanged();
    }

    public void setDatas(List<VolunteerBean.DataBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public PreferChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prefer_channel_item, null);
        return new PreferChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PreferChannelHolder holder, final int position) {

        VolunteerBean.DataBean bean = lists.get(position);

        holder.channelItemTV.setText(bean.getAppcode());

        // The mark is set on every bind because holders are reused, and without this a recycled
        // row would keep the mark of the entry it showed before.
        if (selectLists.get(position) == false) {
            holder.selectedMarkImg.setVisibility(View.GONE);
        } else {
            holder.selectedMarkImg.setVisibility(View.VISIBLE);
        }

        holder.preferChannelItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle is decided by the mark's current visibility, not the stored value.
                // GONE becomes VISIBLE and records true, and VISIBLE becomes GONE and records
                // false.
                if (holder.selectedMarkImg.getVisibility() == View.GONE) {
                    holder.selectedMarkImg.setVisibility(View.VISIBLE);
                    selectLists.put(position, true);
                } else if (holder.selectedMarkImg.getVisibility() == View.VISIBLE) {
                    holder.selectedMarkImg.setVisibility(View.GONE);
                    selectLists.put(position, false);
                }

                // Runs after the selection is stored, so a listener reading getSelectedItem
                // already sees the new state of this position.
                listener.onRecyclerClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public SparseBooleanArray getSelectedItem() {
        return selectLists;
    }

    public class PreferChannelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.preferChannelItemLayout)
        RelativeLayout preferChannelItemLayout;
        @BindView(R.id.channelItemTV)
        TextView channelItemTV;
        @BindView(R.id.channelItemImg)
        ImageView channelItemImg;
        @BindView(R.id.selectedMarkImg)
        ImageView selectedMarkImg;

        public PreferChannelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
