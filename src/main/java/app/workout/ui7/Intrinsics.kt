/*
 * Holds top-level helpers of several kinds: Compose pieces for workout, program, booking and
 * rewards screens, coroutine launchers, byte-channel writers, an emoji font config builder, and
 * small comparison and number utilities. On the coroutine side, createWriterChannel calls
 * launchInScope, which first asks resolveContext for a context and then starts a standalone
 * coroutine; when that job completes, the channel it feeds is closed. The composables keep UI
 * state only through remember and report user choices back only through their callback parameters.
 * The volatile flags are shared mutable state that any thread may read or write.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.collections.ArrayWrapper
import app.scrollindicator.DropdownSize
import app.scrollindicator.DropdownState
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.InternalCoroutinesApi
import Ff.Failure
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import d5.ItemRowCard
import dg.ComposableLambdas
import dg.CoroutineKey
import dg.ResumeFrame
import app.workout.ui6.AppTheme
import java.util.ArrayList
import java.util.Collections
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import app.workout.animation.ProgressAnimation
import app.rewards.home.RedeemProductCard as BookingSlotContent
import app.workout.components.LoadingView
import app.workout.components.PrimaryButton
import app.workout.components.cards.AppCard
import app.workout.components.cards.InfoCard
import app.workout.components.model.ButtonState
import app.workout.components.model.CardInfo
import app.workout.loyalty.RewardsUiState
import app.workout.serialization.serializerNotRegistered
import app.workout.theme.linkFontFamily
import app.workout.theme.titleStyle
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import zf.e_2.n0 as mergeContexts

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
    // Toggled by taps on the field and on the arrow icon; it drives the menu's visibility and the
    // arrow rotation.
    var expanded by remember { mutableStateOf(false) }
    var dropdownState by remember { mutableStateOf(DropdownState(DropdownSize.MEDIUM)) }
    // Two labels, and the list position matters: the position plus one is treated as a distance
    // type id both when the selection starts and when an item is clicked.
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
    // Computed once per composition slot, with the id minus one used as the list index, so only
    // ids 1 and 2 fall inside this two-item list.
    var selectedText by remember { mutableStateOf(suggestions[distanceType.idSportDistanceType - 1]) }
    // Set in pixels by onGloballyPositioned and later converted to dp so the menu is exactly as
    // wide as the text field.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    // Animates the arrow between 0 and 180 degrees over 400 ms each time expanded flips.
    val rotateState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(400, easing = LinearOutSlowInEasing),
    )

    // Read-only with a no-op onValueChange, so the text changes only through a menu click.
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
    // Fixed at 116 dp tall; its width comes from the measured field size, which is zero until the
    // first layout pass.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier
            .height(116.dp)
            .width(with(LocalDensity.current) { textFieldSize.width.toDp() }),
    ) {
        // Each item closes the menu, shows its own label, and maps its position back to a distance
        // type.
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

/**
 * Builds the context through resolveContext, then creates a coroutine that starts according to
 * start.
 */
fun launchInScope(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): StandaloneCoroutine {
    val newContext = resolveContext(scope, context)
    // A lazy coroutine receives the block at construction so it can run it later, when it is first
    // started; every other mode gets the block only through start.
    val coroutine = if (start == CoroutineStart.LAZY) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, true)
    }
    // The coroutine passes itself as the receiver, so the block runs with the new coroutine as its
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
    // Two columns in one row, followed by a divider that is inset 16 dp on both sides.
    Column(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
        ) {
            // Name and date are anchored to opposite edges with 16 dp margins and share the top,
            // so long text from either side can meet in the middle.
            val (nameRef, dateRef) = createRefs()
            Column(
                modifier = Modifier.constrainAs(nameRef) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top)
                },
            ) {
                Text(text = name)
                // Each optional second line is added only when its value is non-null; with null,
                // the column holds a single Text.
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
    // Runs writerTask inside a coroutine launched on the resolved context; the channel's lifetime
    // follows that job.
    val job = launchInScope(supervisor, context) {
        // Inside a launched coroutine, the context always holds a Job, so the non-null assertion
        // holds here; attaching ties the channel to the writer's job.
        if (attachJob) channel.attachJob(coroutineContext[Job]!!)
        writerTask()
    }
    // The channel is closed with the completion cause, which is null on normal completion and the
    // failure or cancellation otherwise. If the job has already finished, kotlinx runs this
    // handler at once.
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
    // When elevation is null, both the shadow and the card fall back to 3 dp. The shadow is
    // clipped to the same rounded shape as the card.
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
    // The inner check against the default dispatcher keeps Dispatchers.Default from being added to
    // a context that already is that dispatcher.
    val merged = mergeContexts(supervisor.coroutineContext, context, true)
    val default = Dispatchers.Default
    // Without an interceptor of its own the context runs on the default dispatcher.
    return if (merged !== default && merged[ContinuationInterceptor] == null) merged + default else merged
}

