package app.ui.compose

/** Where a photo comes from: the camera or the gallery. */
enum class GalleryAction { TakePhotoAction, ChoosePhotoGalleryAction }
