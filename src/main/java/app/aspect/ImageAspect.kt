package app.aspect

/** How a picture is fitted: [FREE_ASPECT] keeps the picture's own proportions inside its bounds, [ASPECT_1_1] makes it square. */
enum class ImageAspect {
    FREE_ASPECT,
    ASPECT_1_1,
}
