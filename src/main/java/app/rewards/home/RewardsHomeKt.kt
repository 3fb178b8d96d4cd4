/*
 * Renders the rewards block of a home tab from a server-defined list of section elements.
 * rewardsHomeSection collects the view model's resume state (loading flag, points, redeem list)
 * and reads user flags, session date and time zone from shared preferences. It then hands
 * everything to sectionElements as plain values and callbacks. sectionElements shows a spinner
 * while loading; otherwise it shows a title and one widget per element, chosen by element type and
 * action and gated by the ambassador and tutorial flags. Redeem entries are drawn by
 * redeemItemCard, which formats the expiration date and returns the tapped item through a
 * callback.
 */
package app.rewards.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.DateFormatter
import app.ui.compose.ThumbnailData
import cards.CardThumbnail
import cards.CardUserPoints
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import components.LoadingProgressIndicator
import components.PrimarySimpleButton
import components.collectMonitorEventDialog
import dialogs.AlertDialogComposable
import org.koin.androidx.compose.koinViewModel
import theme.titleTextStyle
import viewmodels.RewardsHomeViewModel

/**
 * Builds one redeem card on AlertDialogComposable. The subtitle is the expiration-date string,
 * filled with item.date as parsed by DateFormatter.parseDate against the user's date and the IANA
 * zone id. onClick hands back the same item the card was built from, so the caller can navigate
 * without any lookup. modifier has a default but sits before required parameters, so callers pass
 * arguments by name.
 */
@Composable
fun redeemItemCard(
    item: RedeemViewData,
    userDate: String,
    timeZone: TimeZoneData,
    modifier: Modifier = Modifier,
    primaryColor: Long,
    redeemItem: (item: RedeemViewData) -> Unit
) {
    AlertDialogComposable(
        modifier = modifier,
        title = item.name,
        subtitle = stringResource(
            id = R.string.screenReward_card_expirationDate,
            DateFormatter.parseDate(
                item.date,
                userDate,
                timeZone.timeZoneByIana
            )
        ),
        textButton = stringResource(id = R.string.screenReward_card_btReserve),
        primaryColor = primaryColor,
        imageUrl = item.photo,
        onClick = { redeemItem.invoke(item) }
    )
}

/**
 * Connects the screen callbacks to the widgets, and the names do not match one to one.
 * clickShowRewards goes to the balance card's getVouchers, clickGoToRewards goes to the access
 * button, and clickGoToRewardsRequested receives the tapped redeem item. The view model defaults
 * to a Koin-injected instance.
 */
@Composable
fun rewardsHomeSection(
    clickShowRewards: () -> Unit,
    clickGoToRewards: () -> Unit,
    clickGoToRewardsRequested: (RedeemViewData) -> Unit,
    rewardsHomeViewModel: RewardsHomeViewModel = koinViewModel(),
    section: HomeTabSection,
    primaryColor: Long,
    secondaryColor: Long
) {
    // collectAsState makes the composable recompose whenever rewardsSectionResumeState emits.
    // loading, points and listRedeem below are all read from the same value.
    val rewardsHome = rewardsHomeViewModel.rewardsSectionResumeState.collectAsState()
    // The context is captured here because composition locals can only be read in composable
    // scope, not inside the getAmbassadorCode click lambda that needs it.
    val context = LocalContext.current
    // This is false only when the tutorial is active and not yet done. For example, done=false and
    // active=true gives false, which hides the invitation button and balance card and relabels the
    // access button. The value is passed on as isTutorialDone.
    val openSocial = rewardsHomeViewModel.sharedPreferences.userState().isTutorialDone() ||
        !rewardsHomeViewModel.sharedPreferences.userState().isActiveTutorial()
    val isLoading = rewardsHome.value.loading
    val userPoints = rewardsHome.value.points
    val isActiveAmbassador = rewardsHomeViewModel.sharedPreferences.userState().isActiveAmbassador()
    val target = rewardsHome.value.listRedeem
    // The session date is passed down as the reference date for DateFormatter.parseDate on every
    // redeem card.
    val dateUser = rewardsHomeViewModel.sharedPreferences.sessionInfo().date
    val timeZone = rewardsHomeViewModel.sharedPreferences.timeZoneData()
    // A null section name becomes an empty title. The elements list is passed unchanged, so its
    // order is the order of the widgets on screen.
    sectionElements(
        sectionTitle = section.name.orEmpty(),
        isLoading = isLoading,
        redeems = target,
        userPoints = userPoints,
        isActiveAmbassador = isActiveAmbassador,
        isTutorialDone = openSocial,
        dateUser = dateUser,
        timeZone = timeZone,
        getAmbassadorCode = {
            rewardsHomeViewModel.setInvitationDialogRequested(context)
        },
        goToRedeem = clickShowRewards,
        goToIncredible = clickGoToRewards,
        navigateToRedeemSummary = clickGoToRewardsRequested,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        elements = section.elements
    )
    // The block asks for ambassador data with a null argument, and only when openSocial is true.
    // Otherwise it does nothing.
    collectMonitorEventDialog {
        if (openSocial) rewardsHomeViewModel.getAmbassadorData(null)
    }
}

