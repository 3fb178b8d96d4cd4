package app.workout.ui7

import Ff.Failure
import Jf.CoroutineStateInfo
import Jf.Resumable
import L0.EmojiSignatureHelper
import Lf.StackFrame
import Lg.Checks
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.emoji2.text.c_2
import androidx.emoji2.text.d_2
import androidx.emoji2.text.w_2
import androidx.emoji2.text.x_2
import app.dialog.ResultDialogData
import com.bumptech.glide.p
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import d5.ItemRowCard
import dg.ComposableLambdas
import dg.CoroutineKey
import dg.JobHandle
import dg.JobKey
import dg.ResumeFrame
import e5.LevelStatusDialog
import e5.LoadingCircle
import app.workout.ui6.AppTheme
import java.util.ArrayList
import java.util.Collections
import n1.BleBroadcastUtils
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import ze.WorkoutItemViewModel

@Composable
fun ProgramTimeZoneItem(
    modifier: Modifier = Modifier,
    data: WorkoutItemInProgram,
    onClickEvent: (WorkoutItemInProgram) -> Unit,
    timeZoneData: TimeZoneData,
    formatDate: String
) {
    // The click hands back the whole item, not just its id.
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

fun createEmojiCompatConfig(
    context: Context
): x_2? {
    // The signature helper is chosen by SDK level: 28 and above use d_2, older ones c_2.
    val helper: EmojiSignatureHelper = when {
        Build.VERSION.SDK_INT >= 28 ->
            d_2()

        else ->
            c_2()
    }
    val pm = context.packageManager
    Checks.requireNonNull(pm, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // First provider that belongs to a system app
    var providerInfo: ProviderInfo? = null
    // Only a provider whose application carries FLAG_SYSTEM is accepted, and the first one in
    // query order wins; providers without providerInfo are skipped.
    for (resolveInfo in pm.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            providerInfo = info
            break
        }
    }
    val fontRequest: BleBroadcastUtils? = if (providerInfo != null) {
        try {
            val authority: String = providerInfo.authority
            val pkg: String = providerInfo.packageName
            val signatures = helper.getSigningSignatures(pm, pkg)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All certificates of the package go into one single set.
            val certs: List<List<ByteArray>> = Collections.singletonList(certificates)
            BleBroadcastUtils(authority, pkg, "emojicompat-emoji-font", certs)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    // Null when no system provider was found or its signatures could not be read, so callers must
    // handle a missing config.
    return if (fontRequest != null) x_2(w_2(context, fontRequest)) else null
}

@Composable
fun ProgramScreen(
    idProgram: String,
    data: WorkoutItemInProgram,
    viewModel: WorkoutItemViewModel = getViewModel(parameters = { parametersOf(idProgram, data) }),
    onBackClick: () -> Unit,
    isLogOutActive: Boolean = false,
    showActions: Boolean = true
) {
    val uiState by viewModel.uiState.collectAsState()
    val programItemState by viewModel.uiProgramItemState.collectAsState()
    val brandTheme = viewModel.settingsRepository.brandTheme
    val primaryColor = brandTheme.primaryColor()
    val secondaryColor = brandTheme.secondaryColor()
    val label = brandTheme.label()

    // Either loading flag shows the spinner instead of the scaffold.
    if (programItemState.isLoading || uiState.isLoading) {
        Box(modifier = Modifier.fillMaxSize()) {
            LoadingCircle(color = primaryColor)
        }
    } else if (programItemState.isLoginError) {
        // On a login error no screen is drawn and the back callback runs from composition.
        onBackClick()
    } else {
        Scaffold(
            topBar = {
                ProgramTopBar(
                    onBackClick = onBackClick,
                    uiState = uiState
                )
            },
            bottomBar = {
                SendWorkoutButton(
                    isButtonVisible = isLogOutActive,
                    showActions = showActions,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    viewModel = viewModel
                )
            },
            content = {
                ProgramScreenSuccessView(
                    showActions = showActions,
                    primaryColor = primaryColor,
                    label = label,
                    uiState = uiState,
                    viewModel = viewModel
                )
            }
        )
    }

    // The form dialog is composed only while a workout detail is selected, whatever branch was
    // drawn above.
    uiState.selectedWorkoutDetail?.let { selectedWorkout ->
        dataItemFormDialog(
            programItemState.isDialogVisible,
            selectedWorkout.copy(),
            primaryColor,
            secondaryColor,
            { form -> viewModel.handleEvent(WorkoutItemEvent.SaveDataItemForm(form)) },
            { viewModel.handleEvent(WorkoutItemEvent.DismissDialog) }
        )
    }

    val isErrorDialogVisible = programItemState.isErrorDialogVisible
    val errorDialogData = ResultDialogData(
        title = stringResource(id = 2131953140),
        message = stringResource(id = 2131953515),
        buttonText = stringResource(id = 2131952727),
        firstOptionText = stringResource(id = 2131952728),
        secondOptionText = stringResource(id = 2131952730),
        thirdOptionText = stringResource(id = 2131952729),
        onFirstOption = { viewModel.handleEvent(WorkoutItemEvent.Retry) },
        onSecondOption = { viewModel.handleEvent(WorkoutItemEvent.OpenSupport) },
        onThirdOption = { viewModel.handleEvent(WorkoutItemEvent.GoBack) },
        showOptions = true,
        onDismiss = { viewModel.handleEvent(WorkoutItemEvent.DismissErrorDialog) }
    )
    val screen = LevelResultScreen.ERROR
    LevelStatusDialog(isErrorDialogVisible, errorDialogData, screen)
    // This completion dialog shows when either the plan or the workout is completed and shares the
    // error screen level.
    p(
        programItemState.isPlanCompleted || programItemState.isWorkoutCompleted,
        ResultDialogData(
            title = stringResource(id = 2131953140),
            message = stringResource(id = 2131953435),
            buttonText = stringResource(id = 2131952240),
            secondaryButtonText = stringResource(id = 2131952813),
            firstOptionText = stringResource(id = 2131951776),
            onFirstOption = { viewModel.handleEvent(WorkoutItemEvent.ConfirmCompleted) }
        ),
        screen
    )
}

@Composable
fun ProgramLabelItem(
    modifier: Modifier = Modifier,
    labelItem: String,
    textItem: String
) {
    val shape = RoundedCornerShape(4.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colorResource(id = R.color.white)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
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
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

/**
 * A context without a job passes; an inactive job throws its own cancellation exception, so
 * callers stop at this point.
 */
fun checkJobCompletion(context: CoroutineStateInfo) {
    val job = context[JobKey] as JobHandle?
    if (job != null && !job.isActive()) {
        throw job.cancellationException()
    }
}

/**
 * Returns null without walking when the frame is not a StackFrame or the context holds no
 * ComposableLambdas entry.
 */
fun findCoroutineOwner(frame: Resumable, context: CoroutineStateInfo, value: Any?): CoroutineKey? {
    if (frame !is StackFrame) {
        return null
    }
    if (context[ComposableLambdas] == null) {
        return null
    }
    var current: StackFrame = frame
    var foundFrame: CoroutineKey? = null
    // Walk up the caller frames until a resume frame or an owner is reached
    while (current !is ResumeFrame) {
        current = current.callerFrame ?: break
        if (current is CoroutineKey) {
            foundFrame = current
            break
        }
    }
    // Context and value are stored only on the owner that was found; on null nothing is saved.
    foundFrame?.saveContext(context, value)
    return foundFrame
}
