/*
 * Connects ArtisanInfoActivity to its layout: it fills the title bar, refuse reason, name, mobile,
 * gender and submit fields. Taps on the gender label and the submit button go to onViewClicked
 * through DebouncingOnClickListener. unbind nulls every field, removes both listeners and may run
 * only once.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class ArtisanInfoActivity_ViewBinding implements Unbinder {
  private ArtisanInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the gender label.
   */
  private View view2131232115;

  private View view2131230971;

  public ArtisanInfoActivity_ViewBinding(ArtisanInfoActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArtisanInfoActivity_ViewBinding(final ArtisanInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.edtArtisanName = Utils.findRequiredViewAsType(source, R.id.edt_artisan_name, "field 'edtArtisanName'", AppCompatEditText.class);
    target.tvArtisanMobile = Utils.findRequiredViewAsType(source, R.id.tv_artisan_mobile, "field 'tvArtisanMobile'", AppCompatEditText.class);
    // This view serves as both a field and a click target, so it is found once, cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_artisan_sex, "field 'tvArtisanSex' and method 'onViewClicked'");
    target.tvArtisanSex = Utils.castView(view, R.id.tv_artisan_sex, "field 'tvArtisanSex'", TextView.class);
    view2131232115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is likewise both the btnSubmit field and a click target for onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtisanInfoActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvRefuseReason = null;
    target.edtArtisanName = null;
    target.tvArtisanMobile = null;
    target.tvArtisanSex = null;
    target.btnSubmit = null;

    // The listeners are removed so the views no longer reference the activity.
    view2131232115.setOnClickListener(null);
    view2131232115 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
  }
}
