package app.editimage;

/**
 * The shape an edited image is cropped to.
 */
public enum ProfileType {
    PROFILE_TYPE_SHAPE,
    IMAGE_SQUARE_SHAPE,
    WORKOUT_PANORAMIC_SHAPE,
    WORKOUT_FREE_SHAPE
}
