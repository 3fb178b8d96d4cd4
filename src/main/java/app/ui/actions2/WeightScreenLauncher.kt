/*
 * Renders a weight screen for a back stack entry by reading the entry's arguments and handing
 * them, with a new ScreenLauncher and the supplied navigateUp callback, to a composable. invoke
 * casts the entry and Composer, then dispatches on kind to builder or render.
 */
package app.ui.actions2

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import compose.runtime.Composer
import app.navigation2.ScreenLauncher
import navigation.BackStackEntry
import screens.ChatAuthRequestCoroutine
import theme.AppTheme

// kind 0 shows the weight detail screen, any other value the weight history screen.
class WeightScreenLauncher(
    private val navigateUp: Function0<Unit>,
    private val context: Context,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val entry = p1 as BackStackEntry
        val composer = p2 as Composer
        p3 as Number
        when (kind) {
            0 -> builder(entry, navigateUp, context, composer)
            else -> render(entry, navigateUp, context, composer)
        }
        return Unit
    }

    fun render(
        entry: BackStackEntry,
        onClose: () -> Unit,
        context: Context,
        composer: Composer
    ) {
        // Null when the entry has no arguments or lacks the key; the null id is passed on
        // unchanged.
        val id = entry.arguments?.getString("WeightHistoryId")
        val launcher = ScreenLauncher(context, 7)
        ChatAuthRequestCoroutine.weightHistory(
            navigateUp = onClose,
            onResultScreen = launcher,
            id = id,
            null,
            result = composer,
            0,
            8
        )
    }

    fun builder(
        entry: BackStackEntry,
        onClose: () -> Unit,
        context: Context,
        composer: Composer
    ) {
        // Each read falls back when data is missing: weight becomes null and CanDeleteWeight
        // false, while IdWeightData gives an empty string if arguments exist without the key and
        // null if there are no arguments at all.
        val weight = entry.arguments?.let {
            com.bumptech.glide.e_2.a0(it, "WeightData", WeightData::class.java) as WeightData?
        }
        val weightHistoryId = entry.arguments?.getString("IdWeightData", "")
        val canDeleteWeight = entry.arguments?.getBoolean("CanDeleteWeight", false) ?: false
        val launcher = ScreenLauncher(context, 6)
        AppTheme.weightDetail(
            weight = weight,
            weightHistoryId = weightHistoryId,
            canDeleteWeight = canDeleteWeight,
            null,
            onResultScreen = launcher,
            navigateUp = onClose,
            result = composer,
            WeightData.`$stable`,
            8
        )
    }
}
