package com.zalnerix.diet.ui.fragments

import app.ui.actions.DietIntakeAdapter

/**
 * The intake list of DietFragment, moved here word for word: its adapter (DietIntakeAdapter)
 * needs ActionClickListener and ItemClickListener. It enters DietFragment
 * again with them. Nothing assigns the adapter, so the list stays empty either way.
 */
private class DietIntakeList {
    private var dietAdapter: DietIntakeAdapter? = null

    fun onCalendarEventSelected() {
            // Clear the old day's intakes and error flag before fetching the newly selected day.
            dietAdapter?.clear()
    }
}
