/*
 * Finds the Switch of a NoticeSettingActivity by id, stores it in the swNoticeSetting field, and
 * sets that field back to null when unbind is called.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.alleys.qianji_app.R;

public class NoticeSettingActivity_ViewBinding implements Unbinder {
  private NoticeSettingActivity target;

  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target, View source) {
    this.target = target;

    // Throws if R.id.sw_notice_setting is missing or is not a Switch; the string names the field
    // in the error message.
    target.swNoticeSetting = Utils.findRequiredViewAsType(source, R.id.sw_notice_setting, "field 'swNoticeSetting'", Switch.class);
  }

  @Override
  public void unbind() {
    NoticeSettingActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swNoticeSetting = null;
  }
}
