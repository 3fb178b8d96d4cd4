// Stand-in for ExoPlayer (not on Maven Central): only the types that the app's copy of its video renderer events
// (app/video/render) passes on; nothing of the app plays video through it.
package com.google.android.exoplayer2.decoder;

/** Whether a decoder could be kept when the video's format changed. */
public final class DecoderReuseEvaluation {
}
