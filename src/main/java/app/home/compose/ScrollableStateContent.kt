/*
 * Forwards all five parameters unchanged to F1_2.a together with the current composer and the
 * fixed values 48 and 0, adding no layout or state of its own.
 */
package app.home.compose

import G.F1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.activity.X_2
import app.workout.ui5.X0_2

@Composable
fun ScrollableStateContent(
    contentPadding: X_2,
    shape: MutableState<*>,
    alpha: X0_2,
    modifier: Modifier,
    state: (Any?, Composer, Int) -> Unit,
) {
    F1_2.a(contentPadding, shape, alpha, modifier, state, currentComposer, 48, 0)
}
