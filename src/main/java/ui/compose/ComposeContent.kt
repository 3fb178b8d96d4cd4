/*
 * Composable lambda that picks one of three renderings by mode: mode 0 draws an ActionContent,
 * mode 1 hands a lambda payload on, and any other mode draws a colored text button bound to a
 * WeightDetailViewModel. The payload is cast to the type its mode expects, so mode and payload
 * must be paired.
 */
package ui.compose

import androidx.compose.runtime.Composer
import app.compose.button.ColoredTextButton
import app.compose.layout.AppComposables
import app.generated.util.LaunchAction
import app.weight.WeightDetailViewModel

class ComposeContent(
        private val payload: Any,
        private val groupStart: Long,
        private val groupEnd: Long,
        private val mode: Int
) : Function2<Composer, Int, Unit> {

	/**
	 * Pairs the view model with mode 2, the only branch that casts the payload to
	 * WeightDetailViewModel.
	 */
	constructor(groupStart: Long, groupEnd: Long, viewModel: WeightDetailViewModel) : this(viewModel, groupStart, groupEnd, 2)
	
	override fun invoke(composer: Composer, flags: Int) {
		invokeDirect(composer, flags)
	}
	
	fun invokeDirect(composer: Composer, flags: Int) {
		// Nothing changed: let the composer skip this group
		if ((flags and 0xb) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		when (mode) {
			0 -> {
				AppComposables.ActionContent(payload as ActionContent, groupStart, groupEnd, composer, 0)
			}
			1 -> {
				@Suppress("UNCHECKED_CAST")
				val composable = payload as (Any?) -> Unit
				com.bumptech.glide.c_2.u(composable, groupStart, groupEnd, composer, 0)
			}
			else -> {
				val text = com.bumptech.glide.d_2.w0(2131952541, composer)
				val action = LaunchAction(payload as WeightDetailViewModel, 1)
				ColoredTextButton(0, 13, groupStart, groupEnd, composer, null, null, text, action, false)
			}
		}
	}
}
