/*
 * Connects an AccessExamineActivity to its layout. The constructor looks up each required view by
 * id and casts it into the activity's fields. For five of those views it also installs a
 * debouncing click listener that forwards to the activity's onViewClicked. Those five views are
 * kept in their own fields so unbind can detach the listeners later. unbind runs once after
 * construction, nulls the activity's view fields and the listener references, and throws
 * IllegalStateException on a second call.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * 类描述：进场审核
 */
public class AccessExamineActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private AccessExamineActivity target;

  /**
   * Holds the clickable view separately from the activity's field, so the listener can still be
   * removed after unbind has nulled that field.
   */
  private View edtIssueAddressView;

  private View edtIssueNumberView;

  private View imgCameraView;

  private View btnGoView;

  /**
   * tv_tip has no field in the activity, so this reference is the only handle for removing its
   * listener.
   */
  private View tvTipView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window.
   */
  public AccessExamineActivity_ViewBinding(AccessExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessExamineActivity_ViewBinding(final AccessExamineActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The description text names both the field and the method; it is used in the exception
    // message if the id is not found or the cast fails.
    view = Utils.findRequiredView(source, R.id.edt_issue_address, "field 'edtIssueAddress' and method 'onViewClicked'");
    target.edtIssueAddress = Utils.castView(view, R.id.edt_issue_address, "field 'edtIssueAddress'", TextView.class);
    edtIssueAddressView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_issue_number, "field 'edtIssueNumber' and method 'onViewClicked'");
    target.edtIssueNumber = Utils.castView(view, R.id.edt_issue_number, "field 'edtIssueNumber'", TextView.class);
    edtIssueNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only looked up and cast, with no listener attached.
    target.edtIssueName = Utils.findRequiredViewAsType(source, R.id.edt_issue_name, "field 'edtIssueName'", EditText.class);
    target.edtIssuePhone = Utils.findRequiredViewAsType(source, R.id.edt_issue_phone, "field 'edtIssuePhone'", TextView.class);
    target.edtIssueAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_issue_address_detail, "field 'edtIssueAddressDetail'", EditText.class);
    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ckRead = Utils.findRequiredViewAsType(source, R.id.ck_read, "field 'ckRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", ShapeButton.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccessExamineActivity target = this.target;
    // Clearing target first means any later unbind call fails here, before it touches views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtIssueAddress = null;
    target.edtIssueNumber = null;
    target.edtIssueName = null;
    target.edtIssuePhone = null;
    target.edtIssueAddressDetail = null;
    target.tvXq = null;
    target.imgCamera = null;
    target.recyclerView = null;
    target.ckRead = null;
    target.btnGo = null;

    // Listener removal goes through the saved references because the activity's fields were nulled
    // just above.
    edtIssueAddressView.setOnClickListener(null);
    edtIssueAddressView = null;
    edtIssueNumberView.setOnClickListener(null);
    edtIssueNumberView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
