package ui.fragments

import android.view.View

/** The centre picker's buttons: kind 0 hands the chosen centre on, any other kind closes it. */
class CentersClickListener(private val fragment: CentersFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.selectedCenter?.let { fragment.signUpListener?.onCenterSelected(it) }
        fragment.dismiss()
    }
}
