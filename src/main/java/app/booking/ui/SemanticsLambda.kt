/*
 * Publishes the stored Measurer as a node's design info provider when invoked as a semantics
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsLambda(
    val state: Measurer,
    val caseIndex: Int,
): Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Each call sets the property to the same stored Measurer.
        semantics.designInfoProvider = state
    }
}
