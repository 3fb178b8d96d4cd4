package app.style

/** The style the reservation content is drawn in; its callers only hand it on. */
interface ContentStyle