@Composable
fun ProgramTimeZoneItem(
    modifier: Modifier = Modifier,
    data: WorkoutItemInProgram,
    onClickEvent: (WorkoutItemInProgram) -> Unit,
    timeZoneData: TimeZoneData,
    formatDate: String
) {
    // A row click hands the whole data item back to the caller instead of a field of it.
    ItemRowCard(
        modifier = modifier,
        onClickEvent = { onClickEvent(data) }
    ) {
        ProgramTimeZoneContent(
            data = data,
            timeZoneData = timeZoneData,
            formatDate = formatDate
        )
    }
}

/**
 * Returns null when no system-installed emoji font provider is found or when its package can't be
 * resolved; otherwise it returns a config that loads fonts through that provider.
 */
fun createEmojiCompatConfig(
    context: Context
): FontRequestEmojiCompatConfig? {
    // The signature helper is chosen by SDK level: 28 and above use the API 28 helper, older ones the API 19 one.
    val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = when {
        Build.VERSION.SDK_INT >= 28 ->
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()

        else ->
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
    }
    val pm = context.packageManager
    // Throws a NullPointerException with this message if the context has no package manager.
    Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // First provider that belongs to a system app
    var providerInfo: ProviderInfo? = null
    // Only providers whose application carries FLAG_SYSTEM qualify, and the first match in query
    // order wins; entries without providerInfo are skipped.
    for (resolveInfo in pm.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            providerInfo = info
            break
        }
    }
    val fontRequest: FontRequest? = if (providerInfo != null) {
        try {
            val authority: String = providerInfo.authority
            val pkg: String = providerInfo.packageName
            // The helper picked above by SDK level reads the provider package's signing
            // signatures, and each one becomes a byte array in a single certificate set.
            val signatures = helper.getSigningSignatures(pm, pkg)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All certificates go into one inner list, so the FontRequest receives exactly one
            // certificate set.
            val certs: List<List<ByteArray>> = Collections.singletonList(certificates)
            FontRequest(authority, pkg, "emojicompat-emoji-font", certs)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
}

@Composable
fun ProgramLabelItem(
    modifier: Modifier = Modifier,
    labelItem: String,
    textItem: String
) {
    val shape = RoundedCornerShape(4.dp)
    // The clip comes before the background, so the white fill takes the 4 dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colorResource(id = R.color.white)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The label line is grey caption text; the value below it uses the subtitle style and
            // sits 8 dp lower.
            Text(
                text = labelItem,
                style = AppTheme.captionTextStyle4().copy(
                    colorResource(id = R.color.gray)
                )
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = textItem,
                style = AppTheme.subtitleStyle()
            )
        }
    }
}

fun toFailure(exception: Throwable): Failure = Failure(exception)

// Reads the value as an unsigned 64-bit number
fun ulongToDouble(value: Long): Double {
    // Shifting out the low 11 bits leaves at most 53 bits, which a double holds exactly, so the
    // sign bit is never read as negative. For example, 4096 becomes 2, times 2048 gives 4096, plus
    // 0 gives 4096.0, and -1 comes out near 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

@OptIn(InternalCoroutinesApi::class)
fun checkJobCompletion(context: CoroutineContext) {
    val job = context[Job]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * Returns null without walking when the frame is not a CoroutineStackFrame or the context holds no
 * ComposableLambdas entry.
 */
fun findCoroutineOwner(frame: Continuation<*>, context: CoroutineContext, value: Any?): CoroutineKey? {
    if (frame !is CoroutineStackFrame) {
        return null
    }
    if (context[ComposableLambdas] == null) {
        return null
    }
    // Only caller frames are tested for CoroutineKey; the starting frame itself is not.
    var current: CoroutineStackFrame = frame
    var foundFrame: CoroutineKey? = null
    // Walk up the caller frames until a resume frame or an owner is reached
    while (current !is ResumeFrame) {
        current = current.callerFrame ?: break
        if (current is CoroutineKey) {
            foundFrame = current
            break
        }
    }
    // Saving happens only on the owner that was found, just before it is returned.
    foundFrame?.saveContext(context, value)
    return foundFrame
}

@Volatile
@set:JvmName("setEnabledValue")
var enabled: Boolean = true

@Composable
fun BookingSlotItem(
    modifier: Modifier = Modifier,
    timeSlot: String,
    staffId: Int,
    staffName: String,
    staffRole: String?,
    roomBooking: String,
    isBooked: Boolean,
    startTime: Long,
    endTime: Long,
    onClickBook: () -> Unit,
    onClickCancelBooked: () -> Unit
) {
    // The card is created with enabled false and 8 dp elevation.
    AppCard(
        modifier = modifier,
        enabled = false,
        elevation = 8.dp
    ) {
        // The arguments go positionally, in the callee's parameter order, which differs from this
        // function's own order. Reordering either list without the other would swap values of the
        // same type, such as the two Long times or the two callbacks.
        BookingSlotContent(
            staffRole,
            roomBooking,
            timeSlot,
            staffId,
            staffName,
            isBooked,
            startTime,
            onClickCancelBooked,
            endTime,
            onClickBook
        )
    }
}

fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    // Identical chars match even when ignoreCase is false; 'a' and 'A' match only when ignoreCase
    // is true.
    if (char1 == char2) return true
    if (!ignoreCase) return false
    val upper1 = char1.uppercaseChar()
    val upper2 = char2.uppercaseChar()
    // The extra lowercase comparison catches characters whose uppercase forms differ but whose
    // lowercase forms agree.
    return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
}

suspend fun <T> executeWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    // Suspends until block finishes in the given context, then returns its result.
    return withContext(context, block)
}

