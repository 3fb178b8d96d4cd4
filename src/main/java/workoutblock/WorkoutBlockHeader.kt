/*
 * Draws a workout block's title as white text on a coloured band as wide as its parent.
 */
package workoutblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The title of a block of a workout, in the centre's colour. */
@Composable
fun WorkoutBlockHeader(modifier: Modifier, color: Color, textName: String, onClickDelete: () -> Unit, isClickable: Boolean) {
    // Padding comes after background in the chain, so the colour also fills the 12 dp around the
    // text.
    Text(textName, modifier.fillMaxWidth().background(color).padding(12.dp), color = Color.White)
}
