package app.workout.ui7

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.collections.ArrayWrapper
import app.scrollindicator.DropdownSize
import app.scrollindicator.DropdownState
import app.training.ui.ActivityCalendarView
import app.training.ui.CalendarLogItemView
import app.training.ui.CalendarLogs
import app.training.ui.dispatchLogClick
import app.ui.components.IconTextButton
import app.workout.ui6.bodyTextStyle
import app.workout.ui6.headerTextStyle
import com.bumptech.glide.CalendarHeader
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ChannelJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

var cachedIcon: ImageVector? = null

@Volatile
var isEnabled: Boolean = true

const val DEFAULT_FLAGS: Int = 0

@Composable
fun DistanceUnitSelector(
    distanceType: SportDistanceType,
    isSpanish: Boolean,
    onSelectDistanceType: (SportDistanceType) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var dropdownState by remember { mutableStateOf(DropdownState(DropdownSize.MEDIUM)) }
    val suggestions = if (isSpanish) {
        listOf(
            stringResource(R.string.app_feature_metrics_distance_selector_spanish_meters),
            stringResource(R.string.app_feature_metrics_distance_selector_spanish_kilometers),
        )
    } else {
        listOf(
            stringResource(SportDistanceType.METERS.resourceString),
            stringResource(SportDistanceType.KILOMETERS.resourceString),
        )
    }
    // The initial text indexes the list by id minus one, so ids 1 and 2 map to the two entries and
    // any other id throws. Because remember has no keys, a later change to distanceType or
    // isSpanish does not change the shown text until this leaves composition.
    var selectedText by remember { mutableStateOf(suggestions[distanceType.idSportDistanceType - 1]) }
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    // Turns the arrow from 0 to 180 degrees over 400 ms when the menu opens, and back when it
    // closes.
    val rotateState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(400, easing = LinearOutSlowInEasing),
    )

    OutlinedTextField(
        readOnly = true,
        value = selectedText,
        onValueChange = { },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .onGloballyPositioned { coordinates ->
                textFieldSize = coordinates.size.toSize()
            }
            .clickable { expanded = !expanded },
        trailingIcon = {
            val icon = if (expanded) {
                Icons.Filled.KeyboardArrowUp
            } else {
                Icons.Filled.KeyboardArrowDown
            }
            Icon(
                icon,
                null,
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .rotate(rotateState),
            )
        },
    )
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier
            .height(116.dp)
            .width(with(LocalDensity.current) { textFieldSize.width.toDp() }),
    ) {
        suggestions.forEachIndexed { index, label ->
            DropdownMenuItem(
                onClick = {
                    selectedText = label
                    expanded = false
                    val distanceType = when (index + 1) {
                        SportDistanceType.METERS.idSportDistanceType -> SportDistanceType.METERS
                        SportDistanceType.KILOMETERS.idSportDistanceType -> SportDistanceType.KILOMETERS
                        else -> SportDistanceType.METERS
                    }
                    onSelectDistanceType(distanceType)
                },
            ) {
                Text(text = label)
            }
        }
    }
}

fun wrapArray(args: Array<Any?>): ArrayWrapper {
    return ArrayWrapper(args)
}

