/*
 * A three-screen services flow on Navigation Compose: categories, then the services of one
 * category, then the time slots of one service. The category id travels in the route. The chosen
 * service is kept in a state remembered above the NavHost, so the slots route only has a real
 * service after a tap on the services screen. Each list loads through produceState into an
 * ApiResult, and Loaded shows it as a loading line, an error line or the content. Booking and
 * cancelling call the repository, then bump a counter that reloads the slots.
 */
package app.workout.ui6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.booking.state2.BookingPresenter
import app.common.ApiResult
import app.home.items.CategoryClickHandler
import app.home.items.NoSlotsAvailable
import app.home.items.ShowCreditsPackAction
import app.home.items.SlotSelectAction
import app.services.ServicesRepository
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The services of ServicesActivity on [navController]: the center's categories, the services of one, and a
 * service's time slots, each booked or cancelled; [onBack] leaves the screen.
 */
fun AppTheme(
    navController: NavHostController,
    primary: Long,
    secondary: Long,
    onWebDestination: (Any?) -> Unit,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    // The composable lambda is cast to a function taking a Composer and change bits, and is called
    // with the ones given. This lets a caller without the composable marker enter composition, but
    // it needs the caller's live Composer. The packed Long colours are turned into Color here.
    val content: @Composable () -> Unit = { ServicesNavHost(navController, Color(primary.toULong()), Color(secondary.toULong()), onWebDestination, onBack) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun ServicesNavHost(navController: NavHostController, primary: Color, secondary: Color, onWebDestination: (Any?) -> Unit, onBack: () -> Any?) {
    // The repository is fetched from Koin once and shared by every route below.
    val repository = remember { KoinJavaComponent.get<ServicesRepository>(ServicesRepository::class.java) }
    // Holds the service tapped on the services screen. It stays an empty ServiceIntoCategoryDto
    // until a tap sets it, and the slots route reads it.
    val service = remember { mutableStateOf(ServiceIntoCategoryDto()) }
    NavHost(navController, "categories") {
        composable("categories") {
            Column {
                TextButton(onClick = { onBack() }) { Text(stringResource(R.string.filter_back)) }
                Text(stringResource(R.string.services_title))
                // produceState starts at null, which Loaded shows as loading, and then holds the
                // result of getCategories. With no keys, it loads once while this destination
                // stays composed.
                Loaded(produceState<ApiResult<*>?>(null) { value = repository.getCategories() }.value) { categories: List<CategoryServiceDto> ->
                    categories.indices.forEach { index ->
                        TextButton(onClick = CategoryClickHandler(index, categories, { id, _ -> navController.navigate("services/$id") })) {
                            Text(categories[index].name)
                        }
                    }
                }
            }
        }
        // The category comes from the route argument. A missing argument becomes an empty string
        // and is still passed to getServices.
        composable("services/{category}") { entry ->
            val category = entry.arguments?.getString("category").orEmpty()
            Column {
                TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.filter_back)) }
                Loaded(produceState<ApiResult<*>?>(null) { value = repository.getServices(category) }.value) { services: List<ServiceIntoCategoryDto> ->
                    LazyColumn {
                        items(services) {
                            // The service is stored before navigating, so the slots destination
                            // reads it on its first composition.
                            Column(Modifier.clickable { service.value = it; navController.navigate("slots") }) {
                                Text(it.name)
                                if (it.description.isNotBlank()) Text(it.description)
                            }
                        }
                    }
                }
            }
        }
        // Going back from the slots pops to the services list.
        composable("slots") { Slots(repository, service.value, primary, secondary, onWebDestination) { navController.popBackStack() } }
    }
}

/**
 * The time slots of [service]: a free one is booked, a booked one cancelled, and the slots load again; when a
 * booking is refused, credits can be bought in the web view ([onWebDestination]).
 */
@Composable
private fun Slots(repository: ServicesRepository, service: ServiceIntoCategoryDto, primary: Color, secondary: Color, onWebDestination: (Any?) -> Unit, onBack: () -> Unit) {
    // Keyed by service id, so each service gets its own BookingPresenter instead of reusing the
    // first one created in the store.
    val presenter = viewModel(key = service.id) { BookingPresenter(repository, service) }
    // When the presenter's state becomes closed, leaving runs once inside an effect, not during
    // composition.
    if (presenter.state.collectAsState().value.closed) LaunchedEffect(presenter) { onBack() }
    val scope = rememberCoroutineScope()
    // Bumping this counter is what reloads the slots, because it is a key of the produceState
    // below.
    val version = remember { mutableIntStateOf(0) }
    val refused = remember { mutableStateOf(false) }
    // The schedules result is mapped to its slots, so on success Loaded receives a
    // List<SlotInTime>.
    val slots by produceState<ApiResult<*>?>(null, version.intValue) { value = repository.getSchedules(service.id).map { it.slots } }
    // Sends a booking or cancellation. A Failure shows the refused notice and the credits button,
    // and any other result hides them. Either way, the counter bump refetches the slots.
    fun send(call: suspend () -> ApiResult<Unit>) = scope.launch {
        refused.value = call() is ApiResult.Failure
        version.intValue++
    }
    BackHandler(onBack = onBack)
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
        Text(service.name)
        if (refused.value) {
            Text(stringResource(R.string.service_refused))
            TextButton(onClick = ShowCreditsPackAction(onWebDestination, presenter)) { Text(stringResource(R.string.service_buy_credits)) }
        }
        Loaded(slots) { list: List<SlotInTime> ->
            if (list.isEmpty()) NoSlotsAvailable()
            LazyColumn {
                itemsIndexed(list) { _, slot ->
                    Column {
                        // A missing staff name or room becomes an empty string. trim removes the
                        // trailing spaces when both are missing, but a missing staff name between
                        // two values leaves a double gap.
                        Text("${slot.timeSlot}  ${slot.staffName.orEmpty()}  ${slot.room.orEmpty()}".trim())
                        Text(stringResource(R.string.service_slot_credits, slot.credits))
                        val colors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = secondary)
                        if (slot.isBooked) {
                            Text(stringResource(R.string.service_booked))
                            Button(onClick = SlotSelectAction({ send { repository.cancel(it.id) } }, slot, 1), colors = colors) {
                                Text(stringResource(R.string.service_cancel))
                            }
                        } else {
                            Button(onClick = SlotSelectAction({ send { repository.book(service.id, it.id) } }, slot, 0), colors = colors) {
                                Text(stringResource(R.string.service_book) + " " + slot.timeSlot)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** [content] with the data of [result], or that it is loading or failed. */
@Composable
private fun <T> Loaded(result: ApiResult<*>?, content: @Composable (T) -> Unit) {
    when (result) {
        // null is the initial value from produceState, meaning the call has not returned yet.
        null -> Text(stringResource(R.string.timetable_loading))
        is ApiResult.Failure -> Text(stringResource(R.string.services_error))
        is ApiResult.Success -> @Suppress("UNCHECKED_CAST") content(result.data as T)
    }
}
