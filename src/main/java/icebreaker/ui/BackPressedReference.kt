/*
 * Wraps an OnBackPressedDispatcher as a plain no-argument function that triggers back handling
 * whenever it is called.
 */
package icebreaker.ui

import androidx.activity.OnBackPressedDispatcher

class BackPressedReference(private val onBackPressDispatcher: OnBackPressedDispatcher): () -> Unit {
    override fun invoke() {
        onBackPressDispatcher.onBackPressed()
    }
}
