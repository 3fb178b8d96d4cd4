/*
 * Draws a 96 dp clickable circle in the given background colour. It shows the photo cropped to
 * fill the circle, or, with no photo and the placeholder pair's flag set, the uppercase first
 * letter of the placeholder's text in the icon colour.
 */
package app.compose.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.aspect.ImageAspect
import app.image.RemoteImage

/**
 * The member's round photo; tapping it asks for another. Without a [photo], the circle shows the first letter
 * of the placeholder's text when the placeholder is on.
 */
@Composable
fun ProfilePhoto(photo: Any?, onClick: () -> Unit, backgroundColor: Int, iconColor: Int, placeholder: Pair<Boolean, String>) {
    // The accessibility description is the photo's string form, or "photo" when there is none.
    Box(
        Modifier.size(96.dp).clip(CircleShape).background(Color(backgroundColor)).clickable(onClick = onClick)
            .semantics { contentDescription = photo?.toString() ?: "photo" },
        contentAlignment = Alignment.Center,
    ) {
        if (photo != null) RemoteImage(Modifier.fillMaxSize(), photo, ImageAspect.FREE_ASPECT, ContentScale.Crop)
        // An empty placeholder text gives an empty letter. With no photo and the flag off, the
        // circle stays blank.
        if (photo == null && placeholder.first) Text(placeholder.second.take(1).uppercase(), color = Color(iconColor))
    }
}
