package app.aspect

/** How a picture is fitted: [FREE_ASPECT] keeps the picture's own proportions inside its bounds. */
enum class ImageAspect {
    FREE_ASPECT,
}
