package startup

import android.os.Bundle
import app.workout4.ExerciseHistoryViewModel
import app.workout4.ExercisesBankViewModel
import app.workout4.SettingsRepository as ReorderWorkoutViewModel
import app.workout4.SuperSerieViewModel
import app.workout4.TimerViewModel
import managers.SoundPlayer
import managers.SoundPlayerHolder
import routine.SeeWorkoutViewModel
import app.workout4.WorkoutExerciseViewModel
import app.workout4.WorkoutListViewModel
import b9.ExercisesBankPreferences
import app.workout.sync.CreateWorkoutViewModel
import app.workout.sync.EditWorkoutViewModel
import app.workout.sync.ProgramIdArg
import app.workout.sync.WorkoutArg
import app.workout.sync.WorkoutIdArg
import app.workout.sync.WorkoutTemplateViewModel
import com.bumptech.glide.getParcelableCompat
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import data.exercisebank.ExercisesBankManager
import data.exercisebank.ExercisesBankRepository
import data.exercisebank.ProgramDataSource
import data.exercisebank.WorkoutRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import workout.api.WorkoutV2Api

/** The workouts: performing, creating and editing them. */
val workoutModule = module {
    factory<WorkoutV2Api> { get<Retrofit>().create(WorkoutV2Api::class.java) }
    factory { WorkoutRepository(get(), get()) }
    factory { ProgramDataSource(get(), get(), get()) }
    factory { ExercisesBankPreferences(get()) }
    factory { ExercisesBankManager(get()) }
    factory { ExercisesBankRepository(get(), get(), get(), get()) }
    viewModel { params -> ExercisesBankViewModel(params.get(), get(), get()) }
    // The exercise (or null) and where the workout was opened from, as the editing screen's launch gives them.
    viewModel { params -> WorkoutExerciseViewModel(get(), params.values[0] as WorkoutExerciseItem?, params.values[1] as WorkoutMobileOrigin, get(), get()) }
    // The workout to reorder, as the reorder screen's launch gives it.
    viewModel { params -> ReorderWorkoutViewModel(params.getOrNull<Bundle>()?.getParcelableCompat("WORKOUT_SCREEN", WorkoutDataDto::class.java), get()) }
    viewModel { params -> SuperSerieViewModel(params.get(), get(), get()) }
    // The name a new workout has until the member names it, as the editor's launch gives it.
    viewModel { params -> WorkoutListViewModel(params.get(), get(), get(), get()) }
    // The workout performed, as the screen's launch gives its id.
    viewModel { params -> SeeWorkoutViewModel(params.getOrNull(), get(), get()) }
    factory<SoundPlayerHolder> { SoundPlayer(get()) }
    viewModel { TimerViewModel(get(), get()) }
    viewModel { params -> ExerciseHistoryViewModel(get(), get(), get(), params.get()) }
    // A workout id edits that workout; a program id saves the program's workout as the member's own.
    viewModel<WorkoutTemplateViewModel> { params ->
        when (val arg = params.get<WorkoutArg>()) {
            is WorkoutIdArg -> EditWorkoutViewModel(get(), get(), get(), arg.value)
            is ProgramIdArg -> CreateWorkoutViewModel(arg.value, get(), get(), get())
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
