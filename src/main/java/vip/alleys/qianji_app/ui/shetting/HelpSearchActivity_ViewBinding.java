/*
 * Binds HelpSearchActivity's search row, three hot-topic labels, result list and hint area to its
 * fields. Five views get debounced click listeners that all forward the clicked view to the one
 * onViewClicked, which dispatches by id. Unbind nulls every field and detaches those listeners.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;

import vip.alleys.qianji_app.R;

public class HelpSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as used.
   */
  private HelpSearchActivity target;

  /**
   * One field per clickable view, held only so unbind can remove its listener.
   */
  private View ivSearchDeleteClick;

  private View tvSearchClick;

  private View tvHotOneClick;

  private View tvHotTwoClick;

  private View tvHotThreeClick;

  public HelpSearchActivity_ViewBinding(HelpSearchActivity target) {
    // When no root is given, lookups run from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpSearchActivity_ViewBinding(HelpSearchActivity target, View source) {
    this.target = target;

    View view;
    // ivSearch is bound as a field only and gets no click listener.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edtHelpSearch = Utils.findRequiredViewAsType(source, R.id.edt_help_search, "field 'edtHelpSearch'", EditText.class);
    // The description names both the field and the handler, so a missing view reports what depends
    // on it.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteClick = view;
    // Each listener hands over the clicked view, which lets onViewClicked tell the delete icon
    // from the search and hot-topic buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three hot-topic buttons are bound the same way, and their text later becomes the search
    // label.
    view = Utils.findRequiredView(source, R.id.tv_hot_one, "field 'tvHotOne' and method 'onViewClicked'");
    target.tvHotOne = Utils.castView(view, R.id.tv_hot_one, "field 'tvHotOne'", ShapeTextView.class);
    tvHotOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_two, "field 'tvHotTwo' and method 'onViewClicked'");
    target.tvHotTwo = Utils.castView(view, R.id.tv_hot_two, "field 'tvHotTwo'", ShapeTextView.class);
    tvHotTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_three, "field 'tvHotThree' and method 'onViewClicked'");
    target.tvHotThree = Utils.castView(view, R.id.tv_hot_three, "field 'tvHotThree'", ShapeTextView.class);
    tvHotThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and hint views need no listeners; the activity toggles the hint views' visibility
    // itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpSearchActivity target = this.target;
    // Unbind is single-use: a second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.ivSearch = null;
    target.edtHelpSearch = null;
    target.ivSearchDelete = null;
    target.tvSearch = null;
    target.tvHotOne = null;
    target.tvHotTwo = null;
    target.tvHotThree = null;
    target.recyclerView = null;
    target.tvHelp = null;
    target.llHelp = null;

    // Listeners are removed from the kept click views before those references are dropped.
    ivSearchDeleteClick.setOnClickListener(null);
    ivSearchDeleteClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tvHotOneClick.setOnClickListener(null);
    tvHotOneClick = null;
    tvHotTwoClick.setOnClickListener(null);
    tvHotTwoClick = null;
    tvHotThreeClick.setOnClickListener(null);
    tvHotThreeClick = null;
  }
}
