/*
 * Wraps one of three workout composables in a two-argument lambda chosen by branch: a navigation
 * area, an actions bar or a single series item. Each constructor stores its own argument types in
 * the shared fields, and renderContent casts them back by branch, so a field's type depends on the
 * constructor used. The flags passed on to each composable come from the stored flags field with
 * bit 0 set, not from invoke's changed argument.
 */
package app.auth.screens

import adapters.ButtonBindingAdapter
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda
import navigation.NavController
import runtime.ChangedFlags
import compose.runtime.Composer
import theme.AppTheme
import updaters.ComposerUpdater
import app.workout4.ActionsInWorkout

/**
 * super(2) gives the Lambda base the arity that matches Function2.
 */
class WorkoutSeriesLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 for the navigation constructor, 1 for the actions-bar constructor and 2 for the series
     * constructor; renderContent treats any value other than 0 or 1 as the series case.
     */
    @JvmField
    val branch: Int

    /**
     * Holds a NavController for branch 0, the secondary Function0 for branch 1 and the
     * WorkoutSeries for branch 2.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val primaryColor: Long

    @JvmField
    val secondaryColor: Long

    @JvmField
    val enabled: Boolean

    /**
     * Holds a Function0 in branches 0 and 1 and a Function1 in branch 2.
     */
    @JvmField
    val onClick: Function<*>

    /**
     * Holds a Function1 in branches 0 and 2 and an ActionsInWorkout in branch 1.
     */
    @JvmField
    val state: Any?

    @JvmField
    val flags: Int

    constructor(
        navController: NavController,
        primaryColor: Long,
        secondaryColor: Long,
        enabled: Boolean,
        onClick: Function0<*>,
        state: Function1<*, *>,
        flags: Int,
    ) : super(2) {
        branch = 0
        subject = navController
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.enabled = enabled
        this.onClick = onClick
        this.state = state
        this.flags = flags
    }

    constructor(
        onClick: Function0<*>,
        subject: Function0<*>,
        enabled: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        state: ActionsInWorkout,
        flags: Int,
    ) : super(2) {
        branch = 1
        this.onClick = onClick
        this.subject = subject
        this.enabled = enabled
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.state = state
        this.flags = flags
    }

    constructor(
        enabled: Boolean,
        series: WorkoutSeries,
        state: Function1<*, *>,
        onClick: Function1<*, *>,
        primaryColor: Long,
        secondaryColor: Long,
        flags: Int,
    ) : super(2) {
        branch = 2
        this.enabled = enabled
        subject = series
        this.state = state
        this.onClick = onClick
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.flags = flags
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                val navController = subject as NavController
                val onBack = onClick as Function0<*>
                val onResult = state as Function1<*, *>
                // Example: flags = 6 becomes 6 or 1 = 7 before ChangedFlags.update; every branch
                // sets bit 0 the same way.
                val updatedFlags = ChangedFlags.update(flags or 1)
                val isEnabled = enabled
                ButtonBindingAdapter.NavigationContent(navController, primaryColor, secondaryColor, isEnabled, onBack, onResult, composer, updatedFlags)
            }

            1 -> {
                val onPrimary = onClick as Function0<*>
                val onSecondary = subject as Function0<*>
                val actions = state as ActionsInWorkout
                val updatedFlags = ChangedFlags.update(flags or 1)
                val contentColor = secondaryColor
                ComposerUpdater.WorkoutActionsBar(onPrimary, onSecondary, enabled, primaryColor, contentColor, actions, composer, updatedFlags)
            }

            else -> {
                val series = subject as WorkoutSeries
                val onStateChange = state as Function1<*, *>
                val onSeriesClick = onClick as Function1<*, *>
                val updatedFlags = ChangedFlags.update(flags or 1)
                val contentColor = secondaryColor
                AppTheme.WorkoutSeriesItem(enabled, series, onStateChange, onSeriesClick, primaryColor, contentColor, composer, updatedFlags)
            }
        }
    }

    /**
     * All branches call renderContent; the second argument must be a Number, which is converted to
     * the changed mask.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (branch) {
            0 -> {
                renderContent(first as Composer, (second as Number).toInt())
                return Unit
            }

            1 -> {
                renderContent(first as Composer, (second as Number).toInt())
                return Unit
            }

            else -> {
                renderContent(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }
}