fun newDefaultHolder(): CompletableJob {
    // The new job has no parent, so it completes or is cancelled only through its own calls.
    return Job()
}

fun isSameInt(int1: Int, int2: Int): Boolean = int1 == int2

fun newByteChannel(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: suspend WriterScope.() -> Unit,
): WriterJob {
    // The writer coroutine fills a new ByteChannel. With autoFlush set, each write becomes visible
    // to the reader without an explicit flush.
    return scope.writer(
        coroutineContext,
        ByteChannel(autoFlush),
        block
    )
}

@Composable
fun ColumnContainer(
    modifier: Modifier = Modifier,
) {
    // Both children are centred in the same full-width box, and the overlay is drawn over the
    // progress animation.
    Box(modifier = modifier.fillMaxWidth()) {
        ProgressAnimation(Modifier.align(Alignment.Center))
        CenteredOverlay(Modifier.align(Alignment.Center))
    }
}

fun isSameIntValue(int1: Int, int2: Int): Boolean = int1 == int2

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> =
    encoder.serializersModule.getPolymorphic(baseClass, value)
        ?: serializerNotRegistered(value::class.simpleName ?: "${value::class}", baseClass)

@Composable
fun RewardsContent(
    modifier: Modifier,
    state: RewardsUiState,
    isActiveTutorial: Boolean,
    mainColor: Color,
    secondaryColor: Color,
    onClickShowTutorial: () -> Unit,
    onClickRequestRewards: () -> Unit,
    onClickAccessToRewards: () -> Unit
) {
    // While loading, only the loading view is shown; none of the content below is built.
    if (state.isLoading) {
        LoadingView(color = mainColor)
    } else {
        Column(modifier = modifier) {
            // The card's title, description and padding come from resource ids, with the same
            // dimension used for the start, top and end insets; tapping the card calls
            // onClickRequestRewards.
            InfoCard(
                CardInfo(
                    title = stringResource(2131953200),
                    description = stringResource(2131953286),
                    points = state.points
                ),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(2131165628),
                        top = dimensionResource(2131165628),
                        end = dimensionResource(2131165628)
                    ),
                mainColor,
                onClickRequestRewards
            )
            PrimaryButton(
                stringResource(2131952360),
                ButtonState.ENABLED,
                Modifier.padding(
                    start = dimensionResource(2131165628),
                    top = dimensionResource(2131165628),
                    end = dimensionResource(2131165628)
                ),
                onClickAccessToRewards,
                mainColor,
                secondaryColor
            )
            // The tutorial heading and its link appear only while the tutorial is active.
            if (isActiveTutorial) {
                Text(
                    text = stringResource(2131952867),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(2131165628),
                            top = 32.dp,
                            end = dimensionResource(2131165628)
                        ),
                    style = titleStyle()
                )
                // The clip comes before clickable, so the touch ripple follows the rounded shape
                // with 10 percent corners.
                Text(
                    text = stringResource(2131951787),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(2131165628),
                            top = 32.dp,
                            end = dimensionResource(2131165628)
                        )
                        .clip(RoundedCornerShape(10))
                        .clickable { onClickShowTutorial() },
                    color = mainColor,
                    style = TextStyle(fontFamily = linkFontFamily())
                )
            }
        }
    }
}
