/*
 * Binds every annotated field of the info activity to its view. Clicks on the gender label and the
 * submit button both go to onViewClicked, which tells them apart by view id. Each clickable view
 * is kept in its own field so unbind can detach its listener. unbind then nulls all bound fields,
 * and calling it twice throws.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class VolunteerInfoActivity_ViewBinding implements Unbinder {
  private VolunteerInfoActivity target;

  /**
   * Holds the gender label so unbind can remove its click listener.
   */
  private View view7f080573;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0800fb;

  @UiThread
  public VolunteerInfoActivity_ViewBinding(VolunteerInfoActivity target) {
    // Uses the activity window's decor view as the root, so the lookups search the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerInfoActivity_ViewBinding(final VolunteerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVolunteerDuration = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_duration, "field 'tvVolunteerDuration'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.edtArtisanName = Utils.findRequiredViewAsType(source, R.id.edt_artisan_name, "field 'edtArtisanName'", AppCompatEditText.class);
    target.tvArtisanMobile = Utils.findRequiredViewAsType(source, R.id.tv_artisan_mobile, "field 'tvArtisanMobile'", AppCompatEditText.class);
    // The view is looked up once and reused for both the field cast and the click listener; a
    // missing id or wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_artisan_sex, "field 'tvArtisanSex' and method 'onViewClicked'");
    target.tvArtisanSex = Utils.castView(view, R.id.tv_artisan_sex, "field 'tvArtisanSex'", TextView.class);
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llInfo and llTop are bound only as fields; no listener is attached to them.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVolunteerDuration = null;
    target.llTop = null;
    target.edtArtisanName = null;
    target.tvArtisanMobile = null;
    target.tvArtisanSex = null;
    target.llInfo = null;
    target.btnSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
  }
}
