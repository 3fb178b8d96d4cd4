package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Touch listener that passes touches outside the dialog content on to the {@link Dialog}. */
public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  /**
   * Left and top are read once here, so later moves of the location rect do not shift the content
   * bounds used below.
   */
  public OutsideTouchListener(Dialog dialog, Rect location) {
    this.dialog = dialog;
    left = location.left;
    top = location.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    View contentView = view.findViewById(android.R.id.content);
    // Content bounds are offset by the stored left and top so they share the coordinate space of
    // the touch event.
    RectF touchRect = new RectF(left + contentView.getLeft(),
            top + contentView.getTop(),
            left + contentView.getLeft() + contentView.getWidth(),
            top + contentView.getTop() + contentView.getHeight());
    float touchX = event.getX();
    float touchY = event.getY();
    if (touchRect.contains(touchX, touchY)) {
      // Touched inside the dialog so do nothing.
      return false;
    } else {
      // Touched outside the dialog so pass a copy of the event to the dialog.
      MotionEvent outEvent = MotionEvent.obtain(event);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Report the ACTION_UP as "OUTSIDE".
        outEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }

      // Below Android P, the event is rewritten as an ACTION_DOWN at minus slop minus one on both
      // axes, e.g. slop 8 gives (-9, -9), which lies outside the window.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Turn it into an ACTION_DOWN placed just beyond the window touch slop.
        outEvent.setAction(MotionEvent.ACTION_DOWN);
        outEvent.setLocation(touchSlop * -1 - 1, touchSlop * -1 - 1);
      }

      // The click is reported on every outside touch, before the dialog gets the event.
      view.performClick();

      // Pass the new MotionEvent to the dialog.
      return dialog.onTouchEvent(outEvent);
    }
  }
}
