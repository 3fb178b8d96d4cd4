package app.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image.RemoteImage
import app.imaging.ImageAspect

/** The picture at [url], loaded by Glide as [RemoteImage] does, in [size] and scaled as [contentScale] says. */
@Composable
fun GlideLoad(size: Modifier, url: String?, aspect: ImageAspect, contentScale: ContentScale, contentDescription: String) =
    RemoteImage(size, url, aspect, contentScale)
