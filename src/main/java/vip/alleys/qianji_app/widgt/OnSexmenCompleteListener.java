/*
 * A callback that hands over one String result; because it is Serializable, it can be stored in an
 * Intent or Bundle.
 */
package vip.alleys.qianji_app.widgt;

import java.io.Serializable;

public interface OnSexmenCompleteListener extends Serializable {
    /**
     * 图片选择完成事件回调
     */
    void onImagePickComplete(String images);
}
