/*
 * Composable lambda whose kind decides what it renders and how its untyped argument is read. Kinds
 * 0 and 1 draw a list row wired to both click handlers. Any other kind treats the argument as a
 * navigation back-stack entry, reads the register data from its arguments under the key
 * dataToRegister, and shows RegisterCenterScreen with the same two handlers.
 */
package app.generated.util

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import app.register.RegisterCenterScreen
import app.scenes.ListItemRow
import app.ui.compose.ListItemParams
import app.ui.compose.RegisterData2

class RegisterScreenContent(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(arg: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // The argument is cast by kind, so callers must pass a LazyItemScope for kinds 0 and 1
            // and a NavBackStackEntry otherwise, or the cast throws ClassCastException.
            0, 1 -> ItemContent(arg as LazyItemScope, composer, changed)
            else -> {
                val entry = arg as NavBackStackEntry
                val arguments = entry.arguments
                // An entry without arguments gives null register data, and the safe calls below
                // then pass null as the identifier, center info and details.
                val registerData = if (arguments != null) {
                    com.bumptech.glide.e_2.a0(arguments, "dataToRegister", RegisterData2::class.java) as RegisterData2?
                } else {
                    null
                }
                RegisterCenterScreen(
                    registerData?.identifier,
                    registerData?.centerInfo,
                    registerData?.details,
                    onPrimaryClick,
                    onSecondaryClick,
                    null,
                    composer,
                    CenterRegisterInfo.`$stable` shl 3,
                    32
                )
            }
        }
    }

    fun ItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Fixed values handed to the row as its first two parameters, shared by both kinds.
        val primary = 2131231015
        val secondary = 2131231059
        when (kind) {
            0 -> {
                // Skip check: with no reported change and skipping allowed, the row is not
                // redrawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the two click handlers come from this object; every other optional row
                    // parameter is null or false.
                    ListItemRow(ListItemParams(primary, secondary, false, false, null, null, false, null, onPrimaryClick, onSecondaryClick, null, null, 3324), composer, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ListItemRow(ListItemParams(primary, secondary, false, false, null, null, false, null, onPrimaryClick, onSecondaryClick, null, null, 3324), composer, 0)
                }
            }
        }
    }
}
