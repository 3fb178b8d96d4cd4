/*
 * Holds every argument of one ButtonBindingAdapter.profileContent call, so that each invoke
 * repeats the call with the same eighteen values in field order. The composer given to invoke and
 * the two captured flag words follow at the end.
 */
package app.lifecycle3

import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.updateChangedFlags
import app.bindings.ButtonBindingAdapter
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import kotlin.jvm.internal.Lambda

internal class ProfileContentLambda(
    @JvmField val showIcon: Boolean,
    @JvmField val tintColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String,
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
    @JvmField val onFitSync: (Any?) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    /**
     * The first flag word gets its lowest bit set before updateChangedFlags, so changed = 0x10 is
     * passed on as updateChangedFlags(0x11). changed1 goes through updateChangedFlags without that
     * bit.
     */
    override fun invoke(composer: m_2, flags: Int) {
        ButtonBindingAdapter.profileContent(
            showIcon, tintColor, backgroundColor, title,
            subtitle, onEditWeight, onAddFit, onCancel,
            onSelectDate, onSelectUnit, onDismiss, onItemClick,
            onChangeGoal, onToggleSync, onOpenSettings, onSaveProfile,
            onRetry, onFitSync,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
