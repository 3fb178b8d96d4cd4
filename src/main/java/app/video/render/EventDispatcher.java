package app.video.render;

import android.os.Handler;

/** A class for dispatching video renderer events to a {@link VideoEventListener}. */
public final class EventDispatcher {

  public final Handler handler;
  public final VideoEventListener listener;

  /**
   * Both fields are stored as given; neither is checked for null.
   */
  public EventDispatcher(Handler handler, VideoEventListener listener) {
    this.handler = handler;
    this.listener = listener;
  }


}
