package images

/** How a picture is fitted: the build's [app.aspect.ImageAspect], under the name the schedule's header uses. */
typealias ImageAspectRatio = app.aspect.ImageAspect
