package app.ui.callbacks

import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection

/** A tap on a card of the center tab; [code] tells apart the places that create it. */
class CenterTabClickLambda(private val onClick: (CenterTabSection) -> Unit, code: Int, private val section: CenterTabSection) : () -> Unit {
    override fun invoke() = onClick(section)
}
