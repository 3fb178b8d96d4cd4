/*
 * Packs one of several UI actions into a single no-argument function object, chosen by an integer
 * variant and run against two untyped slots, target and argument. invoke returns Koin parameters
 * for variant 6 and otherwise runs perform, which casts the slots to the types that variant
 * expects and carries out the action. Both slots are fixed at construction, so an instance always
 * performs the same action on the same objects.
 */
package app.ui.chatcategories

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.home.HomeActivity
import app.home.navigation.HomeNavigationItem
import app.login.VerifyCodeViewModel
import org.koin.core.parameter.parametersOf

@Suppress("UNCHECKED_CAST")
class ActionCallback : () -> Any? {
    /**
     * Selects the branch in invoke and perform; a value not listed there makes perform do nothing
     * and invoke return Unit.
     */
    val variant: Int
    val argument: Any?
    val target: Any?

    constructor(variant: Int, viewModel: ViewModel, callback: Function1<*, *>) {
        // This constructor stores the view model as argument and the callback as target, the
        // reverse of the parameter order.
        this.variant = variant
        argument = viewModel
        target = callback
    }

    constructor(target: Any?, variant: Int, argument: Any?) {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any? {
        return when (variant) {
            // Parameters handed to the weight screen's injected dependencies
            6 -> parametersOf(target as WeightData?, argument as String?)
            else -> {
                perform()
                Unit
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    fun perform() {
        // Each branch casts with as, so an instance whose slots do not match its variant throws
        // ClassCastException only when the action runs.
        when (variant) {
            5 -> {
                val permissionState = target as PermissionState
                if (permissionState.status.shouldShowRationale) {
                    permissionState.launchPermissionRequest()
                } else {
                    // Otherwise the permission can only be granted from the app's settings screen
                    val context = argument as Context
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // NEW_TASK lets the settings screen start even when the context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
            }
            9 -> (target as HomeActivity).navigateToSection((argument as HomeNavigationItem).command)
            12 -> {
                (target as VerifyCodeViewModel).updateState()
                (argument as () -> Unit).invoke()
            }
            18 -> (target as ManagedActivityResultLauncher<Array<String>, *>).launch(argument as Array<String>)
            19 -> {
                (argument as MutableState<Boolean>).value = false
                (target as ManagedActivityResultLauncher<Int, *>).launch(0)
            }
            22 -> {
                val section = argument as ProfileTabSection
                (target as (HealthTestArguments) -> Unit).invoke(
                    HealthTestArguments(section.name, section.description, section.type)
                )
            }
            25 -> (target as (ReferralData) -> Unit).invoke(argument as ReferralData)
            26 -> (target as (RedeemViewData) -> Unit).invoke(argument as RedeemViewData)
            // The staff id and its current selection flag are passed as they are, not a toggled
            // value.
            28 -> {
                val ui = argument as StaffUI
                (target as (Any?, Boolean) -> Unit).invoke(ui.idStaff, ui.isSelected)
            }
        }
    }
}
