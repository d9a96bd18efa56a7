/*
 * Binds the views of EssentialActivity's layout into the activity's fields and sends clicks from
 * four of them to its onViewClicked(View). The constructor looks up each id under the source view
 * and stores the typed view in the matching field. It also keeps the four clickable views, so that
 * unbind can later remove their listeners. unbind works only once: it nulls every bound field and
 * detaches the listeners.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class EssentialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private EssentialActivity target;

  /**
   * These four clickable views are kept only so unbind can clear their listeners.
   */
  private View view7f080767;

  private View view7f080763;

  private View view7f080443;

  private View view7f0800ac;

  public EssentialActivity_ViewBinding(EssentialActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EssentialActivity_ViewBinding(final EssentialActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, so a layout without any of these ids fails here rather than leaving a null field.
    target.tvVolname = Utils.findRequiredViewAsType(source, R.id.tv_volname, "field 'tvVolname'", TextView.class);
    target.tvQjiNumber = Utils.findRequiredViewAsType(source, R.id.tv_qji_number, "field 'tvQjiNumber'", TextView.class);
    target.tvRejData = Utils.findRequiredViewAsType(source, R.id.tv_rej_data, "field 'tvRejData'", TextView.class);
    target.tvVolunterCode = Utils.findRequiredViewAsType(source, R.id.tv_volunter_code, "field 'tvVolunterCode'", TextView.class);
    target.tvVolunterSex = Utils.findRequiredViewAsType(source, R.id.tv_volunter_sex, "field 'tvVolunterSex'", TextView.class);
    target.tvVolunterFace = Utils.findRequiredViewAsType(source, R.id.tv_volunter_face, "field 'tvVolunterFace'", TextView.class);
    target.tvVolunterPhone = Utils.findRequiredViewAsType(source, R.id.tv_volunter_phone, "field 'tvVolunterPhone'", TextView.class);
    target.tvVolunterCommunity = Utils.findRequiredViewAsType(source, R.id.tv_volunter_community, "field 'tvVolunterCommunity'", TextView.class);
    // Found first as a plain View because it is needed both for the typed field and for the
    // listener; castView throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.tv_volunter_skill, "field 'tvVolunterSkill' and method 'onViewClicked'");
    target.tvVolunterSkill = Utils.castView(view, R.id.tv_volunter_skill, "field 'tvVolunterSkill'", RelativeLayout.class);
    view7f080767 = view;
    // The debouncing listener ignores further clicks until this one is handled; the view is passed
    // on so the activity can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volunter_credential, "field 'tvVolunterCredential' and method 'onViewClicked'");
    target.tvVolunterCredential = Utils.castView(view, R.id.tv_volunter_credential, "field 'tvVolunterCredential'", RelativeLayout.class);
    view7f080763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_volunter_cancellation, "field 'rlVolunterCancellation' and method 'onViewClicked'");
    target.rlVolunterCancellation = Utils.castView(view, R.id.rl_volunter_cancellation, "field 'rlVolunterCancellation'", RelativeLayout.class);
    view7f080443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFwScore = Utils.findRequiredViewAsType(source, R.id.tv_fw_score, "field 'tvFwScore'", TextView.class);
    target.tvFwNumber = Utils.findRequiredViewAsType(source, R.id.tv_fw_number, "field 'tvFwNumber'", TextView.class);
    target.tvFwTime = Utils.findRequiredViewAsType(source, R.id.tv_fw_time, "field 'tvFwTime'", TextView.class);
    target.tvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tvServiceScore'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_revamp, "field 'btrevamp' and method 'onViewClicked'");
    target.btrevamp = Utils.castView(view, R.id.bt_revamp, "field 'btrevamp'", TextView.class);
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EssentialActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVolname = null;
    target.tvQjiNumber = null;
    target.tvRejData = null;
    target.tvVolunterCode = null;
    target.tvVolunterSex = null;
    target.tvVolunterFace = null;
    target.tvVolunterPhone = null;
    target.tvVolunterCommunity = null;
    target.tvVolunterSkill = null;
    target.tvVolunterCredential = null;
    target.rlVolunterCancellation = null;
    target.tvFwScore = null;
    target.tvFwNumber = null;
    target.tvFwTime = null;
    target.tvServiceScore = null;
    target.tvServiceNumber = null;
    target.tvServiceTime = null;
    target.btrevamp = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view7f080767.setOnClickListener(null);
    view7f080767 = null;
    view7f080763.setOnClickListener(null);
    view7f080763 = null;
    view7f080443.setOnClickListener(null);
    view7f080443 = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
