package app.imaging

/** How a picture is fitted: the build's [app.aspect.ImageAspect], under the name the workout header uses. */
typealias ImageAspect = app.aspect.ImageAspect
