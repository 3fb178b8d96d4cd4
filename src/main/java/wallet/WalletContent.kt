/*
 * Builds the wallet screen's Compose content as a function of a composer and its changed flags.
 * Kind 0 draws Wallet inside a Koin context. Any other kind wraps a kind-0 instance in a
 * composable lambda and passes it to AppTheme. Wallet asks the injected fetcher once, then shows a
 * spinner, the balance or an unavailable message according to the result.
 */
package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.common.ApiResult
import app.session2.SettingsRepository
import com.bumptech.glide.AppTheme
import com.zalnerix.common.entities.api.wallet.WalletData
import com.zalnerix.wallet.activity.WalletComposeActivity
import components.LoadingProgressIndicator
import coroutines.WalletFetcher
import kotlin.jvm.internal.Lambda
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import theme.titleTextStyle

/**
 * The wallet screen's body, chosen by kind: 0 draws the member's wallet, any other value wraps a kind-0 instance
 * in the app's theme.
 */
class WalletContent(
    val activity: WalletComposeActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed flags equal 2 and the composer allows skipping, the earlier
        // output is kept and nothing is redrawn.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            val wallet: @Composable () -> Unit = { KoinContext { Wallet(activity) } }
            (wallet as (Composer, Int) -> Unit)(composer, 0)
        } else {
            // The wrapped instance has kind 0, so the themed branch nests exactly one level and
            // never recurses further.
            val content: ComposableLambda = composableLambda(composer, 1317425087, true, WalletContent(activity, 0))
            val themed: @Composable () -> Unit = { AppTheme(content as @Composable () -> Unit) }
            (themed as (Composer, Int) -> Unit)(composer, 6)
        }
    }
}

/** The balance of the member's wallet in the centre's colour, once the wallet service answers. */
@Composable
private fun Wallet(activity: WalletComposeActivity, fetcher: WalletFetcher = koinInject()) {
    // Null means the fetcher has not answered yet. remember keeps the result across
    // recompositions.
    var wallet by remember { mutableStateOf<ApiResult<WalletData>?>(null) }
    // Keyed on the fetcher, the fetch runs once per fetcher instance. It runs again only if
    // another fetcher is injected.
    LaunchedEffect(fetcher) { wallet = fetcher.fetchWallet() }
    // The style's primary colour becomes a Compose Color kept as its packed value. The spinner
    // takes that value, and the balance text turns it back into a Color.
    val color = Color((activity.dependency.value as SettingsRepository).style.primaryColor()).value.toLong()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.header_wallet), style = titleTextStyle())
        when (val result = wallet) {
            null -> LoadingProgressIndicator(color)
            is ApiResult.Success -> Text(stringResource(R.string.wallet_balance, result.data.balance), color = Color(color.toULong()))
            is ApiResult.Failure -> Text(stringResource(R.string.wallet_unavailable))
        }
    }
}
