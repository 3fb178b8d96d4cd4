/*
 * Scaffold content lambda that renders WeightProScreen for one of two view models. The public
 * constructor used fixes kind: the detail constructor sets 0 and the data-pro constructor sets 1.
 * Scaffold padding becomes a Modifier, the UI state and settings feed the screen, and a remembered
 * setter lets the screen write a new ContentOption back into stateHolder. Kind 0 shows the
 * formatted date of the stored record, while kind 1 shows the current date.
 */
package app.generated.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.common.DateFormatter
import app.setters.StateSetters
import app.weight.WeightDataProViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightDataProUiState
import app.weight.WeightProUiState
import app.weight.screen.WeightProScreen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Private, so kind always matches the view model and UI state types that the casts in Content rely
 * on.
 */
class WeightContent private constructor(
    private val kind: Int,
    private val id: Long,
    private val onSave: () -> Unit,
    private val onBack: () -> Unit,
    private val weightData: WeightDataPro,
    private val viewModel: ViewModel,
    private val items: List<Any>,
    private val uiState: State<Any>,
    private val stateHolder: MutableState<ContentOption>,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Detail variant: kind 0 with a WeightDetailViewModel and a state holding WeightProUiState.
     */
    constructor(
        id: Long,
        onSave: () -> Unit,
        onBack: () -> Unit,
        weightData: WeightDataPro,
        viewModel: WeightDetailViewModel,
        items: ArrayList<Any>,
        uiState: MutableState<WeightProUiState>,
        stateHolder: MutableState<ContentOption>,
    ) : this(0, id, onSave, onBack, weightData, viewModel, items, uiState, stateHolder)

    /**
     * Data-pro variant: kind 1 with a WeightDataProViewModel and a state holding
     * WeightDataProUiState.
     */
    constructor(
        viewModel: WeightDataProViewModel,
        id: Long,
        onSave: () -> Unit,
        onBack: () -> Unit,
        weightData: WeightDataPro,
        items: ArrayList<Any>,
        uiState: MutableState<WeightDataProUiState>,
        stateHolder: MutableState<ContentOption>,
    ) : this(1, id, onSave, onBack, weightData, viewModel, items, uiState, stateHolder)

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        Content(paddingValues, composer, changed)
    }

    fun Content(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Without caller info, compare the padding values before deciding to skip
        var dirty = changed
        if ((changed and 0xE) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Example: changed 16 with unchanged padding gives dirty 18, 18 and 0x5B is 18, so it
        // skips; changed padding gives 20, masked to 16, so it redraws.
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val padded = Modifier.padding(paddingValues)
        when (kind) {
            0 -> {
                val state = uiState.value as WeightProUiState
                val rawDate = state.weightDataPro?.date
                // With no record date in the state the screen receives a null date.
                val date = if (rawDate != null) {
                    val vm = viewModel as WeightDetailViewModel
                    // Formats the stored date with the user's date pattern and the IANA time zone,
                    // both read from the settings repository.
                    DateFormatter.format(rawDate, vm.settingsRepository.getSettings().date, vm.settingsRepository.getTimeZoneSettings().timeZoneByIana)
                } else null
                val hd = state.healthData
                val hs = state.healthStatus
                val settings = (viewModel as WeightDetailViewModel).settingsRepository.getSettings()
                val type = stateHolder.value
                composer.startReplaceableGroup(-959404067)
                val remembered = composer.rememberedValue()
                // The setter is built once and reused, so it keeps writing into the stateHolder
                // seen on the first composition.
                val callback = (if (remembered === Composer.Empty) StateSetters.create(stateHolder, 12, composer) else remembered) as (ContentOption) -> Unit
                composer.endReplaceableGroup()
                WeightProScreen(padded, id, onSave, onBack, weightData, date, hd, hs, settings, items, type, callback, composer, WeightDataPro.`$stable` shl 12 or 0x41200000 or (RegionalConfigurationDataSettings.`$stable` shl 24), 48, 0)
            }
            else -> {
                val vm = viewModel as WeightDataProViewModel
                val date = vm.settingsRepository.getSettings().date
                // The settings date string is the SimpleDateFormat pattern in the default locale,
                // and an invalid pattern makes this constructor throw IllegalArgumentException.
                val sdf = SimpleDateFormat(date, Locale.getDefault())
                val cal = Calendar.getInstance()
                // Formats the current moment in the default time zone, not any stored record date.
                val dateStr: String = sdf.format(cal.getTime())
                val settings = vm.settingsRepository.getSettings()
                // This cast holds because only the kind 1 constructor supplies a
                // WeightDataProUiState.
                val state = uiState.value as WeightDataProUiState
                val type = stateHolder.value
                composer.startReplaceableGroup(-2062707143)
                val remembered = composer.rememberedValue()
                val callback = (if (remembered === Composer.Empty) StateSetters.create(stateHolder, 14, composer) else remembered) as (ContentOption) -> Unit
                composer.endReplaceableGroup()
                // Same flag arguments as kind 0, so the two calls differ only in their date
                // string, state fields and setter.
                WeightProScreen(padded, id, onSave, onBack, weightData, dateStr, state.healthData, state.healthStatus, settings, items, type, callback, composer, WeightDataPro.`$stable` shl 12 or 0x41200000 or (RegionalConfigurationDataSettings.`$stable` shl 24), 48, 0)
            }
        }
    }
}
