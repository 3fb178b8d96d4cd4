/*
 * Links the workout list to FilterByWorkoutsActivity through the Activity Result API. createIntent
 * sends the current filter config, and parseResult reads the chosen filters back.
 */
package selfassigned

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.workout.activities.FilterByWorkoutsActivity

/** Opens the workout filter with the list's filters; answers the filters chosen, or null when it was closed. */
class FilterWorkoutsContract : ActivityResultContract<FilterConfigData, FiltersSelected?>() {
    /**
     * The activity must read the config under this same FILTER_CONFIG key.
     */
    override fun createIntent(context: Context, input: FilterConfigData) =
        Intent(context, FilterByWorkoutsActivity::class.java).putExtra("FILTER_CONFIG", input)

    /**
     * A result other than RESULT_OK, a missing intent, or an intent without FILTER_SELECTED all
     * give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = intent?.takeIf { resultCode == Activity.RESULT_OK }
        ?.let { IntentCompat.getParcelableExtra(it, "FILTER_SELECTED", FiltersSelected::class.java) }
}
