package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.SettingsRepository
import app.workout.ui3.WorkoutType2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import managers.SoundPlayerHolder
import time.TimeValue
import timerphase.TimerPhase
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The timer of a workout being performed: a chronometer, a countdown (after a count of
 * [initialChronoSeconds] to start) or intervals of [initialTotalSeconds] of work and
 * [initialRestSeconds] of rest, [counter] counting the rounds. It beeps when a count ends.
 */
class TimerViewModel(
    val settingsRepository: SettingsRepository,
    @JvmField val soundManager: SoundPlayerHolder,
) : ViewModel() {
    @JvmField var selectedType = WorkoutType2.CHRONOMETER
    @JvmField var typeIndex = 0
    @JvmField var mode = TimerPhase.DOWNCOUNT
    @JvmField var timer: Timer? = null
    @JvmField val counter = AtomicInteger(0)
    @JvmField val isRunning = AtomicBoolean(false)
    @JvmField val isFinished = AtomicBoolean(false)
    @JvmField var isResuming = false
    @JvmField var elapsedTime = TimeValue()
    @JvmField var elapsed = 0
    @JvmField var initialChronoSeconds = 3
    @JvmField var initialTotalSeconds = 60
    @JvmField var initialRestSeconds = 30
    @JvmField var chronoSeconds = initialChronoSeconds
    @JvmField var totalSeconds = initialTotalSeconds
    @JvmField var restSeconds = initialRestSeconds
    @JvmField var intervalTime = TimeValue.of(initialTotalSeconds)

    private val mutableState = MutableStateFlow(TimerState())
    val state: StateFlow<TimerState> = mutableState

    /** What the timer shows: the chronometer's time or the count running, its phase and round. */
    data class TimerState(
        val type: WorkoutType2 = WorkoutType2.CHRONOMETER,
        val phase: TimerPhase = TimerPhase.DOWNCOUNT,
        val time: TimeValue = TimeValue(),
        val round: Int = 0,
        val running: Boolean = false,
        val finished: Boolean = false,
    )

    fun updateState() {
        val seconds = when {
            selectedType == WorkoutType2.CHRONOMETER -> elapsed
            mode == TimerPhase.DOWNCOUNT -> chronoSeconds
            mode == TimerPhase.RESTTIME -> totalSeconds
            else -> restSeconds
        }
        mutableState.value = TimerState(WorkoutType2.entries[typeIndex], mode, TimeValue.of(seconds), counter.get(), isRunning.get(), isFinished.get())
    }

    /** Shows the timer as its settings now stand. */
    fun refreshSettings() = updateState()

    fun start(type: WorkoutType2) = viewModelScope.launch { TimerStart(this@TimerViewModel, type, type == WorkoutType2.CHRONOMETER && elapsed > 0, null).invoke(this, null) }

    fun stop() = viewModelScope.launch { TimerStopCoroutine(this@TimerViewModel, null).invoke(this, null) }

    fun reset() = viewModelScope.launch { TimerReset(this@TimerViewModel, null).invoke(this, null) }

    internal fun beep(regular: Boolean) {
        viewModelScope.launch { PlayBeepSound(this@TimerViewModel, regular, null).invoke(this, null) }
    }

    /** Runs [tick] each second from now on, in place of the count that ran before. */
    internal fun schedule(phase: TimerPhase, tick: TimerTask) {
        timer?.cancel()
        mode = phase
        timer = Timer().apply { scheduleAtFixedRate(tick, 1000L, 1000L) }
        updateState()
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    companion object {
        /** The count before a countdown starts; the countdown follows it. */
        @JvmStatic fun startTimerJob(viewModel: TimerViewModel) {
            viewModel.chronoSeconds = viewModel.initialChronoSeconds
            viewModel.schedule(TimerPhase.DOWNCOUNT, ChronoTickTask(viewModel, 1))
        }

        /** The countdown itself; intervals go on to their rest when it ends. */
        @JvmStatic fun startCountdown(viewModel: TimerViewModel) =
            viewModel.schedule(TimerPhase.RESTTIME, ChronoTickTask(viewModel, 2))

        /** An interval's rest; the next round's countdown follows it. */
        @JvmStatic fun startRestJob(viewModel: TimerViewModel) =
            viewModel.schedule(TimerPhase.EXECUTE, ChronoTickTask(viewModel, 3))
    }
}

/** One second of the timer: [kind] 0 adds it to the chronometer, 1 to 3 take it from the count of their phase. */
class ChronoTickTask(private val viewModel: TimerViewModel, private val kind: Int) : TimerTask() {
    override fun run() = with(viewModel) {
        if (isFinished.get()) return
        when (kind) {
            0 -> { elapsed++; elapsedTime = TimeValue.of(elapsed) }
            1 -> if (--chronoSeconds <= 0) {
                beep(false)
                totalSeconds = initialTotalSeconds
                TimerViewModel.startCountdown(this)
            }
            2 -> if (--totalSeconds <= 0) {
                beep(true)
                if (selectedType == WorkoutType2.INTERVALS) {
                    restSeconds = initialRestSeconds
                    TimerViewModel.startRestJob(this)
                } else {
                    timer?.cancel()
                    isRunning.set(false)
                    isFinished.set(true)
                }
            }
            else -> if (--restSeconds <= 0) {
                beep(false)
                counter.incrementAndGet()
                totalSeconds = initialTotalSeconds
                TimerViewModel.startCountdown(this)
            }
        }
        updateState()
    }
}
