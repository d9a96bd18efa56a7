/*
 * Connects ContactActivity's @BindView fields and its @OnClick handler to views in the inflated
 * layout for ButterKnife, and undoes this in unbind. The constructor looks up every view by id,
 * assigns the fields and attaches click listeners to the two entry rows that forward to
 * onViewClicked. unbind may be called once, after which every bound view field on the activity is
 * null.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private ContactActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View rlOneClickView;

  private View rlTwoClickView;

  /**
   * Searches ids within the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the quoted field in the message.
    target.edtContactSearch = Utils.findRequiredViewAsType(source, R.id.edt_contact_search, "field 'edtContactSearch'", EditText.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.rvContactTag = Utils.findRequiredViewAsType(source, R.id.rv_contact_tag, "field 'rvContactTag'", RecyclerView.class);
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.itemTips = Utils.findRequiredViewAsType(source, R.id.item_tips, "field 'itemTips'", TextView.class);
    // A single lookup serves both the field and the click binding, so the listener lands on the
    // view the field refers to.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneClickView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemView2 = Utils.findRequiredView(source, R.id.item_view2, "field 'itemView2'");
    target.ivContact2 = Utils.findRequiredViewAsType(source, R.id.iv_contact2, "field 'ivContact2'", ImageView.class);
    target.tvContactName2 = Utils.findRequiredViewAsType(source, R.id.tv_contact_name2, "field 'tvContactName2'", TextView.class);
    target.itemTips2 = Utils.findRequiredViewAsType(source, R.id.item_tips2, "field 'itemTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoClickView = view;
    // The second row gets the same debounced forwarding to the shared onViewClicked, which tells
    // the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second call throws IllegalStateException instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed even while the activity object is still
    // referenced.
    target.edtContactSearch = null;
    target.rvContact = null;
    target.rvContactTag = null;
    target.itemView = null;
    target.ivContact = null;
    target.tvContactName = null;
    target.itemTips = null;
    target.rlOne = null;
    target.itemView2 = null;
    target.ivContact2 = null;
    target.tvContactName2 = null;
    target.itemTips2 = null;
    target.rlTwo = null;

    // The listeners reference the activity, so they are removed from the views as well.
    rlOneClickView.setOnClickListener(null);
    rlOneClickView = null;
    rlTwoClickView.setOnClickListener(null);
    rlTwoClickView = null;
  }
}
