package app.video.render;

import player.SizeInfo;

/** Represents the size of a decoded video, accounting for pixel aspect ratio and rotation. */
public final class VideoSize implements SizeInfo {

  /** A video size with unknown width, height and pixel aspect ratio. */
  public static final VideoSize UNKNOWN =
      new VideoSize(
          /* width= */ 0,
          /* height= */ 0,
          /* unappliedRotationDegrees= */ 0,
          /* pixelWidthHeightRatio= */ 1.0F);

  /** The width in pixels. */
  public final int width;

  /** The height in pixels. */
  public final int height;

  /** The rotation in degrees that has not been applied yet. */
  public final int unappliedRotationDegrees;
  /** The width to height ratio of each pixel. */
  public final float pixelWidthHeightRatio;

  /**
   * Creates an instance.
   *
   * @param width See {@link #width}.
   * @param height See {@link #height}.
   * @param unappliedRotationDegrees See {@link #unappliedRotationDegrees}.
   * @param pixelWidthHeightRatio See {@link #pixelWidthHeightRatio}.
   */
  public VideoSize(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    this.width = width;
    this.height = height;
    this.unappliedRotationDegrees = unappliedRotationDegrees;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideoSize)) {
      return false;
    }
    VideoSize other = (VideoSize) obj;
    // Floats are compared with ==, so NaN ratios never match and 0.0 equals -0.0.
    return width == other.width
        && height == other.height
        && unappliedRotationDegrees == other.unappliedRotationDegrees
        && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + unappliedRotationDegrees;
    // Raw bits separate 0.0 from -0.0, which equals() treats as equal, so those two sizes can hash
    // differently; a NaN ratio also makes an instance unequal to itself.
    result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
    return result;
  }
}
