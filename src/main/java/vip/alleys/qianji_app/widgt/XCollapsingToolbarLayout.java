/*
 * Lets the parent apply each scrim change first, then tells a single listener, only when the shown
 * state differs from the last one recorded.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout：内容遮罩（折叠状态）变化时通知监听器
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // mScrimsShown starts false, so an early call with false notifies nothing and repeated
        // calls with the same value notify nothing; a listener set later hears only future
        // changes.
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {
        /** shown 为 true 表示已折叠（遮罩显示） */
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
