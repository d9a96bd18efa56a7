/*
 * Binds the activity's views and click handlers. The constructor looks up each view by id under a
 * root view, which is the window's decor view by default, and stores it in the activity's field.
 * For the four clickable views it also installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses all of this by clearing the fields and listeners, and it may be
 * called only once.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class IssueMutualActivity_ViewBinding implements Unbinder {
  private IssueMutualActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View imgCameraClick;

  private View edtIssueAddressClick;

  private View edtOrderTimeClick;

  private View btnGoClick;

  /**
   * Searching from the decor view makes the whole window's hierarchy the lookup root.
   */
  public IssueMutualActivity_ViewBinding(IssueMutualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueMutualActivity_ViewBinding(final IssueMutualActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, and the field name
    // passed here appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtIssueTitle = Utils.findRequiredViewAsType(source, R.id.edt_issue_title, "field 'edtIssueTitle'", EditText.class);
    target.tvOrderRemarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_number, "field 'tvOrderRemarkNumber'", TextView.class);
    target.edtOrderRemark = Utils.findRequiredViewAsType(source, R.id.edt_order_remark, "field 'edtOrderRemark'", EditText.class);
    // Clickable views are found and cast in separate steps so that the same reference can be kept
    // for removing the listener later.
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraClick = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap cannot start the
    // picker, a navigation or the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtIssueName = Utils.findRequiredViewAsType(source, R.id.edt_issue_name, "field 'edtIssueName'", EditText.class);
    target.edtIssuePhone = Utils.findRequiredViewAsType(source, R.id.edt_issue_phone, "field 'edtIssuePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_issue_address, "field 'edtIssueAddress' and method 'onViewClicked'");
    target.edtIssueAddress = Utils.castView(view, R.id.edt_issue_address, "field 'edtIssueAddress'", TextView.class);
    edtIssueAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtIssueAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_issue_address_detail, "field 'edtIssueAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_order_time, "field 'edtOrderTime' and method 'onViewClicked'");
    target.edtOrderTime = Utils.castView(view, R.id.edt_order_time, "field 'edtOrderTime'", TextView.class);
    edtOrderTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtIssuePrice = Utils.findRequiredViewAsType(source, R.id.edt_issue_price, "field 'edtIssuePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueMutualActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.titleBar = null;
    target.edtIssueTitle = null;
    target.tvOrderRemarkNumber = null;
    target.edtOrderRemark = null;
    target.imgCamera = null;
    target.recyclerView = null;
    target.edtIssueName = null;
    target.edtIssuePhone = null;
    target.edtIssueAddress = null;
    target.edtIssueAddressDetail = null;
    target.edtOrderTime = null;
    target.edtIssuePrice = null;
    target.btnGo = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, and
    // nulling the stored view drops the binding's own reference.
    imgCameraClick.setOnClickListener(null);
    imgCameraClick = null;
    edtIssueAddressClick.setOnClickListener(null);
    edtIssueAddressClick = null;
    edtOrderTimeClick.setOnClickListener(null);
    edtOrderTimeClick = null;
    btnGoClick.setOnClickListener(null);
    btnGoClick = null;
  }
}
