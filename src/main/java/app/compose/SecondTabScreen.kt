/*
 * Builds the center tab from the custom app's center customisation, splitting its sections into
 * three separate lists (external, featured, regular) that the lazy list content lays out. Taps on
 * featured and footer cards both map a section to a navigation action and run it. A pull to
 * refresh fetches the custom app again, and a shared flag scrolls the list to the contact details.
 */
package app.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import actions.OpenBooking
import actions.OpenNotificationHistory
import actions.OpenQuestionnaires
import actions.OpenRewards
import actions.OpenServices
import actions.OpenVirtualClasses
import app.home4.NotificationPushViewModel
import app.home4.contactScrollRequest
import app.navigation3.NavigationActionHandler
import app.ui.state.UiState
import app.ui.lambdas.CenterTabLazyContent
import app.ui.lambdas.scrollToIndexDelayed
import app.ui.state.OpenUrlState
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import poll.ui.PollExperienceViewModel
import customapp.CustomAppRepository
import kotlinx.coroutines.launch

/**
 * The center tab: the cards of the center's customisation, the main ones first, the others two
 * by two, then the center's other services; the center's contact details on top, where the
 * SCROLL_TO_CONTACT broadcast takes the member. A card opens what it stands for.
 */
@Composable
fun SecondTabScreen() {
    val activity = LocalContext.current as ComponentActivity
    // This view model is scoped to the activity, so it is the same instance the activity's other
    // screens get.
    val home: NotificationPushViewModel = koinViewModel(viewModelStoreOwner = activity)
    val customApps = koinInject<CustomAppRepository>()
    val reload = remember { mutableIntStateOf(0) }
    val state by home.uiState.collectAsState()
    // The counter starts at 0 and this check skips it, so composing the tab does not fetch. Each
    // refresh raises it (0 to 1, 1 to 2), and the new key fetches again.
    LaunchedEffect(reload.intValue) { if (reload.intValue > 0) customApps.fetchCustomApp() }
    val center = customApps.customApp?.center?.let { HomeCustomWrapperKt.toCenterTabCustomization(it) }
    val sections = center?.sections.orEmpty()
    // A section is external when its type's id is at least that of T_INNOVA_URL, or when it is
    // EXTERNAL_APP.
    val external = sections.filter { it.sectionType.id >= CenterTabCustomizationType.T_INNOVA_URL.id || it.sectionType == CenterTabCustomizationType.EXTERNAL_APP }
    val featured = (sections - external.toSet()).filter { it.cardType == CenterSelectionCardType.MAIN }
    // This list holds whatever is neither external nor featured, so each section lands in exactly
    // one of the three lists.
    val regular = sections - external.toSet() - featured.toSet()
    val pollExperience: PollExperienceViewModel = koinViewModel(viewModelStoreOwner = activity)
    val onAction = remember(activity) { NavigationActionHandler(activity, pollExperience) }
    // A section whose action is not a UiState does nothing when tapped, such as a page section
    // with no targetUrl.
    val onSection: (CenterTabSection) -> Unit = { section -> (actionOf(section) as? UiState)?.let(onAction) }
    val listState = rememberLazyListState()
    val scrollToContact by contactScrollRequest.collectAsState()
    LaunchedEffect(scrollToContact) {
        launch { scrollToIndexDelayed(listState, scrollToContact, 2) }.join()
        // The flag is cleared only after the scroll job finishes. Clearing it re-keys this effect
        // with false, so the next request starts a fresh scroll.
        contactScrollRequest.value = false
    }
    LazyColumn(state = listState, content = CenterTabLazyContent(
        featured, regular, external, featured.isNotEmpty(), regular.isNotEmpty(), external.isNotEmpty(),
        onRefresh = { reload.intValue++ }, onAction = {}, onDismiss = {},
        title = center?.name.orEmpty(), notificationsOn = state.hasNotification,
        onFeaturedClick = onSection, onFooterClick = onSection,
    ))
}

/** What a card of the center tab opens: the screen of its kind, or the page it names. */
private fun actionOf(section: CenterTabSection): Any? = when (section.sectionType) {
    CenterTabCustomizationType.NOTIFICATIONS -> OpenNotificationHistory
    CenterTabCustomizationType.QUESTIONNAIRES -> OpenQuestionnaires
    CenterTabCustomizationType.ACTIVITIES -> OpenBooking()
    CenterTabCustomizationType.SERVICES -> OpenServices
    CenterTabCustomizationType.VIRTUALS -> OpenVirtualClasses
    // Rewards and loyalty sections open the same screen.
    CenterTabCustomizationType.REWARDS, CenterTabCustomizationType.LOYALTY -> OpenRewards
    else -> section.targetUrl?.let { OpenUrlState(it) }
}

