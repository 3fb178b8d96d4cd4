/*
 * Fills a lazy list scope for one screen. Each call passes the scope to A_2.b up to three times,
 * each time with a content lambda that c_2 wraps together with true and a fixed number. The first
 * two entries are always passed: a LazyItemLambda built from the header fields, then a
 * HomeComposeLambda. The third depends on the index that tabState reports.
 */
package app.lifecycle3

import N.X0_2
import N.f0_2
import V.c_2
import app.ads.ui.HomeComposeLambda
import app.compose.content.ExerciseBankState
import app.screens.ComposeScreenLambda
import kotlin.jvm.internal.Lambda
import app.screen.actions.A_2

internal class LazyColumnLambda(
    @JvmField val showHeader: Boolean,
    @JvmField val headerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val headerTitle: String,
    @JvmField val onEditWeight: () -> Unit,
    @JvmField val onAddFit: () -> Unit,
    @JvmField val onSelectDate: () -> Unit,
    @JvmField val onSelectUnit: () -> Unit,
    @JvmField val userName: String,
    @JvmField val tabState: f0_2,
    @JvmField val onTabOne: (Int) -> Unit,
    @JvmField val onTabTwo: (Int) -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onChangeGoal: (Any?) -> Unit,
    @JvmField val onToggleSync: (Boolean) -> Unit,
    @JvmField val onOpenSettings: (Any?) -> Unit,
    @JvmField val onSaveProfile: (Any?) -> Unit,
    @JvmField val onFitSync: (Any?) -> Unit,
    @JvmField val onFitDismiss: (Any?) -> Unit
) : Lambda<Unit>(1), Function1<A_2, Unit> {
    override fun invoke(scope: A_2) {
        // The four header callbacks line up by position with LazyItemLambda's onClick,
        // onLongClick, onDismiss and onAction. For example, onSelectDate arrives there as
        // onDismiss and ends up as the row's onSwipe.
        A_2.b(
            scope,
            c_2(
                LazyItemLambda(
                    showHeader,
                    headerColor,
                    contentColor,
                    headerTitle,
                    onEditWeight,
                    onAddFit,
                    onSelectDate,
                    onSelectUnit
                ),
                true,
                322078243
            )
        )
        // headerColor is used twice: it is the header row's tintColor, and it is also handed to
        // HomeComposeLambda with userName and tabState.
        A_2.b(scope, c_2(HomeComposeLambda(userName, headerColor, tabState), true, -934399476))
        // tabState is declared as f0_2 but must also be an X0_2, or the cast throws
        // ClassCastException. An h() result other than 0 or 1 adds no third entry.
        when ((tabState as X0_2).h()) {
            0 -> {
                // Tab 0 takes onTabOne, onTabTwo and onRetry together with the literal 9.
                A_2.b(
                    scope,
                    c_2(
                        ComposeScreenLambda(
                            onTabOne, onTabTwo, onRetry, 9
                        ),
                        true,
                        -861169877
                    )
                )
            }

            1 -> {
                // Tab 1 takes the six remaining callbacks in field order.
                A_2.b(
                    scope,
                    c_2(
                        ExerciseBankState(
                            onChangeGoal, onToggleSync,
                            onOpenSettings, onSaveProfile,
                            onFitSync, onFitDismiss
                        ),
                        true,
                        -715879262
                    )
                )
            }
        }
    }

}
