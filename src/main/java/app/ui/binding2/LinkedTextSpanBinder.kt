/*
 * Fills an inflated binding's linked text view from a string resource, turning each annotation
 * whose value matches a map key into a colored link span; an empty map just sets the plain
 * resource text.
 */
package app.ui.binding2

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import databinding.ItemLinkedTextviewBinding
import app.common.LinkSpan

class LinkedTextSpanBinder(
    private val annotations: Map<String, String>,
    private val textRes: Int,
    private val textColor: Long
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val binding = p1 as ItemLinkedTextviewBinding
        val textView = binding.linkedText
        if (annotations.isNotEmpty())
        {
            // textColor holds a packed Compose color; toArgb converts it to the Int that
            // ForegroundColorSpan and LinkSpan receive.
            val color = Color(textColor.toULong()).toArgb()
            // The cast succeeds only when the resource contains styling or annotation markup,
            // since getText returns a SpannedString just then.
            val text = textView.context.getText(textRes) as SpannedString
            val textString = SpannableString(text)
            val spans: Array<Annotation>? = text.getSpans(0, text.length, Annotation::class.java)

            // Each link is applied to the first annotation whose value matches the link key.
            annotations.forEach { link ->
                val linkSpan = LinkSpan(textView, link, color, 0)
                // Offsets come from text but are applied to its copy, whose characters match; a
                // key "terms" matching an annotation over 10..15 gets both spans there, and
                // unmatched keys get none.
                val annotation = spans?.firstOrNull { it.value == link.key }
                if (annotation != null) {
                    textString.setSpan(
                        linkSpan,
                        text.getSpanStart(annotation),
                        text.getSpanEnd(annotation),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (textView.context != null) {
                        textString.setSpan(
                            ForegroundColorSpan(color),
                            text.getSpanStart(annotation),
                            text.getSpanEnd(annotation),
                            0
                        )
                    }
                }
            }

            textView.text = textString
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.setText(textRes)
        }
        return Unit
    }
}
