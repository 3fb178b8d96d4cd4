package player;

/** A decoded video's size, as the video renderer's events report it. */
public interface SizeInfo {
}