@Composable
fun CalendarSection(
    isSpanish: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    onClickLog: (CalendarLogs) -> Unit,
    onClickActivityLog: (CalendarLogs) -> Unit,
    onClickClassLog: (CalendarLogs) -> Unit,
    onClickWorkoutLog: (CalendarLogs) -> Unit,
    onClickProgramLog: (CalendarLogs) -> Unit,
    onClickExport: (Calendar) -> Unit,
    calendarLogs: List<CalendarLogs>,
    logsIndexedActivities: List<Any?>,
    hasSidePadding: Boolean,
    calendar: Calendar,
    dateFormatSymbols: DateFormatSymbols = DateFormatSymbols.getInstance(),
    onClickDay: (Calendar) -> Unit,
    onClickChangePrevMonth: () -> Unit,
    onClickChangeNextMonth: () -> Unit,
    onSelectDate: (Int, Int, Int) -> Unit,
) {
    CalendarHeader(
        modifier = Modifier.padding(top = 16.dp),
        color = primaryColor,
        backgroundColorRes = R.color.app_feature_metrics_white,
        timeInMillis = calendar.timeInMillis,
        isSpanish = isSpanish,
        onClickPrevMonth = onClickChangePrevMonth,
        onClickNextMonth = onClickChangeNextMonth,
        onSelectDate = onSelectDate,
    )
    // The factory builds the view once, while update binds again on each recomposition that reads
    // changed values.
    AndroidView(
        factory = { context -> ActivityCalendarView(context) },
        update = { view ->
            view.bind(
                primaryColor,
                hasSidePadding,
                calendar,
                secondaryColor,
                logsIndexedActivities,
                onClickDay,
            )
        },
    )
    val d = calendar[Calendar.DAY_OF_MONTH]
    // Pads the day to two digits, so the 5th shows as "05" and the 12th as "12".
    val dayOfMonth = if (d < 10) "0$d" else d.toString()
    // Calendar.MONTH is zero-based (0 is January), which matches the order of the months array.
    // Some locales give month names in lower case, so the first letter is raised, for example
    // "enero" becomes "Enero".
    val monthName =
        dateFormatSymbols.months[calendar[Calendar.MONTH]].replaceFirstChar { it.uppercase() }
    val year = calendar[Calendar.YEAR]
    Text(
        text = String.format("%s %s | %d", dayOfMonth, monthName, year),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 44.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        color = primaryColor,
        textAlign = TextAlign.Center,
        style = headerTextStyle(),
    )
    // With no logs, a single placeholder message is shown in place of the rows.
    if (calendarLogs.isEmpty()) {
        Text(
            text = stringResource(R.string.app_feature_metrics_consistency_track_card_no_sessions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 24.dp, end = 80.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(),
        )
    } else {
        // Builds one view per log, each bound to its own entry. A click passes that entry and
        // every handler to dispatchLogClick.
        calendarLogs.forEach { calendarData ->
            AndroidView(
                factory = { context -> CalendarLogItemView(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        dispatchLogClick(
                            calendarData,
                            onClickActivityLog,
                            onClickProgramLog,
                            onClickLog,
                            onClickWorkoutLog,
                            onClickClassLog,
                        )
                    },
                update = { view -> view.bind(primaryColor, calendarData) },
            )
        }
    }
    IconTextButton(
        textColor = primaryColor,
        backgroundColor = secondaryColor,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        icon = painterResource(R.drawable.expand_more_24px),
        text = stringResource(R.string.app_feature_metrics_export_all_button_text),
        onClick = { onClickExport(calendar) },
        enabled = true,
    )
    Spacer(modifier = Modifier.height(150.dp))
}

fun launchInScope(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): StandaloneCoroutine {
    val newContext = resolveContext(scope, context)
    // A lazy start gets a coroutine that keeps the block and runs it only when it is started or
    // joined later. Any other start mode gets a coroutine that is active at once.
    val coroutine = if (start == CoroutineStart.LAZY) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, true)
    }
    // Uses the coroutine as its own receiver, so the block runs with this coroutine as its
    // CoroutineScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}

@Composable
fun TimeZoneRow(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String? = null,
    conversionPrice: String? = null,
    formatDate: String,
    timeZoneData: TimeZoneData,
) {
    Column(modifier = modifier) {
        // Both columns are tied to the top of the parent with 16 dp side margins: the name column
        // on the start side and the date column on the end side.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
        ) {
            val (nameRef, dateRef) = createRefs()
            Column(
                modifier = Modifier.constrainAs(nameRef) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top)
                },
            ) {
                Text(text = name)
                subtitle?.let { Text(text = it) }
            }
            Column(
                modifier = Modifier.constrainAs(dateRef) {
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(parent.top)
                },
            ) {
                Text(text = formatDate)
                conversionPrice?.let { Text(text = it) }
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}

@OptIn(ExperimentalStdlibApi::class)
fun createWriterChannel(
    supervisor: CoroutineScope,
    context: CoroutineContext,
    channel: ByteChannel,
    attachJob: Boolean,
    writerTask: suspend CoroutineScope.() -> Unit,
): ChannelJob {
    val dispatcher = supervisor.coroutineContext[CoroutineDispatcher]
    val job = launchInScope(supervisor, context) {
        // Inside a launched coroutine the context always holds a Job, so the non-null assertion
        // holds. Attaching ties the channel to the writer's job.
        if (attachJob) channel.attachJob(coroutineContext[Job]!!)
        writerTask()
    }
    // Closes the channel however the writer ends. The cause is null on normal completion, and
    // otherwise it is the failure or cancellation that ended the job, which readers then see.
    job.invokeOnCompletion { cause -> channel.close(cause) }
    return ChannelJob(job, channel)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onLongClick: (() -> Unit)? = null,
    clickEnabled: Boolean = true,
    border: BorderStroke? = null,
    cornerRadius: Dp = 3.dp,
    elevation: State<Dp>? = null,
    content: @Composable () -> Unit,
) {
    // When no elevation state is given, 3 dp is used for both the shadow and the card.
    Card(
        modifier = modifier
            .background(colorResource(R.color.app_feature_metrics_white))
            .shadow(
                elevation = elevation?.value ?: 3.dp,
                shape = RoundedCornerShape(cornerRadius),
                clip = true,
            )
            .combinedClickable(
                enabled = clickEnabled && enabled,
                onClick = onClick,
                onLongClick = { onLongClick?.invoke() },
            ),
        shape = RoundedCornerShape(cornerRadius),
        border = border,
        elevation = elevation?.value ?: 3.dp,
        content = content,
    )
}

fun resolveContext(
    supervisor: CoroutineScope,
    context: CoroutineContext,
): CoroutineContext {
    // The dispatcher check below runs on the merged result, so an interceptor from either the
    // scope or the given context is kept.
    val merged = mergeContexts(supervisor.coroutineContext, context, true)
    val default = Dispatchers.Default
    // Without an interceptor of its own the context runs on the default dispatcher.
    return if (merged !== default && merged[ContinuationInterceptor] == null) merged + default else merged
}
