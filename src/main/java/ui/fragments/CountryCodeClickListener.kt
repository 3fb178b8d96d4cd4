package ui.fragments

import android.view.View

/** The phone-code picker's buttons: kind 1 hands the chosen country's code on, any other kind closes it. */
class CountryCodeClickListener(private val fragment: CountryCodeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) fragment.selectedCountry?.let { fragment.onCountrySelected(it.codeDial) }
        fragment.dismiss()
    }
}
