/*
 * Branches of NavigationActionHandler whose screens belong to parts not yet in the build (questionnaires,
 * induction assistant, a service's booking), moved here word for word from
 * NavigationActionHandler.kt; each goes back there when its screen compiles.
 */

package app.navigation3

import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData

            is OpenQuestionnaires -> {
                BuilderUtil.startActivity(
                    context = appContext,
                    cls = QuestionnairesActivity::class.java,
                )
            }

            is OpenInductionAssistant -> {
                val intent = Intent(appContext, InductionAssistantActivity::class.java).apply {
                    // A default-constructed config is sent, so the assistant starts with its
                    // default settings.
                    putExtra("inductionConfigData", InductionAssistantConfigData())
                }
                appContext.startActivity(intent)
            }

            is BookingActionState -> {
                // The key "bookingAction" is also used by BookingActionAltState, but there it goes
                // to a different activity.
                val intent = Intent(appContext, NavDetailsServicesActivity::class.java).apply {
                    putExtra("bookingAction", action.bookingAction)
                }
                appContext.startActivity(intent)}
