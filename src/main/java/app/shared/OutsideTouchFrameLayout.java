/*
 * A popup panel's root view that lets its PermissionsListener host see key events first and closes
 * the host's panel when a press lands outside the view's bounds.
 */
package app.shared;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * View that handles touches outside of the popup.
 */
// 用于处理弹出窗口外部触摸事件的视图
public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final PermissionsListener host;

    // 构造方法，接受一个 PermissionsListener 和一个 ThemeContext 作为参数
    public OutsideTouchFrameLayout(PermissionsListener listener, ContextThemeWrapper context) {
        super(context);
        host = listener;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The event counts as handled if either the host or the normal view dispatch consumes it,
        // and the host is always asked first.
        if (!host.dispatchKeyEvent(event) && !super.dispatchKeyEvent(event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Allows a 5-pixel margin: with a width of 100, x = 105 stays inside, while x = 106 or
            // x = -6 closes the panel.
            if ((x < -5) || (y < -5) || (x > (getWidth() + 5)) || (y > (getHeight() + 5))) {
                PermissionsListener listener = this.host;
                // Returning true consumes the outside press here, so it never reaches the
                // children.
                listener.closePanel(listener.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), resId);
        this.setBackgroundDrawable(drawable);
    }

}
