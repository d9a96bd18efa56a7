/*
 * Connects JoinArtisanActivity's fields and click handler to the views of its layout, and undoes
 * that in unbind. The constructor finds each view by id under the given root and assigns it to the
 * matching activity field. The three clickable views (gender, skill row and submit button) get
 * listeners that all forward to onViewClicked, which switches on the clicked id. Those three views
 * are also kept here so unbind can detach their listeners.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

import vip.alleys.qianji_app.R;

public class JoinArtisanActivity_ViewBinding implements Unbinder {
    private JoinArtisanActivity target;
    private View tvArtisanSexView;
    private View llArtisanSkillView;
    private View btnSubmitView;

    /**
     * Uses the window's decor view as the root, so any id in the activity's content can be found.
     */
    public JoinArtisanActivity_ViewBinding(JoinArtisanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JoinArtisanActivity_ViewBinding(final JoinArtisanActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'",
                TitleBar.class);
        target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'",
                TextView.class);
        target.edtArtisanName = Utils.findRequiredViewAsType(source, R.id.edt_artisan_name, "field 'edtArtisanName'",
                AppCompatEditText.class);
        target.tvArtisanMobile = Utils.findRequiredViewAsType(source, R.id.tv_artisan_mobile, "field 'tvArtisanMobile'",
                AppCompatEditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_artisan_sex, "field 'tvArtisanSex' and method 'onViewClicked'");
        target.tvArtisanSex = Utils.castView(view, R.id.tv_artisan_sex, "field 'tvArtisanSex'",
                TextView.class);
        tvArtisanSexView = view;
        // The debouncing listener drops a rapid repeat tap, so onViewClicked is not entered twice
        // by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvArtisanSkill = Utils.findRequiredViewAsType(source, R.id.tv_artisan_skill, "field 'tvArtisanSkill'",
                TextView.class);


        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);

        // The skill row has no activity field; it is kept only in llArtisanSkillView so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_artisan_skill, "method 'onViewClicked'");
        llArtisanSkillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        JoinArtisanActivity target = this.target;
        // target is nulled on the first call, so a second unbind is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        target.tvRefuseReason = null;
        target.edtArtisanName = null;
        target.tvArtisanMobile = null;

        target.tvArtisanSex = null;

        target.tvArtisanSkill = null;

        target.recyclerView = null;

        // Removing the listeners stops the views from holding callbacks that reference the
        // activity.
        tvArtisanSexView.setOnClickListener(null);
        tvArtisanSexView = null;
        llArtisanSkillView.setOnClickListener(null);
        llArtisanSkillView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

    }
}
