package app.image

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import app.aspect.ImageAspect
import com.bumptech.glide.Glide

/** A picture loaded by the image loader from [model] (an address, a file or a resource), scaled as [contentScale] says. */
@Composable
fun RemoteImage(modifier: Modifier, model: Any?, aspect: ImageAspect, contentScale: ContentScale) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            }
        },
        modifier = modifier,
        update = { view -> Glide.with(view).load(model).into(view) },
    )
}
