/*
 * Drives the diary's legacy section. refresh subscribes a state observer to the schedule view
 * model and starts loadLegacyDiary in that view model's scope. update binds the layout and hides
 * its header, list and card. showActivities then swaps the booking view and card for a horizontal
 * activity list. refresh never reads the binding, but showActivities does, so update must run
 * before it.
 */
package diary.component

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.ComponentYourDiaryBinding
import app.chat.ui.CallStateObserver
import app.diary.DiaryComponentCallback
import app.diet.ScheduleTaskViewModel
import app.session2.SettingsRepository
import app.ui.dispatch.DiaryActivitiesAdapter
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import kotlinx.coroutines.launch
import listener.ButtonClickListener
import navigation.NavController2

class LegacyDiaryComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController2?,
    private val settingsRepository: SettingsRepository,
    private val legacyYourDiaryViewModel: ScheduleTaskViewModel,
) : DiaryComponentCallback {

    /**
     * Lateinit and set only in update, so reading it before update has run throws.
     */
    private lateinit var binding: ComponentYourDiaryBinding
    private val clickListener = ButtonClickListener(16, this)
    private val stateObserver = CallStateObserver(9, this)

    override fun refresh() {
        legacyYourDiaryViewModel.state.observe(
            lifecycleOwner,
            stateObserver
        )
        legacyYourDiaryViewModel.viewModelScope.launch {
            legacyYourDiaryViewModel.loadLegacyDiary()
        }
    }

    override fun update(binding: Any?) {
        // The cast throws if any other binding type, or null, is passed.
        this.binding = binding as ComponentYourDiaryBinding
        this.binding.includeHeader.root.isVisible = false
        // The booking view is shown only when the center's booking type equals the ZALNERIX id;
        // otherwise it keeps its layout visibility.
        if (settingsRepository.settings().centerSetting.bookingType == BookingType.ZALNERIX.id) {
            this.binding.bookingView.isVisible = true
        }
        this.binding.recyclerView.isGone = true
        this.binding.includeCard.card.isVisible = false
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.DIARY

    fun showActivities(activitiesDiary: DiaryActivityData) {
        binding.bookingView.isGone = true
        binding.includeCard.card.isGone = true
        // Removes any click handler from the root layout while the activity list is shown.
        binding.rootLayout.setOnClickListener(null)
        binding.recyclerView.setHasFixedSize(true)
        // Items run horizontally in the given order, because reverseLayout is false.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.rootLayout.context, LinearLayoutManager.HORIZONTAL, false)
        // The time zone data is read from settings once, when the adapter is built, so a later
        // settings change is only picked up by another showActivities call.
        val listAdapter = DiaryActivitiesAdapter(
            activitiesDiary,
            navController,
            settingsRepository.timeZoneData()
        )
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.isVisible = true
    }

}
