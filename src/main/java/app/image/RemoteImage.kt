package app.image

import android.widget.ImageView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import app.aspect.ImageAspect
import com.bumptech.glide.Glide

/**
 * A picture loaded by the image loader from [model] (an address, a file or a resource), scaled as [contentScale] says,
 * square for [ImageAspect.ASPECT_1_1]; [contentDescription] is what accessibility services read for it.
 */
@Composable
fun RemoteImage(modifier: Modifier, model: Any?, aspect: ImageAspect, contentScale: ContentScale, contentDescription: String? = null) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                this.contentDescription = contentDescription
                scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            }
        },
        modifier = if (aspect == ImageAspect.ASPECT_1_1) modifier.aspectRatio(1f) else modifier,
        update = { view -> Glide.with(view).load(model).into(view) },
    )
}
