/*
 * Holds every argument of one ButtonBindingAdapter.profileScreen call: the ProfileViewModel, the
 * Activity and thirteen callbacks. Each invoke repeats the call with these values in field order,
 * followed by the composer it is given and the two flag words.
 */
package app.lifecycle3

import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.updateChangedFlags
import android.app.Activity
import app.bindings.ButtonBindingAdapter
import app.peldeto.ProfileViewModel
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import kotlin.jvm.internal.Lambda

internal class ProfileScreenLambda(
    @JvmField val state: ProfileViewModel,
    @JvmField val activity: Activity,
    @JvmField val onEditWeight: () -> Unit,
    @JvmField val onAddFit: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onSelectDate: (Any?) -> Unit,
    @JvmField val onSelectUnit: (Any?) -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onItemClick: (AppFitData) -> Unit,
    @JvmField val onChangeGoal: (Any?) -> Unit,
    @JvmField val onToggleSync: (Boolean) -> Unit,
    @JvmField val onOpenSettings: (Any?) -> Unit,
    @JvmField val onSaveProfile: (Any?) -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onTabSelect: (Int) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, flags: Int) {
        // Only changed gets bit 0 set (changed or 1) before updateChangedFlags; for example, 0x20
        // becomes 0x21. changed1 passes through updateChangedFlags as captured.
        ButtonBindingAdapter.profileScreen(
            state,
            activity,
            onEditWeight,
            onAddFit,
            onCancel,
            onSelectDate,
            onSelectUnit,
            onDismiss,
            onItemClick,
            onChangeGoal,
            onToggleSync,
            onOpenSettings,
            onSaveProfile,
            onRetry,
            onTabSelect,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
