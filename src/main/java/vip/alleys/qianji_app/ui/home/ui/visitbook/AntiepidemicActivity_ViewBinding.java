/*
 * Connects AntiepidemicActivity's view fields to the views of its layout and wires the submit
 * button to onViewClicked. The constructor looks up each id under a root view, checks the view's
 * type and stores it in the matching activity field. unbind reverses this by nulling every field
 * and removing the click listener. The instance keeps a reference to the activity until unbind
 * runs, and unbind may run only once.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeEditText;

import vip.alleys.qianji_app.R;

public class AntiepidemicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AntiepidemicActivity target;

  /**
   * Kept separately because unbind must remove the click listener after the activity's field has
   * been cleared.
   */
  private View btnAnGoView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole content the
   * activity has set.
   */
  public AntiepidemicActivity_ViewBinding(AntiepidemicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view has the wrong class. The
   * quoted description names the field so that the failure message points to it.
   */
  public AntiepidemicActivity_ViewBinding(final AntiepidemicActivity target, View source) {
    this.target = target;

    target.edtAnPhone = Utils.findRequiredViewAsType(source, R.id.edt_an_phone, "field 'edtAnPhone'", EditText.class);
    target.edtAnId = Utils.findRequiredViewAsType(source, R.id.edt_an_id, "field 'edtAnId'", EditText.class);
    target.rbAnYes = Utils.findRequiredViewAsType(source, R.id.rb_an_yes, "field 'rbAnYes'", RadioButton.class);
    target.rbAnNo = Utils.findRequiredViewAsType(source, R.id.rb_an_no, "field 'rbAnNo'", RadioButton.class);
    target.rgAnOne = Utils.findRequiredViewAsType(source, R.id.rg_an_one, "field 'rgAnOne'", RadioGroup.class);
    target.rbAnTwoYes = Utils.findRequiredViewAsType(source, R.id.rb_an_two_yes, "field 'rbAnTwoYes'", RadioButton.class);
    target.rbAnTwoNo = Utils.findRequiredViewAsType(source, R.id.rb_an_two_no, "field 'rbAnTwoNo'", RadioButton.class);
    target.rgAnTwo = Utils.findRequiredViewAsType(source, R.id.rg_an_two, "field 'rgAnTwo'", RadioGroup.class);
    target.edtAnWd = Utils.findRequiredViewAsType(source, R.id.edt_an_wd, "field 'edtAnWd'", EditText.class);
    target.ckAnTrue = Utils.findRequiredViewAsType(source, R.id.ck_an_true, "field 'ckAnTrue'", CheckBox.class);
    // The button is looked up untyped first because the same view also receives the click
    // listener; castView then checks that it is a Button before assigning it.
    View view = Utils.findRequiredView(source, R.id.btn_an_go, "field 'btnAnGo' and method 'onViewClicked'");
    target.btnAnGo = Utils.castView(view, R.id.btn_an_go, "field 'btnAnGo'", Button.class);
    btnAnGoView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorPhone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tvErrorPhone'", TextView.class);
    target.tvErrorId = Utils.findRequiredViewAsType(source, R.id.tv_error_id, "field 'tvErrorId'", TextView.class);
    target.tvErrorWd = Utils.findRequiredViewAsType(source, R.id.tv_error_wd, "field 'tvErrorWd'", TextView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivTouch = Utils.findRequiredViewAsType(source, R.id.iv_touch, "field 'ivTouch'", ImageView.class);
    target.tvTouch = Utils.findRequiredViewAsType(source, R.id.tv_touch, "field 'tvTouch'", TextView.class);
    target.ivSick = Utils.findRequiredViewAsType(source, R.id.iv_sick, "field 'ivSick'", ImageView.class);
    target.tvSick = Utils.findRequiredViewAsType(source, R.id.tv_sick, "field 'tvSick'", TextView.class);
    target.ivWd = Utils.findRequiredViewAsType(source, R.id.iv_wd, "field 'ivWd'", ImageView.class);
    target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.edtAnRemark = Utils.findRequiredViewAsType(source, R.id.edt_an_remark, "field 'edtAnRemark'", ShapeEditText.class);
  }

  @Override
  public void unbind() {
    AntiepidemicActivity target = this.target;
    // Throws if bindings were already cleared, so unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAnPhone = null;
    target.edtAnId = null;
    target.rbAnYes = null;
    target.rbAnNo = null;
    target.rgAnOne = null;
    target.rbAnTwoYes = null;
    target.rbAnTwoNo = null;
    target.rgAnTwo = null;
    target.edtAnWd = null;
    target.ckAnTrue = null;
    target.btnAnGo = null;
    target.tvErrorPhone = null;
    target.tvErrorId = null;
    target.tvErrorWd = null;
    target.ivName = null;
    target.tvName = null;
    target.ivId = null;
    target.tvId = null;
    target.ivTouch = null;
    target.tvTouch = null;
    target.ivSick = null;
    target.tvSick = null;
    target.ivWd = null;
    target.tvWd = null;
    target.ivRemark = null;
    target.tvRemark = null;
    target.edtAnRemark = null;

    // Detaching the listener stops the button from calling back into the activity after unbind.
    btnAnGoView.setOnClickListener(null);
    btnAnGoView = null;
  }
}
