package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.sectionTitleStyle

/** A card with a title, a subtitle and one button in [primaryColor]; its picture at [imageUrl] is not fetched. */
@Composable
fun AlertDialogComposable(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    textButton: String,
    primaryColor: Long,
    imageUrl: String?,
    onClick: () -> Unit,
) = Card(modifier.width(280.dp)) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = sectionTitleStyle())
        Text(subtitle)
        TextButton(onClick = onClick) { Text(textButton, color = Color(primaryColor.toULong())) }
    }
}

/** The card's other forms, in the compiled form their callers use. */
object AlertDialogComposable {
    /** A card with a title, a subtitle, a description and a label over one button in [primaryColor] (a packed colour). */
    @JvmStatic fun Content(
        modifier: Modifier, title: String, subtitle: String, description: String, label: String, primaryColor: Long, textButton: String,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = {
            Card(modifier.width(280.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = sectionTitleStyle())
                    Text(subtitle)
                    Text(description)
                    Text(label)
                    TextButton(onClick = onClick) { Text(textButton, color = Color(primaryColor.toULong())) }
                }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
