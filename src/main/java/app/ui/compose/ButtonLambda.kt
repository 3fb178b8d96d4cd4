/*
 * Renders one of three kinds of content from the values captured at construction. Kind 0 draws a
 * row with an optional icon and centered text, kind 1 draws a list with a loading indicator, and
 * kind 2 passes padding, state data and view model callbacks to ScreenContent.Content. Each
 * constructor fixes kind and fills the untyped first, second and third slots. The content lambda
 * casts those slots back according to kind, so each slot must hold the type its branch expects.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import callbacks.ViewModelAction
import callbacks.ViewModelCallback
import kotlin.jvm.internal.Lambda
import lists.ListContent
import screen.ScreenContent
import state.ScreenState
import state.ScreenViewModel

/**
 * Content lambda shared by a button row with an optional icon (kind 0),
 * a list with a loading indicator (kind 1) and a screen body (kind 2).
 */
class ButtonLambda : Lambda<Unit>, Function3<Any, Composer, Int, Unit> {
    /**
     * Selects the branch in content. The constructors set only 0, 1 or 2, and any value other than
     * 0 or 1 takes the screen-body branch.
     */
    val kind: Int
    /**
     * The meaning of the slots depends on kind: kind 0 stores icon, text and style; kind 1 stores
     * items, click callback and item callback; kind 2 stores state, text and view model.
     */
    val first: Any?
    val second: Any?
    val color: Color
    val third: Any?
    val flag: Boolean

    /**
     * For kind 0, flag picks the icon tint, and a null icon leaves the row with text only.
     */
    constructor(icon: Painter?, text: String, color: Color, style: TextStyle, enabled: Boolean) : super(3) {
        kind = 0
        first = icon
        second = text
        this.color = color
        third = style
        flag = enabled
    }

    /**
     * For kind 1, flag only adds the progress indicator; the list is composed whether or not it is
     * set.
     */
    constructor(loading: Boolean, color: Color, items: List<Any?>, onClick: Function0<Unit>, onItemClick: Function1<Any?, Unit>) : super(3) {
        kind = 1
        flag = loading
        this.color = color
        first = items
        second = onClick
        third = onItemClick
    }

    /**
     * For kind 2, flag and text are passed straight to ScreenContent.Content.
     */
    constructor(enabled: Boolean, color: Color, text: String, state: MutableState<ScreenState>, viewModel: ScreenViewModel) : super(3) {
        kind = 2
        flag = enabled
        this.color = color
        second = text
        first = state
        third = viewModel
    }

    /**
     * The branch is chosen on every composition. A slot holding another type makes its cast throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Any) -> Unit = { argument ->
        when (kind) {
            0 -> {
                val icon = first as Painter?
                val text = second as String
                val style = third as TextStyle
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        // When flag is false, the tint ignores color and uses a fixed color
                        // resource instead.
                        Icon(icon, null, Modifier.size(24.dp), if (flag) color else colorResource(2131099878))
                    }
                    Text(
                        text,
                        Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        color = color,
                        textAlign = TextAlign.Center,
                        style = style
                    )
                }
            }
            1 -> {
                if (flag) {
                    Box(Modifier.fillMaxSize()) {
                        // The indicator box is emitted before the LazyColumn rather than in its
                        // place, so while loading both are composed.
                        CircularProgressIndicator(Modifier.align(Alignment.Center), color = color)
                    }
                }
                LazyColumn(
                    content = ListContent(
                        4,
                        color,
                        first as List<Any?>,
                        second as Function0<Unit>,
                        third as Function1<Any?, Unit>
                    )
                )
            }
            else -> {
                val state = first as MutableState<ScreenState>
                val viewModel = third as ScreenViewModel
                // Only this branch reads argument, so for kind 2 the scope passed to invoke must
                // be PaddingValues. Reading state.value here makes later changes to that state
                // recompose this content.
                ScreenContent.Content(
                    argument as PaddingValues,
                    flag,
                    state.value.data,
                    color,
                    second as String,
                    ViewModelAction(viewModel, 0),
                    ViewModelCallback(viewModel, 4)
                )
            }
        }
    }

    // At runtime a composable lambda takes the composer and change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (content as Function3<Any, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
