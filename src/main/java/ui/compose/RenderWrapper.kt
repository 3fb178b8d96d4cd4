/*
 * Restart lambda that draws its stored payload again: slot 0 as an ActionContent, any other slot
 * as a lambda handed on with the two stored hashes.
 */
package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.layout.AppComposables

class RenderWrapperKotlin(
        private val argumentsBits: Int,
        private val slotIndex: Int,
        private val groupHash: Long,
        private val positionHash: Long,
        private val payload: Any
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, composeCompiledFlags: Int) {
		invokeDirect(composer, composeCompiledFlags)
	}
	
	/**
	 * Renders the payload again with the stored changed flags; [flags] is not used.
	 */
	fun invokeDirect(composer: Composer, flags: Int) {
		// Setting bit 0 forces recomposition in Compose's changed-flag encoding; for example,
		// argumentsBits 6 becomes 7 before updateChangedFlags remaps it.
		val changed = updateChangedFlags(argumentsBits or 0x1)
		when (slotIndex) {
			0 -> {
				AppComposables.ActionContent(payload as ActionContent, groupHash, positionHash, composer, changed)
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				com.bumptech.glide.c_2.u(payload as (Any?) -> Unit, groupHash, positionHash, composer, changed)
			}
		}
	}
}
