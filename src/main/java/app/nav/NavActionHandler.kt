/*
 * Two function objects connect navigation to the rest of the app. NavActionHandler maps each
 * NavAction subtype to starting an activity and attaches the extras that the action or the app
 * dependencies supply. NavHostBuilder adds the main route's screen content to a NavGraphBuilder.
 * Both implement plain function types, so they can be passed wherever a lambda of that shape is
 * expected.
 */
package app.nav

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import di.AppDependencies
import launcher.launchActivity
import routing.BookingLauncher
import app.ui.composables.ScreenLambda
import web.AppComposables

class NavActionHandler(private val context: Context, private val host: AppDependencies) :
    (NavAction) -> Unit {

    override fun invoke(action: NavAction) {
        when (action) {
            is QrAction -> context.launchActivity(QrActivity::class.java)
            is ShopProductAction -> {
                val intent = Intent(context, ShopProductActivity::class.java)
                // Extras are keyed by plain strings, so the receiving activity has to read exactly
                // these names.
                intent.putExtra("idProduct", action.idProduct)
                context.startActivity(intent)
            }
            is CategoriesShopAction -> {
                val intent = Intent(context, CategoriesShopActivity::class.java)
                intent.putExtra("categories", action.categories)
                intent.putExtra("categorySelected", action.categorySelected)
                context.startActivity(intent)
            }
            is SettingsAction -> context.launchActivity(SettingsActivity::class.java)
            is WebViewAction -> {
                val intent = Intent(context, WebViewActivity::class.java)
                val urlCard = host.webConfig.urls.customUrl()
                // The account id has to be a decimal string that fits in an Int. Otherwise
                // parseInt throws NumberFormatException and no activity starts.
                val navigatorSource = Integer.parseInt(host.account.id())
                // The extra holds a URL built from the parsed id, the context and the configured
                // custom URL, not the raw configured URL.
                intent.putExtra(
                    "URL_CUSTOM",
                    AppComposables.buildCustomUrl(navigatorSource, context, urlCard)
                )
                intent.putExtra(
                    "CUSTOM_COLOR",
                    host.theme.colors.customColor()
                )
                context.startActivity(intent)
            }
        }
    }
}

class NavHostBuilder(private val host: AppDependencies, private val context: Context) :
    (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // A new ScreenLambda is built on every invoke and captures the host and context for the
        // screen it renders.
        val content = ScreenLambda(host, 25, context)
        // Registers the screen content as a tracked composable lambda
        BookingLauncher.addComposable(
            builder,
            NavRoutes.mainRoute,
            composableLambdaInstance(116819217, true, content)
        )
    }
}
