/*
 * Holds one row of the language list, which bind fills from a single language and wires so that a
 * click goes through ViewClickDispatcher to the listener, tagged 22 with that language.
 */
package language

import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClickDispatcher
import app.ui.binding3.RadioTintBinding
import com.zalnerix.common.entities.api.LanguageDataSettings
import java.util.Locale

/** A row of the language list: the language's name in itself, checked when chosen; a click picks it. */
class LanguageSelectionConfig(private val binding: RadioTintBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(language: LanguageDataSettings, listener: LanguageSelectionListener, color: Int) {
        val locale = Locale(language.codeLanguage)
        // The name is given in the language itself and its first letter is raised by that locale's
        // rules, so the code "fr" gives "français", shown as "Français".
        binding.radioButton.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        binding.radioButton.isChecked = language.selected
        binding.color = color
        // Marks every binding expression dirty and runs them at once, so the new colour shows
        // before the row is drawn rather than on a later frame.
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.radioButton.setOnClickListener(ViewClickDispatcher(listener, 22, language))
    }

    companion object {
        const val FLAGS: Int = 0
    }
}
