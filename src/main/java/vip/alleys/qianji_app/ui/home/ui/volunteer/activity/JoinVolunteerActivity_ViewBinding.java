/*
 * Binds the application form's eight view fields by id and sends taps on the gender label, the
 * parking row and the submit button to the activity's onViewClicked(View). That method tells them
 * apart by view id. Each clickable view is also kept here so unbind() can detach its listener
 * after the activity's fields are cleared. Missing or mistyped views make the constructor throw,
 * and unbind() may run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class JoinVolunteerActivity_ViewBinding implements Unbinder {
  private JoinVolunteerActivity target;

  private View sexView;

  private View skillView;

  private View submitView;

  public JoinVolunteerActivity_ViewBinding(JoinVolunteerActivity target) {
    // Searching the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public JoinVolunteerActivity_ViewBinding(final JoinVolunteerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtArtisanName = Utils.findRequiredViewAsType(source, R.id.edt_artisan_name, "field 'edtArtisanName'", AppCompatEditText.class);
    target.tvArtisanMobile = Utils.findRequiredViewAsType(source, R.id.tv_artisan_mobile, "field 'tvArtisanMobile'", AppCompatEditText.class);
    // This lookup serves both the tvArtisanSex field and the click handler, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_artisan_sex, "field 'tvArtisanSex' and method 'onViewClicked'");
    target.tvArtisanSex = Utils.castView(view, R.id.tv_artisan_sex, "field 'tvArtisanSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked() can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // llTop is bound as a field only and gets no click listener.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_artisan_skill, "field 'llArtisanSkill' and method 'onViewClicked'");
    target.llArtisanSkill = Utils.castView(view, R.id.ll_artisan_skill, "field 'llArtisanSkill'", LinearLayout.class);
    skillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArtisanSkill = Utils.findRequiredViewAsType(source, R.id.tv_artisan_skill, "field 'tvArtisanSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinVolunteerActivity target = this.target;
    // A repeat unbind() fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtArtisanName = null;
    target.tvArtisanMobile = null;
    target.tvArtisanSex = null;
    target.llTop = null;
    target.llArtisanSkill = null;
    target.tvArtisanSkill = null;
    target.btnSubmit = null;

    // Each listener is removed so the views no longer hold the activity captured by the anonymous
    // classes.
    sexView.setOnClickListener(null);
    sexView = null;
    skillView.setOnClickListener(null);
    skillView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
