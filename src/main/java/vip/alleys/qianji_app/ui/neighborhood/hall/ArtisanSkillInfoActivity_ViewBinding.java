/*
 * Binds the title bar, list and submit button of the skill screen by view id, and routes submit
 * clicks to onViewClicked. unbind clears the fields, removes that click listener, and can run only
 * once.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import vip.alleys.qianji_app.R;

public class ArtisanSkillInfoActivity_ViewBinding implements Unbinder {
  private ArtisanSkillInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button after the target's
   * fields have been cleared.
   */
  private View btnSubmitView;

  public ArtisanSkillInfoActivity_ViewBinding(ArtisanSkillInfoActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ArtisanSkillInfoActivity_ViewBinding(final ArtisanSkillInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the button is missing, and the message names both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops a rapid second click. This helps stop a double tap from
    // opening the append-skill screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArtisanSkillInfoActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    // Removing the listener breaks the button's link back to the activity, whose onViewClicked it
    // would otherwise still call.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
