package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Composables that several of the app's screens share. */
object AppComposables {
    /** A category's card: its name on [background]; a tap runs [onClick]. The picture at [image] is not loaded. */
    @Composable
    fun CategoryCard(modifier: Modifier, image: String?, text: String?, background: Color, onClick: () -> Unit) {
        Box(modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(background).clickable(onClick = onClick).padding(24.dp)) {
            Text(text.orEmpty(), color = Color.White)
        }
    }
}
