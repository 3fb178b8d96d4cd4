// Stand-in for ExoPlayer (not on Maven Central): only the types that the app's copy of its video renderer events
// (app/video/render) passes on; nothing of the app plays video through it.
package com.google.android.exoplayer2;

/** The format of a media stream, handed to a listener when a video's input format changes. */
public final class Format {
}
