/*
 * Binds the program and machine services, an analytics tracker and the self-assigned workout
 * screens' view models. Two of those view models need an id passed in when they are requested.
 */
package startup

import analytics.AnalyticsTracker
import analytics.MachinesApi
import app.workout4.SelfAssignedViewModel
import app.workout4.WorkoutFilterViewModel
import app.workout4.WorkoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tortafen.AssignedWorkoutProgramViewModel
import tortafen.TortaFenViewModel
import workout.api.ProgramApi

/** The self-assigned workouts, the programs and the gym machines. */
val selfAssignedModule = module {
    factory<ProgramApi> { get<Retrofit>().create(ProgramApi::class.java) }
    factory<MachinesApi> { get<Retrofit>().create(MachinesApi::class.java) }
    factory { AnalyticsTracker(get(), get()) }
    viewModel { SelfAssignedViewModel(get(), get(), get()) }
    viewModel { WorkoutFilterViewModel(get(), get()) }
    // The destructured parameter means the caller must supply the program id through parametersOf;
    // Koin fills the other two arguments by type.
    viewModel { (idProgram: String) -> AssignedWorkoutProgramViewModel(idProgram, get(), get()) }
    viewModel { TortaFenViewModel(get(), get()) }
    viewModel { (workoutId: String) -> WorkoutViewModel(workoutId, get(), get()) }
}
