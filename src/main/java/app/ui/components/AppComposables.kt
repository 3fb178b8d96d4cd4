package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dialog.InfoKind

/** Composables that several of the app's screens share. */
object AppComposables {
    /** A category's card: its name on [background]; a tap runs [onClick]. The picture at [image] is not loaded. */
    @Composable
    fun CategoryCard(modifier: Modifier, image: String?, text: String?, background: Color, onClick: () -> Unit) {
        Box(modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(background).clickable(onClick = onClick).padding(24.dp)) {
            Text(text.orEmpty(), color = Color.White)
        }
    }

    /**
     * An action row: its [title], [label] and [hint] with its [text], tapped for [onClick] and held for
     * [onLongClick], and a button named [tag] for [onActionClick]. The [item]'s kind draws nothing of its own.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ActionRow(
        modifier: Modifier, item: InfoKind, title: String, label: String, hint: String, onClick: () -> Unit,
        text: String, onLongClick: () -> Unit, tag: String, onActionClick: () -> Unit
    ) {
        Row(modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(16.dp)) {
            Column(Modifier.weight(1f)) {
                Text(title)
                Text(label)
                Text(hint)
            }
            Text(text)
            TextButton(onClick = onActionClick) { Text(tag) }
        }
    }
}
