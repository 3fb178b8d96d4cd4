/*
 * Builds the lazy-list items of the center tab. The header loads the center's contact details on
 * every resume and shows them with dial and mail buttons. The other classes draw one item each
 * from passed-in values, and the click class picks a card of a two-card row.
 */
package app.ui.lambdas

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.compose.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.zalnerix.common.entities.api.ContactDetailsCenter
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import repository.ContactDetailsRepository
import theme.sectionTitleStyle

/**
 * The head of the center tab: the center's contact details, to call or write to it; or, when the
 * center shows nothing, a way to fetch its tab again.
 */
internal class CenterTabHeaderContent(
    private val hasFeatured: Boolean,
    private val hasRegular: Boolean,
    private val hasFooter: Boolean,
    private val onRefresh: () -> Unit,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The contact block below is not in an else, so the empty message and the contact details
        // can show together.
        if (!hasFeatured && !hasRegular && !hasFooter) {
            Text(stringResource(R.string.center_tab_empty))
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.center_tab_refresh)) }
        }
        val repository = koinInject<ContactDetailsRepository>()
        val scope = rememberCoroutineScope()
        // Starts null and is kept across recompositions, so no contact block shows until the first
        // fetch returns.
        var contact by remember { mutableStateOf<ContactDetailsCenter?>(null) }
        // Each resume fetches again and overwrites contact; the coroutine is cancelled if the
        // header leaves composition.
        OnLifecycleEvent { if (it == Lifecycle.Event.ON_RESUME) scope.launch { contact = repository.getContactDetails() } }
        contact?.let { details ->
            Text(stringResource(R.string.center_tab_contact), style = sectionTitleStyle())
            details.address?.let { Text(it) }
            details.schedule?.let { Text(it) }
            val context = LocalContext.current
            Row {
                // Each button shows only when its field is set; a tap runs onAction first, then
                // opens the dialer with the number filled in rather than placing the call.
                details.phone?.let { phone ->
                    TextButton(onClick = { onAction(); context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }) { Text(phone) }
                }
                // Runs onDismiss before opening a mail app addressed to email.
                details.email?.let { email ->
                    TextButton(onClick = { onDismiss(); context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }) { Text(email) }
                }
            }
        }
    }
}

/** The title of the center tab: the name the center gives it. */
internal class TitleContent(private val title: String, kind: Int) {
    @Composable
    operator fun invoke(item: LazyItemScope) =
        Text(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp), style = sectionTitleStyle())
}

/** Content types of the center tab's items; every card of a group shares one. */
internal object NullReturningLambda {
    val CONTACT: (Any?) -> Any? = { null }
    val SERVICE: (Any?) -> Any? = { null }
    val PRODUCT: (Any?) -> Any? = { null }
}

/** One row of the center tab's other services: a tap opens it. */
internal class ListItemContentLambda(kind: Int, private val sections: List<Any>, private val onClick: (CenterTabSection) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must fall within sections and its entry must be a CenterTabSection, or the
        // lookup or cast throws.
        val section = sections[index] as CenterTabSection
        // A null title gives an empty row that still takes taps; clickable comes before padding,
        // so the padded area responds too.
        Text(section.cardTitle.orEmpty(), Modifier.fillMaxWidth().clickable { onClick(section) }.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}

/** A tap on card [index] of a row of two. */
internal class ListElementClickLambda(private val index: Int, private val pair: List<CenterTabSection>, private val onClick: (CenterTabSection) -> Unit) : () -> Unit {
    /**
     * Looks the card up at tap time, so pair must hold an entry at index.
     */
    override fun invoke() = onClick(pair[index])
}
