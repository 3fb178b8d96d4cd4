/*
 * Fills a lazy list with the consent section, adding items in a fixed order: the shared title, the
 * terms row, the privacy row and the biometry section, each only when its show flag is set. Every
 * row gets its own accepted flag and click callback, so toggling one row leaves the others alone.
 */
package app.consent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.booking.ui2.SectionContent

class ConsentListBuilder(val showTerms: Boolean, val showPrivacy: Boolean, val showBiometry: Boolean, val termsAccepted: Boolean, val onTermsClick: Function1<String?, Unit?>, val animationDuration: Long, val termsText: String?, val privacyAccepted: Boolean, val onPrivacyClick: Function1<String?, Unit?>, val privacyText: String?, val biometryAccepted: Boolean, val onBiometryClick: Function1<String?, Unit?>) : Function1<LazyListScope, Unit> {
    override fun invoke(
        p1: LazyListScope
    ) {
        // The title is added only when a ConsentItem row follows it; with only showBiometry set,
        // the list holds just the SectionContent item.
        if (this.showTerms || this.showPrivacy) {
            p1.item(content = LabelItem as @Composable LazyItemScope.() -> Unit)
        }
        if (this.showTerms) {
            p1.item(content = composableLambdaInstance(1269566634, true, ConsentItem(0, this.animationDuration, this.termsText, this.onTermsClick, this.termsAccepted)) as @Composable LazyItemScope.() -> Unit)
        }
        if (this.showPrivacy) {
            p1.item(content = composableLambdaInstance(-1081428757, true, ConsentItem(1, this.animationDuration, this.privacyText, this.onPrivacyClick, this.privacyAccepted)) as @Composable LazyItemScope.() -> Unit)
        }
        if (this.showBiometry) {
            val biometry = SectionContent(this.biometryAccepted, this.onBiometryClick, this.animationDuration)
            p1.item { biometry(this) }
        }
    }
}
