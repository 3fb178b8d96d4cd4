package ui.selectors

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** The screen of a centre list: a row chosen, or null when none is. */
interface CenterSelectListener {
    fun selectItem(item: CentersToRegisterItem?)
}
