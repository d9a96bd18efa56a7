/*
 * Shows a centered popup that lets the user pick a single skill from the given list. Tapping a row
 * sets the checked flag on exactly that bean and clears it on all others. The flags are written on
 * the beans of the caller's list, so they persist after the popup closes. The confirm button reads
 * the checked bean's fields, passes them to OnSkillCheckListener, and closes the popup.
 */
package vip.alleys.qianji_app.widgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.CheckSkillAdapter2;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.ActionsDetailBean.DataBean.SkillDTOSBean;

@SuppressLint("ViewConstructor")
public class CheckCommunitySkillDialog extends CenterPopupView {

    private OnSkillCheckListener onConfirmListener;

    private List<SkillDTOSBean> data;

    public CheckCommunitySkillDialog(@NonNull Context context, List<SkillDTOSBean> data, OnSkillCheckListener onConfirmListener) {
        super(context);
        this.data = data;
        this.onConfirmListener = onConfirmListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ShapeButton btn_go = findViewById(R.id.btn_go);
        // These are one-element arrays, because the anonymous click listener can only capture
        // effectively-final locals but still needs to write the values. If no bean is checked, the
        // listener receives an empty string for each of them.
        String[] checkedID = {""};
        String[] jobID = {""};
        String[] jobName = {""};
        String[] jobStatusRegister = {""};
        String[] jobStatusVolunteer = {""};

        CheckSkillAdapter2 adapter = new CheckSkillAdapter2(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The loop walks the whole list so that any earlier selection is cleared, which
                // keeps the choice single. The list is then redrawn so the new checked state
                // shows.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setChecked(true);
                    }else {
                        data.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If more than one bean is already checked, for example from flags set before this
                // popup opened, the last one in list order wins.
                for (SkillDTOSBean bean : data) {
                    if (bean.isChecked()) {
                        checkedID[0] = bean.getSkillId();
                        jobID[0] = bean.getId();

                        jobName[0] = bean.getJobName();
                        jobStatusRegister[0] = bean.getRegisterCount()+"";
                        jobStatusVolunteer[0] = bean.getVolunteerCount()+"";
                    }
                }
                onConfirmListener.onSkillSelect(checkedID[0],jobID[0],jobName[0],jobStatusRegister[0],jobStatusVolunteer[0]);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_check_skill;
    }

    public interface OnSkillCheckListener {
        /**
         * Arguments arrive in the order skillId, jobID, jobName, register count, volunteer count.
         * Both counts are passed as strings.
         */
        void onSkillSelect(String skillId,String jobID,String jobName, String jobStatusRegister, String jobStatusVolunteer);

    }
}
