package rewardsnav

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.navigation.rewards.RewardsActivityArgs
import app.navigation.rewards.RewardsRequestedActivityArgs
import app.navigation.rewards.RewardsTutorialActivityArgs
import app.ui.dispatch.DispatchLambda
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import app.rewards.home.AmbassadorLinkAction
import app.rewards.home.RedeemListScreen
import app.rewards.home.redeemItemCard
import components.LoadingProgressIndicator
import customapp.CustomAppRepository
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import rewards.viewmodel.HomeViewModel
import rewards.viewmodel.ReferralsViewModel
import rewards.viewmodel.RewardsHistoryViewModel
import rewardsnavigation.SpecificRewardsNavigation
import theme.titleTextStyle
import viewmodels.RewardsHomeViewModel

/**
 * The rewards screen: the member's points and their movements, the friends they invited (and, for an ambassador, the
 * link that invites more) and the rewards to redeem with them.
 */
@Composable
fun RewardsActivityContent(activity: ComponentActivity, args: RewardsActivityArgs) = KoinContext {
    if (args.specificNavigation == SpecificRewardsNavigation.REWARDS_REQUESTED.route) RewardsRequested(activity) else RewardsHome(activity)
}

/** The rewards the member asked for, as the home's cards show them; each opens its detail. */
@Composable
private fun RewardsRequested(activity: ComponentActivity, viewModel: RewardsHomeViewModel = koinViewModel()) {
    val state by viewModel.rewardsSectionResumeState.collectAsState()
    val color = Color(koinInject<CustomAppRepository>().getCustomColor()).value.toLong()
    Column(Modifier.padding(16.dp)) {
        for (redeem in state.listRedeem) redeemItemCard(redeem, viewModel.sharedPreferences.sessionInfo().date, viewModel.sharedPreferences.timeZoneData(), primaryColor = color) {
            activity.startActivity(Intent(activity, RewardsRequestedActivity::class.java).putExtra("rewardRequestedNavKey", it))
        }
    }
}

@Composable
private fun RewardsHome(activity: ComponentActivity, viewModel: HomeViewModel = koinViewModel()) {
    val homeState = viewModel.homeState.collectAsState()
    val state by homeState
    val color = Color(koinInject<CustomAppRepository>().getCustomColor()).value.toLong()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.rewards_points, state.points), style = titleTextStyle())
        if (state.redeemRefused) Text(stringResource(R.string.rewards_redeem_refused))
        History(state.points)
        Referrals()
        if (state.urlAmbassador != null) TextButton(onClick = AmbassadorLinkAction(activity, homeState)) { Text(stringResource(R.string.rewards_invite)) }
        if (state.loading) LoadingProgressIndicator(color)
        else RedeemListScreen(state.products.isEmpty(), state.products, -1, { activity.finish() }, { product, _ -> viewModel.redeem(product) }, color)
    }
}

/** Each movement of the member's points: what it was for and the points earned or spent; read again when a redeem spends [points]. */
@Composable
private fun History(points: Int, viewModel: RewardsHistoryViewModel = koinViewModel()) {
    LaunchedEffect(points) { viewModel.viewModelScope.launch { RewardsHistoryViewModel.loadRewardHistories(viewModel) } }
    val histories = viewModel.uiState.collectAsState().value.rewardHistories
    if (histories.isEmpty()) return
    Text(stringResource(R.string.rewards_history), style = titleTextStyle())
    for (history in histories) {
        history as RewardHistory
        Text(history.reason.orEmpty())
        Text(stringResource(if (history.isEarned) R.string.rewards_history_earned else R.string.rewards_history_spent, history.points))
    }
}

/** Each friend the member invited, with the step they have reached. */
@Composable
private fun Referrals(viewModel: ReferralsViewModel = koinViewModel()) {
    val referrals = viewModel.uiState.collectAsState().value.referrals
    if (referrals.isEmpty()) return
    Text(stringResource(R.string.rewards_referrals), style = titleTextStyle())
    for (referral in referrals) {
        referral as ReferralData
        Text(referral.nameReferral)
        Text(stringResource(referral.typeReferrals.resourceText))
    }
}

/** A reward the member asked for: its name, the points it took, until when it can be collected, and what it is. */
@Composable
fun RewardsRequestedContent(activity: ComponentActivity, args: RewardsRequestedActivityArgs) {
    val reward = args.rewardRequestedNavKey
    Column(Modifier.padding(16.dp)) {
        Text(reward.name, style = titleTextStyle())
        Text(stringResource(R.string.rewards_points, reward.points))
        Text(stringResource(R.string.screenReward_card_expirationDate, reward.date.substringBefore('T')))
        reward.description?.let { Text(it) }
        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.rewards_close)) }
    }
}

/**
 * The rewards tutorial. No file lists its pages (RewardsTutorialPage), so it shows its close control only; closing
 * opens the rewards when the tutorial came before them (DispatchLambda kind 26).
 */
@Composable
fun RewardsTutorialContent(activity: RewardsTutorialActivity, args: RewardsTutorialActivityArgs) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { DispatchLambda(26, activity).invoke() }) { Text(stringResource(R.string.rewards_close)) }
    }
}
