/*
 * Tag-dispatched two-argument lambda that either draws Compose content for a screen, adds request
 * headers, or checks one coroutine context element against a flow collector's context.
 * Composer-style tags go through render, which invokes the composable lambda with the caller's
 * composer so that renderContent runs. Header tags write to the target connection or to a ktor
 * builder. Every other tag runs the context check against the SafeCollector target. The only state
 * is tag and target, both fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package ui.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.observers.MultiActionLambda
import android.content.Intent
import app.ui.dispatch.DispatchLambda
import app.workout.ProgramsScreenActions
import biometric.BiometricDataScreen
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.HeadersBuilder
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import programs.ProgramsScreen
import qrmode.QrMode
import qrscreen.QrScreen

/**
 * Two-argument lambda shared by several screens: [tag] selects the behaviour
 * and [target] is the captured receiver it works on.
 */
class ScreenContentLambda(
    val tag: Int,
    val target: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Compose-compiled form of renderContent, called with the caller's composer.
    private val composableContent: @Composable () -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each branch casts target and both arguments to what that tag expects, so a mismatched
        // pairing fails with ClassCastException.
        when (tag) {
            0 -> render(first as Composer, (second as Number).toInt())
            2 -> render(first as Composer, (second as Number).toInt())
            3 -> render(first as Composer, (second as Number).toInt())
            4 -> render(first as Composer, (second as Number).toInt())
            5 -> render(first as Composer, (second as Number).toInt())
            6 -> render(first as Composer, (second as Number).toInt())
            7 -> render(first as Composer, (second as Number).toInt())
            8 -> render(first as Composer, (second as Number).toInt())
            11 -> render(first as Composer, (second as Number).toInt())
            12 -> render(first as Composer, (second as Number).toInt())
            // addRequestProperty adds a value even if the key already has one, unlike
            // setRequestProperty, which would replace it.
            13 -> (target as HttpURLConnection).addRequestProperty(first as String, second as String)
            14 -> appendValues(first as String, second as List<String>)
            15 -> appendValues(first as String, second as List<String>)
            else -> {
                // Counts context elements shared with the collector's context;
                // Int.MIN_VALUE marks an element that differs.
                val count = (first as Number).toInt()
                // The collector's context lookup yields null when that context has no element for
                // this key.
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Job is the companion key object, so identity comparison picks out the job
                // element.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var current = element as Job?
                    var emissionParentJob: Job? = null
                    // Walks up through scope coroutines to the job that really emits.
                    while (current != null) {
                        // The walk stops at the collector's own job or at the first job that is
                        // not a ScopeCoroutine, whichever comes first.
                        if (current === collectJob || current !is ScopeCoroutine<*>) {
                            emissionParentJob = current
                            break
                        }
                        // A missing parent handle ends the loop with emissionParentJob still null.
                        current = (current as JobSupport).parentHandle?.parent
                    }
                    // For example, emitting from a separately launched coroutine finds that
                    // coroutine's job, which differs from collectJob, so the check throws.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job counts only when the collector had one: with count 2 and a non-null
                    // collectJob the result is 3, and with no collectJob it stays 2.
                    return if (collectJob != null) count + 1 else count
                }
                // Elements are compared by reference, so an equal but distinct instance still
                // yields Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        // Render and header tags produce no value.
        return Unit
    }

    /**
     * Tag 14 appends to the request builder's headers, while any other tag, including 15, treats
     * target itself as the HeadersBuilder.
     */
    fun appendValues(key: String, values: List<String>) {
        when (tag) {
            14 -> (target as RequestBuilder).headers.appendAll(key, values)
            else -> (target as HeadersBuilder).appendAll(key, values)
        }
    }

    /**
     * The cast lets the composable content be called directly with the composer and the changed
     * bitmask passed to invoke.
     */
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, changed: Int) {
        (composableContent as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun renderContent() {
        when (tag) {
            0 -> {
                // The QR screen gets its own navigation controller, remembered across
                // recompositions.
                val navController = rememberNavController()
                val activity = target as QrActivity
                // Mode comes from the center setting: isActiveMemberExternalQr true gives
                // EXTERNAL, false gives INTERNAL.
                QrScreen(
                    navController,
                    if (activity.settings.value.getCenter().centerSetting.isActiveMemberExternalQr) QrMode.EXTERNAL
                    else QrMode.INTERNAL,
                    activity.settings.value.colors.primaryColor(),
                    DispatchLambda(22, activity),
                )
            }
            2 -> {
                val fragment = target as BiometricDataManagementFragment
                // Keyed on the fragment, the same MultiActionLambda is reused across
                // recompositions until the fragment instance changes.
                val onAction = remember(fragment) { MultiActionLambda(0, fragment) }
                BiometricDataScreen(onAction)
            }
            6 -> {
                val activity = target as ProgramsActivity
                // programId is read on each composition, so a later null value stops the screen
                // from being shown.
                val programId = activity.programId.value
                if (programId != null) {
                    ProgramsScreen(
                        rememberNavController(),
                        ProgramsScreenActions(activity, 1),
                        ProgramsScreenActions(activity, 2),
                        // Saving the program's workout goes through the save-session screen.
                        { activity.startActivity(Intent(activity, SaveWorkoutSessionActivity::class.java).putExtra("programId", programId)) },
                        programId,
                    )
                } else {
                    // With no program id, the activity closes instead of drawing an empty programs
                    // screen.
                    activity.finish()
                }
            }
        }
    }
}
