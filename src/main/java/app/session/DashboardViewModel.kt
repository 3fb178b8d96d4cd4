/*
 * Backs a dashboard screen that starts loading as soon as it is created and exposes a screen state
 * flow and a separate event flow. The diet step fetches today's diet on the IO dispatcher and
 * turns it into a kcal summary, an error code for the diet card, or a reload or no-connection
 * event. Video helpers check whether any virtual class has videos and move a page counter before
 * loading more. Paging depends on two atomic flags and on counters shared across these methods.
 */
package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.tokens.TokenAccountsLoader
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.AlreLiaDboItem
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import app.session2.DietRepository
import repository.ExternalAppsRepository
import repository.IntegrationRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import repository.VirtualRepository
import app.session2.CentersRepository
import repository.ContactDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import result.Failure
import result.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel(
    private val settings: SettingsRepository,
    private val centerSelectedRepository: CentersRepository,
    private val integrationRepository: IntegrationRepository,
    private val contactDetailsCenterRepositoryImpl: ContactDetailsRepository,
    private val externalAppsRepository: ExternalAppsRepository,
    private val virtualRepository: VirtualRepository,
    private val dietRepository: DietRepository,
    private val loginRepository: LoginRepository,
    private val accountSelectorRepository: TokenAccountsLoader
) : ViewModel() {
    /**
     * Each update replaces the whole DashboardState, so a new value carries only the fields it
     * sets.
     */
    private val mutableState: MutableStateFlow<DashboardState> = MutableStateFlow(DashboardState())
    val state = mutableState.asStateFlow()
    /**
     * Events are held in a StateFlow, so the last event stays current until another one replaces
     * it.
     */
    private val mutableEvents: MutableStateFlow<DashboardEvent> = MutableStateFlow(DashboardEvent())
    val events = mutableEvents.asStateFlow()
    /**
     * Both flags must be true before loadMoreIfReady will request another page.
     */
    private val isLoading = AtomicBoolean(false)
    private val isDataPending = AtomicBoolean(false)
    private var hasCategories = false
    private var hasVideos = false
    private var refreshing = false
    /**
     * Starts at 2 and is advanced in loadMoreIfReady.
     */
    private var currentPage = 2
    private var loadedVideos: MutableList<Any> = ArrayList()
    private var allVideos: List<AlreLiaDboItem> = emptyList()
    /**
     * Last diet summary built by dietState; null when the payload is not DietViewData or has no
     * menuDiet.
     */
    private var dietToday: DietTodayData? = null

    init {
        viewModelScope.launch {
            loadInitialData()
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls can run at the same time.
     */
    fun reloadContent() {
        viewModelScope.launch {
            loadWorkoutListItem()
        }
    }

    private suspend fun dietState() {
        // The loading state is shown first and then replaced by the result below.
        mutableState.value = DashboardState(isLoadingDiet = true)
        val dietResult = withContext(Dispatchers.IO) {
            dietRepository.getDietToday()
        }
        if (dietResult is Success) {
            val data = dietResult.data
            // A payload without a usable menuDiet gives null, which is still published with
            // hasDiet true.
            dietToday = if (data is DietViewData && data.menuDiet != null) {
                // dietPosition 0 picks the workout-day diet and any other value picks the rest-day
                // diet; for example, position 1 reads restDiet.
                val actualDiet: Diet = if (data.dietPosition == 0) {
                    data.menuDiet!!.workoutDiet
                } else {
                    data.menuDiet!!.restDiet
                }
                // Arguments in order: completed kcal, target kcal, diet position and the
                // repository's current date.
                DietTodayData(
                    actualDiet.kcalsCompleted.toInt(),
                    actualDiet.kcalsObjetive.toInt(),
                    data.dietPosition,
                    dietRepository.currentDate
                )
            } else {
                null
            }
            mutableState.value = DashboardState(
                hasDiet = true,
                dietState = dietToday
            )
        } else if (dietResult is Failure) {
            val data = dietResult.error
            if (data is ErrorData) {
                val errorCode = data.code
                // Example: code 6004 with canMemberCreateDiet false emits a full reload event
                // instead of a diet card; the same code with the permission true shows 6004 in the
                // card.
                if ((6004 == errorCode || 6005 == errorCode) && !settings.getSettings().centerPermission.canMemberCreateDiet) {
                    mutableEvents.value = DashboardEvent(isAllDataReload = true)
                } else {
                    dietToday = DietTodayData(errorCode = errorCode)
                    mutableState.value = DashboardState(
                        hasDiet = true,
                        dietState = dietToday
                    )
                }
            } else {
                // A failure whose error is not ErrorData is reported as no connection.
                mutableEvents.value = DashboardEvent(isNoConnection = true)
            }
        }
    }

    /**
     * Only the first entry's categories are checked, and the method returns false at the first
     * category with any video. Failure, empty data, null or empty categories, or categories that
     * all have empty video lists return true. The repository call runs on the caller's dispatcher.
     */
    suspend fun isVideoListEmpty(): Boolean {
        val alreLiaResult = virtualRepository.getVirtualClasses()
        if (alreLiaResult is Success) {
            if (alreLiaResult.data.isNotEmpty()) {
                val categories = alreLiaResult.data[0].categories
                if (categories != null && categories.isNotEmpty()) {
                    for (item in alreLiaResult.data[0].categories) {
                        if (item.videos.isNotEmpty()) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Example: page 2 with 5 loaded items and 10 videos gives 5/2 + 2 = 4 (integer division), then
     * 10 + 4 = 14, before the next page is loaded.
     */
    private fun loadMoreIfReady() {
        if (isDataPending.get() && isLoading.get()) {
            currentPage = loadedVideos.size / 2 + currentPage
            currentPage = allVideos.size + currentPage
            viewModelScope.launch {
                loadData(isFirstLaunch = false)
            }
        }
    }
}
