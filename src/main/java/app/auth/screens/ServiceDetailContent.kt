/*
 * Renders a service destination as a three-argument composable lambda, chosen by kind. Kind 0
 * draws a body whose back action pops the controller's back stack. Any other kind reads a
 * ServiceIntoCategoryDto from the entry's arguments under the serviceItem key. It then opens
 * ServiceDetailScreen with that item and an action that also pops the back stack.
 */
package app.auth.screens

import booking.BookingLauncher
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import navigation.NavController
import compose.runtime.Composer

class ServiceDetailContent(
    @JvmField val color: Long,
    @JvmField val textColor: Long,
    @JvmField val content: (Any?) -> Unit,
    @JvmField val navController: NavController,
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<BackStackEntry, Composer, Int, Unit> {

    override fun invoke(entry: BackStackEntry, composer: Composer, flags: Int) {
        render(entry, composer)
    }

    fun render(entry: BackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                val action = NavigationAction(navController, 3)
                AppComposables.Body(null, color, textColor, action, content, composer, 0, 1)
            }
            else -> {
                // A null arguments bundle leaves dto null, so nothing is drawn for this entry.
                val bundle = entry.arguments
                val dto = if (bundle != null) {
                    com.bumptech.glide.e_2.a0(bundle, "serviceItem", ServiceIntoCategoryDto::class.java) as ServiceIntoCategoryDto?
                } else {
                    null
                }
                // Only shown when the entry carries a service item.
                if (dto != null) {
                    val action = NavigationAction(navController, 18)
                    // The dto type's stability flag, shifted left by 6, is the changed mask passed
                    // along with it.
                    val changed = ServiceIntoCategoryDto.`$stable` shl 6
                    BookingLauncher.ServiceDetailScreen(color, textColor, dto, null, content, action, composer, changed, 8)
                }
            }
        }
    }
}
