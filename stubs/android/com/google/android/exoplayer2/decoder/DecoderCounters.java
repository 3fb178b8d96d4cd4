// Stand-in for ExoPlayer (not on Maven Central): only the types that the app's copy of its video renderer events
// (app/video/render) passes on; nothing of the app plays video through it.
package com.google.android.exoplayer2.decoder;

/** The counts a video decoder keeps of its work, handed to a listener when the decoder is enabled or disabled. */
public final class DecoderCounters {
}