/**
 * Stateless: every value and action comes in through parameters, so it can be driven without the
 * view model.
 */
@Composable
fun sectionElements(
    sectionTitle: String,
    isLoading: Boolean,
    redeems: List<RedeemViewData>,
    userPoints: String,
    isActiveAmbassador: Boolean,
    isTutorialDone: Boolean,
    dateUser: String,
    timeZone: TimeZoneData,
    getAmbassadorCode: () -> Unit,
    goToRedeem: () -> Unit,
    goToIncredible: () -> Unit,
    navigateToRedeemSummary: (RedeemViewData) -> Unit,
    primaryColor: Long,
    secondaryColor: Long,
    elements: List<HomeSectionElements>
) {
    // While loading, only the indicator is shown, with no title and no elements.
    if (isLoading) {
        LoadingProgressIndicator(primaryColor = primaryColor)
    } else {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    ),
                text = sectionTitle,
                style = titleTextStyle()
            )
            // Each element is tested against the branches in order, and only the first matching
            // branch renders. An element whose type and action match but whose flags fail, such as
            // an invitation button for a non-ambassador, gets no widget.
            elements.forEach {
                /** INVITATE BUTTON **/
                if (it is HomeSectionElements.HomeButton &&
                    (it.action == HomeActions.REWARDS_INVITATION) &&
                    isActiveAmbassador && isTutorialDone
                ) {
                    // Shown only when the user is an active ambassador and openSocial is true. The
                    // click runs getAmbassadorCode, which calls setInvitationDialogRequested with
                    // the captured context.
                    PrimarySimpleButton(
                        text = it.text,
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.padding),
                                top = dimensionResource(id = R.dimen.padding),
                                end = dimensionResource(id = R.dimen.padding)
                            ),
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                        onClick = getAmbassadorCode
                    )
                }
                /** GO TO REWARDS BUTTON **/
                else if (it is HomeSectionElements.HomeButton &&
                    (it.action == HomeActions.REWARDS_ACCESS)
                ) {
                    // The access button has no flag condition and always renders. Only its label
                    // depends on the tutorial state.
                    PrimarySimpleButton(
                        text = if (isTutorialDone) {
                            it.text
                        } else {
                            // Before the tutorial is finished, the server-provided text is
                            // replaced by a fixed string resource.
                            stringResource(id = R.string.home_step4)
                        },
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.padding),
                                top = dimensionResource(id = R.dimen.padding),
                                end = dimensionResource(id = R.dimen.padding)
                            ),
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                        onClick = goToIncredible
                    )
                }
                /** BALANCE **/
                else if (it is HomeSectionElements.HomeSubSection &&
                    (it.action == HomeActions.REWARDS_SUBSECTION_CARD_POINTS) &&
                    isTutorialDone
                ) {
                    // The balance card shows the points string as its info text, and its action
                    // goes to goToRedeem. It is shown only when openSocial is true.
                    CardUserPoints(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            ),
                        getVouchers = goToRedeem,
                        primaryColor = primaryColor,
                        subSectionResumeData = ThumbnailData(
                            cardTitle = stringResource(id = R.string.home_cardRewards_title),
                            cardSubtitle = stringResource(id = R.string.homeIncredibleTrain_cardInfo_btText),
                            textInfo = userPoints
                        )
                    )
                }
                /** REDEEMS **/
                else if (it is HomeSectionElements.HomeSubSection &&
                    (it.action == HomeActions.REWARDS_SUBSECTION_REDEEM)
                ) {
                    // The count picks the layout. Three items give a horizontally scrolling row of
                    // three cards, one item gives a single card with top padding, and an empty
                    // list renders nothing for this element.
                    if (redeems.size > 1) {
                        LazyRow(
                            modifier = Modifier
                                .padding(top = 16.dp)
                        ) {
                            // Cards are composed lazily as they scroll into view. Each card's
                            // lambda captures its own redeem, so a tap forwards that exact item.
                            items(redeems) { redeem ->
                                redeemItemCard(
                                    item = redeem,
                                    userDate = dateUser,
                                    timeZone = timeZone,
                                    modifier =
                                    Modifier
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp
                                        ),
                                    primaryColor = primaryColor,
                                    redeemItem = {
                                        navigateToRedeemSummary.invoke(redeem)
                                    }
                                )
                            }
                        }
                    } else if (redeems.size == 1) {
                        // The callback is passed straight through, because redeemItemCard already
                        // invokes it with this same item.
                        redeems.first().run {
                            redeemItemCard(
                                item = this,
                                userDate = dateUser,
                                timeZone = timeZone,
                                modifier =
                                Modifier
                                    .padding(
                                        start = 16.dp,
                                        top = 16.dp,
                                        end = 16.dp
                                    ),
                                primaryColor = primaryColor,
                                redeemItem = navigateToRedeemSummary
                            )
                        }
                    }
                }
                /** THUMBNAIL **/
                else if (it is HomeSectionElements.HomeThumbnail) {
                    // The thumbnail takes its url, title and subtitle from the element and is
                    // given no click handler.
                    CardThumbnail(
                        url = it.url,
                        cardTitle = it.cardTitle,
                        cardSubtitle = it.cardSubtitle,
                        modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                    )
                }
            }
        }
    }
}
