/*
 * Binds MessageFragment's view fields to views found by id in a source hierarchy and sends clicks
 * on four of them to the fragment's single onViewClicked handler. The constructor looks up each
 * required view, casts it to its field type and, for clickable ones, keeps the view in a private
 * field and attaches a Butterknife debouncing listener. unbind undoes all of this: it nulls the
 * fragment's fields, detaches the listeners and clears its own references. It may run only once,
 * because a second call finds target already null and throws.
 */
package vip.alleys.qianji_app.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.alleys.qianji_app.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private MessageFragment target;

  /**
   * Each *ClickView field keeps a view that got a listener, so unbind can detach it without
   * looking the id up again.
   */
  private View twAllClickView;

  private View addrllMessageClickView;

  private View deleteMessageClickView;

  private View rlQjtzClickView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and appears in the
    // error raised when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tw_all, "field 'twAll' and method 'onViewClicked'");
    target.twAll = Utils.castView(view, R.id.tw_all, "field 'twAll'", TextView.class);
    twAllClickView = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by the view
    // passed in. The debouncing base class filters rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addrll_message, "field 'addrll_message' and method 'onViewClicked'");
    target.addrll_message = Utils.castView(view, R.id.addrll_message, "field 'addrll_message'", TextView.class);
    addrllMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_message, "field 'delete_message' and method 'onViewClicked'");
    target.delete_message = Utils.castView(view, R.id.delete_message, "field 'delete_message'", TextView.class);
    deleteMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.wdxxImg1 = Utils.findRequiredViewAsType(source, R.id.wdxx_img1, "field 'wdxxImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qjtz, "field 'rlQjtz' and method 'onViewClicked'");
    target.rlQjtz = Utils.castView(view, R.id.rl_qjtz, "field 'rlQjtz'", RelativeLayout.class);
    rlQjtzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'srl_msg'", SmartRefreshLayout.class);
    target.rl_all_delete = Utils.findRequiredViewAsType(source, R.id.rl_all_delete, "field 'rl_all_delete'", RelativeLayout.class);
    target.itemTips1 = Utils.findRequiredViewAsType(source, R.id.item_tips1, "field 'itemTips1'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind fails here rather than dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a destroyed layout.
    target.twAll = null;
    target.addrll_message = null;
    target.delete_message = null;
    target.wdxxImg1 = null;
    target.rlQjtz = null;
    target.recycler = null;
    target.srl_msg = null;
    target.rl_all_delete = null;
    target.itemTips1 = null;

    // The anonymous listeners capture target, so removing them also drops that reference from the
    // views.
    twAllClickView.setOnClickListener(null);
    twAllClickView = null;
    addrllMessageClickView.setOnClickListener(null);
    addrllMessageClickView = null;
    deleteMessageClickView.setOnClickListener(null);
    deleteMessageClickView = null;
    rlQjtzClickView.setOnClickListener(null);
    rlQjtzClickView = null;
  }
}
