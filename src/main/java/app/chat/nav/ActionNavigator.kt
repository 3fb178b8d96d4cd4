/*
 * Turns chat UI events into navigation. An instance called with a ChatAction starts the matching
 * activity with the extras it needs, while one called with a NavGraphBuilder adds the chat start
 * destination as a composable screen. Which job an instance does is fixed at construction by the
 * order of its arguments, so the class can be handed out as two different callbacks that share the
 * same context and ChatListViewModel.
 */
package app.chat.nav

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import app.ui.composables.ScreenLambda
import app.videocall.ChatListViewModel
import booking.BookingLauncher
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.SettingsActivity
import composables.AppComposables
import composition.ComposableLambda
import kotlin.jvm.internal.Lambda
import launcher.BuilderUtil

// switch 0 handles chat actions, switch 1 registers the chat destination on a NavHost
class ActionNavigator private constructor(
    val switch: Int,
    val context: Context,
    val viewModel: ChatListViewModel,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Putting the context first selects the action handler; with the constructor private, these
     * two are the only entry points, so switch only ever holds 0 or 1.
     */
    constructor(context: Context, viewModel: ChatListViewModel) : this(0, context, viewModel)

    constructor(viewModel: ChatListViewModel, context: Context) : this(1, context, viewModel)

    override fun invoke(p1: Any?) {
        when (switch) {
            0 -> {
                // The cast throws ClassCastException for anything that is not a ChatAction, and an
                // action matching none of the branches below does nothing.
                p1 as ChatAction
                when {
                    p1 is ChatHomeRoute -> {
                        BuilderUtil.start(context, QrActivity::class.java)
                    }
                    p1 is SettingsRoute -> {
                        BuilderUtil.start(context, SettingsActivity::class.java)
                    }
                    p1 is WebRoute -> {
                        val intent = Intent(context, WebViewActivity::class.java)
                        // The session token and the selected centre id are read at click time, so
                        // the web page opens for the current login and centre; the centre id is
                        // narrowed to Int for buildCustomUrl.
                        val token = viewModel.session.tokenStore.getToken()
                        val centerId = viewModel.center.getCenterId().toInt()
                        intent.putExtra(
                            "URL_CUSTOM", AppComposables.buildCustomUrl(centerId, context, token)
                        )
                        intent.putExtra(
                            "CUSTOM_COLOR", viewModel.theme.colors.getPrimaryColor()
                        )

                        context.startActivity(intent)
                    }
                    p1 is ProfessionalCategoryRoute -> {
                        val intent = Intent(context, ProfessionalForNewChatActivity::class.java)
                        intent.putExtra("category", p1.category)
                        context.startActivity(intent)
                    }
                    p1 is ConversationRoute -> {
                        val intent = Intent(context, ConversationActivity::class.java)
                        // staffcategory is put explicitly as null, so the key is present in the
                        // extras but carries no value.
                        intent.putExtras(
                            bundleOf(
                                "conversation" to p1.conversation,
                                "staffcategory" to null,
                            )
                        )
                        context.startActivity(intent)
                    }
                    p1 is OpenChatRoom -> {
                        val intent = Intent(context, VideoCallActivity::class.java)
                        // VideoCallActivity opens in one-to-one mode for the room id and token
                        // carried by the action.
                        intent.putExtra("isOneToOne", true)
                        intent.putExtra("roomId", p1.roomId)
                        intent.putExtra("roomToken", p1.token)
                        context.startActivity(intent)
                    }
                }
            }
            else -> {
                // Any non-zero switch lands here, and the cast throws if the caller passes
                // something other than a NavGraphBuilder.
                val builder = p1 as NavGraphBuilder
                val route = ChatDestinations.start
                val content = ScreenLambda(viewModel, 6, context)
                BookingLauncher.addComposable(builder, route, ComposableLambda(content, true, 487709210))
            }
        }
    }
}
