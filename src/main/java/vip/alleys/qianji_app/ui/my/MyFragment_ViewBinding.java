/*
 * Binds MyFragment's views from its inflated layout and routes their clicks to the fragment, using
 * ButterKnife's generated-binding pattern. The constructor looks up each required view by id from
 * the given root, stores most of them in the fragment's fields and wires many to the one handler
 * target.onViewClicked. That handler tells the clicked views apart by the view it receives. Each
 * clickable view is also kept in a field here, so that unbind can later detach its listener. Both
 * the fragment fields and those view fields stay set until unbind runs, which may happen only
 * once.
 */
package vip.alleys.qianji_app.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import de.hdodenhof.circleimageview.CircleImageView;

import vip.alleys.qianji_app.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is set to null in unbind, and a null value marks bindings
   * that have already been cleared.
   */
  private MyFragment target;

  /**
   * Each of these holds a view wired to onViewClicked, kept only so unbind can remove its
   * listener. The constructor sets every one of them, so unbind can call them without null checks.
   */
  private View visitTextView;
  private View shareTextView;
  private View calculusTextView;
  private View friendTextView;
  private View tvMyTitleView;
  private View imgMyShezhiView;
  private View rlExamineVisitView;
  private View rlExamineParkingView;
  private View rlExamineFriendView;
  private View rlBookVisitView;
  private View rlBookParkingView;
  private View rlBookGoOutView;
  private View rlOrderNeiView;
  private View rlOrderMallView;
  private View rlOrderVolunteerView;
  private View topViewIdView;

  /**
   * Lookups run top to bottom on source, the layout root. The first missing id or wrong view type
   * throws, and any fields assigned before it stay assigned.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup that needs both a typed field and a click listener.
    View view;
    // The description string only feeds the exception message that ButterKnife builds when the id
    // is not found in source.
    view = Utils.findRequiredView(source, R.id.visit_text, "field 'visitText' and method 'onViewClicked'");
    // The cast is checked against the given class, so a layout change to a different widget type
    // fails here rather than later in the fragment.
    target.visitText = Utils.castView(view, R.id.visit_text, "field 'visitText'", LinearLayout.class);
    visitTextView = view;
    // The debouncing listener drops repeat clicks that come in before the previous one has
    // finished being handled, so fast double taps do not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so any
        // new clickable view needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
    target.shareText = Utils.castView(view, R.id.share_text, "field 'shareText'", LinearLayout.class);
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculus_text, "field 'calculusText' and method 'onViewClicked'");
    target.calculusText = Utils.castView(view, R.id.calculus_text, "field 'calculusText'", LinearLayout.class);
    calculusTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_text, "field 'friendText' and method 'onViewClicked'");
    target.friendText = Utils.castView(view, R.id.friend_text, "field 'friendText'", LinearLayout.class);
    friendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no click listener, so taps on them never reach
    // onViewClicked.
    target.rvMyGv = Utils.findRequiredViewAsType(source, R.id.rv_my_gv, "field 'rvMyGv'", RecyclerView.class);
    target.bannerMyCenter = Utils.findRequiredViewAsType(source, R.id.banner_my_center, "field 'bannerMyCenter'", XBanner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jianli = Utils.findRequiredViewAsType(source, R.id.jianli, "field 'jianli'", TextView.class);
    target.nsMyPamg = Utils.findRequiredViewAsType(source, R.id.ns_my_pamg, "field 'nsMyPamg'", NestedScrollView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.ivPerson1 = Utils.findRequiredViewAsType(source, R.id.iv_person1, "field 'ivPerson1'", CircleImageView.class);
    // The title text and the image on the next binding are both stored in fields and made
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_my_title, "field 'tvMyTitle' and method 'onViewClicked'");
    target.tvMyTitle = Utils.castView(view, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
    tvMyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_shezhi, "field 'imgMyShezhi' and method 'onViewClicked'");
    target.imgMyShezhi = Utils.castView(view, R.id.img_my_shezhi, "field 'imgMyShezhi'", AppCompatImageView.class);
    imgMyShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTips1 = Utils.findRequiredViewAsType(source, R.id.item_tips1, "field 'itemTips1'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerViewNei = Utils.findRequiredViewAsType(source, R.id.recyclerView_nei, "field 'recyclerViewNei'", RecyclerView.class);
    // The nine rows from here to the end are bound for clicks only. The fragment gets no field for
    // them, so it can reach them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_examine_visit, "method 'onViewClicked'");
    rlExamineVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_examine_parking, "method 'onViewClicked'");
    rlExamineParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_examine_friend, "method 'onViewClicked'");
    rlExamineFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_visit, "method 'onViewClicked'");
    rlBookVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_parking, "method 'onViewClicked'");
    rlBookParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_go_out, "method 'onViewClicked'");
    rlBookGoOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_nei, "method 'onViewClicked'");
    rlOrderNeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_mall, "method 'onViewClicked'");
    rlOrderMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_volunteer, "method 'onViewClicked'");
    rlOrderVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view_id, "method 'onViewClicked'");
    topViewIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run once, after the fragment's views are no longer needed, so that neither side keeps the
   * other reachable.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call lands here, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so a second call fails fast even if something
    // below throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on.
    target.visitText = null;
    target.shareText = null;
    target.calculusText = null;
    target.friendText = null;
    target.rvMyGv = null;
    target.bannerMyCenter = null;
    target.toolbar = null;
    target.name = null;
    target.jianli = null;
    target.nsMyPamg = null;
    target.iv_person = null;
    target.ivPerson1 = null;
    target.tvMyTitle = null;
    target.imgMyShezhi = null;
    target.itemTips1 = null;
    target.refresh = null;
    target.recyclerViewNei = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the fragment.
    visitTextView.setOnClickListener(null);
    visitTextView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    calculusTextView.setOnClickListener(null);
    calculusTextView = null;
    friendTextView.setOnClickListener(null);
    friendTextView = null;
    tvMyTitleView.setOnClickListener(null);
    tvMyTitleView = null;
    imgMyShezhiView.setOnClickListener(null);
    imgMyShezhiView = null;
    rlExamineVisitView.setOnClickListener(null);
    rlExamineVisitView = null;
    rlExamineParkingView.setOnClickListener(null);
    rlExamineParkingView = null;
    rlExamineFriendView.setOnClickListener(null);
    rlExamineFriendView = null;
    rlBookVisitView.setOnClickListener(null);
    rlBookVisitView = null;
    rlBookParkingView.setOnClickListener(null);
    rlBookParkingView = null;
    rlBookGoOutView.setOnClickListener(null);
    rlBookGoOutView = null;
    rlOrderNeiView.setOnClickListener(null);
    rlOrderNeiView = null;
    rlOrderMallView.setOnClickListener(null);
    rlOrderMallView = null;
    rlOrderVolunteerView.setOnClickListener(null);
    rlOrderVolunteerView = null;
    topViewIdView.setOnClickListener(null);
    topViewIdView = null;
  }
}
