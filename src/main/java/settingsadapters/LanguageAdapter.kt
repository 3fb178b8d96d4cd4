/*
 * Turns a list of languages into radio rows. Each row is inflated from item_change_language and
 * wrapped in a RadioTintBinding inside a LanguageSelectionConfig holder. It is then bound with its
 * language, the shared listener and the primary colour, which is read from the settings repository
 * each time a row is bound.
 */
package settingsadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.session2.SettingsRepository
import app.ui.binding3.RadioTintBinding
import com.zalnerix.common.entities.api.LanguageDataSettings
import com.zalnerix.settings.R
import language.LanguageSelectionConfig
import language.LanguageSelectionListener

/** The languages of the language screen, one radio row each in the center's colour. */
class LanguageAdapter(
    private val languages: ArrayList<*>,
    private val listener: LanguageSelectionListener,
    private val settingsRepository: SettingsRepository,
) : RecyclerView.Adapter<LanguageSelectionConfig>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageSelectionConfig(
        RadioTintBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_change_language, parent, false))
    )

    override fun getItemCount() = languages.size

    /**
     * Each element is cast to LanguageDataSettings, so the list must hold only those; any other
     * type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: LanguageSelectionConfig, position: Int) =
        holder.bind(languages[position] as LanguageDataSettings, listener, settingsRepository.colors.primaryColor())
}
