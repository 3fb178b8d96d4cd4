package app.workout.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.workout.animation.ProgressAnimation
import app.workout.booking.BookingSlotContent
import app.workout.components.LoadingView
import app.workout.components.OnScreenResume
import app.workout.components.PrimaryButton
import app.workout.components.cards.AppCard
import app.workout.components.cards.InfoCard
import app.workout.components.model.ButtonState
import app.workout.components.model.CardInfo
import app.workout.loyalty.RewardsUiState
import app.workout.loyalty.RewardsViewModel
import app.workout.serialization.serializerNotRegistered
import app.workout.theme.linkFontFamily
import app.workout.theme.titleStyle
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import org.koin.androidx.compose.getViewModel

/**
 * Volatile makes a write visible to other threads at once, but read-then-write sequences are still
 * not atomic.
 */
@Volatile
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
    AppCard(
        modifier = modifier,
        enabled = false,
        elevation = 8.dp
    ) {
        // Arguments are positional and not in this function's parameter order, so they must follow
        // BookingSlotContent's own parameter order.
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
    if (char1 == char2) return true
    if (!ignoreCase) return false
    val upper1 = char1.uppercaseChar()
    val upper2 = char2.uppercaseChar()
    // Both checks are needed because some characters fail to match after uppercasing yet match
    // once those uppercase forms are lowercased again. With ignoreCase false, only exact equality
    // counts.
    return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
}

suspend fun <T> executeWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return withContext(context, block)
}

/**
 * The job has no parent, so it stays active until it is completed or cancelled explicitly.
 */
fun newDefaultHolder(): CompletableJob {
    return Job()
}

fun isSameInt(int1: Int, int2: Int): Boolean = int1 == int2

fun newByteChannel(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: suspend WriterScope.() -> Unit,
): WriterJob {
    return scope.createWriterChannel(
        coroutineContext,
        ByteChannel(autoFlush),
        true,
        block
    )
}

@Composable
fun ColumnContainer(
    modifier: Modifier = Modifier,
) {
    // Both children are centered in the same box. CenteredOverlay comes later, so it draws on top
    // of the animation.
    Box(modifier = modifier.fillMaxWidth()) {
        ProgressAnimation(Modifier.align(Alignment.Center))
        CenteredOverlay(Modifier.align(Alignment.Center))
    }
}

fun isSameIntValue(int1: Int, int2: Int): Boolean = int1 == int2

@Composable
fun RewardsSection(
    modifier: Modifier = Modifier,
    viewModel: RewardsViewModel = getViewModel(),
    mainColor: Color,
    secondaryColor: Color,
    onClickShowTutorial: () -> Unit,
    onClickRequestRewards: () -> Unit,
    onClickAccessToRewards: () -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    // This is read directly at composition rather than collected, so a change appears only when
    // this function recomposes for another reason, such as a new uiState.
    val isActiveTutorial = viewModel.loyaltyRepository.preferences.getLoyaltyInfo().isActiveTutorial
    RewardsContent(
        modifier,
        state,
        isActiveTutorial,
        mainColor,
        secondaryColor,
        onClickShowTutorial,
        onClickRequestRewards,
        onClickAccessToRewards
    )
    // Each resume reloads loyalty info, and the collected uiState then drives recomposition.
    OnScreenResume { viewModel.loadLoyaltyInfo() }
}

/**
 * Looks up a serializer for the runtime class of value in the encoder's module, not for the static
 * type T.
 */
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
    // While loading, only the spinner is shown, and the caller's modifier is not applied to it.
    if (state.isLoading) {
        LoadingView(color = mainColor)
    } else {
        Column(modifier = modifier) {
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
            // The tutorial title and link appear only while the tutorial is flagged active.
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
                // The clip comes before clickable so the click ripple is confined to the rounded
                // shape. RoundedCornerShape(10) is a percentage of the size, not dp.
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
