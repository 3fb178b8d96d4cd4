/*
 * Callbacks for video decoder lifecycle, frame, size and error events, plus one audio underrun
 * event. CallbackTask, DispatchTask and SurfaceTask call some of them on an EventDispatcher's
 * listener.
 */
package app.video.render;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoEventListener {

  void onVideoEnabled(DecoderCounters counters);

  void onVideoDecoderInitialized(
      long initializedTimestampMs, String decoderName, long initializationDurationMs);

  void onVideoDecoderReleased(String decoderName);

  void onVideoDisabled(DecoderCounters counters);

  void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

  void onDroppedFrames(int count, long elapsedMs);

  void onVideoSizeChanged(VideoSize videoSize);

  void onRenderedFirstFrame(long offsetMs, Object output);

  void onError(Exception videoCodecError);


  /**
   * DispatchTask kind 0 calls this method, passing its intArg and longArg.
   */
  void onAudioUnderrun(
        int bufferSize, long bufferSizeMs);

}
