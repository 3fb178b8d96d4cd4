package app.ui5

import android.content.Context
import android.text.Annotation
import android.text.Spanned
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/** The app's environment: the base addresses of its services, kept as string resources. */
object AppComposables {
    /** The environment's value of string [id]. */
    @JvmStatic
    fun getEnvironmentString(context: Context, id: Int): String = context.getString(id)

    /** The same environment value, as the wallet reads it. */
    @JvmStatic
    fun getStringResource(context: Context, id: Int): String = getEnvironmentString(context, id)

    /** A checkbox in the centre's colour ([color], a packed Compose colour). */
    @Composable
    fun showCheckbox(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, color: Long) {
        Checkbox(checked, onCheckedChange, modifier, colors = CheckboxDefaults.colors(checkedColor = Color(color.toULong())))
    }

    /**
     * A consent of the sign-up's terms: a checkbox in the centre's colour ([color]) beside [text], with the string
     * [subtitle] under it, whose annotated words open the address that [links] gives for their annotation. A tap on
     * the box hands [onClick] null, a tap on a word that word's address. Compiled form: [defaults] bit 0 leaves
     * [modifier] out.
     */
    fun ConsentCheckbox(
        modifier: Modifier?, text: String, checked: Boolean, onClick: (String?) -> Unit?, color: Long, subtitle: Int,
        links: Map<String, String>, composer: Composer, changed: Int, defaults: Int,
    ) {
        (@Composable {
            val linkStyle = TextLinkStyles(SpanStyle(color = Color(color.toULong())))
            val source = LocalContext.current.getText(subtitle)
            val linked = buildAnnotatedString {
                append(source.toString())
                (source as? Spanned)?.getSpans(0, source.length, Annotation::class.java)?.forEach { word ->
                    val url = links[word.value] ?: return@forEach
                    addLink(LinkAnnotation.Clickable(url, linkStyle) { onClick(url) }, source.getSpanStart(word), source.getSpanEnd(word))
                }
            }
            Row(modifier ?: Modifier) {
                showCheckbox(Modifier, checked, { onClick(null) }, color)
                Column {
                    Text(text)
                    Text(linked)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
