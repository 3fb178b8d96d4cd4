/*
 * Creates the view model for one program item when Koin is asked for WorkoutItemViewModel<*> with
 * two parameters: an id string at position 0 and a WorkoutItemInProgram at position 1. The item's
 * subtype selects the sport, activity or virtual-event view model. Each one receives the same id,
 * the item, and a SettingsRepository and ProgramDataSource from the scope.
 */
package injection

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import data.exercisebank.ProgramDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsRepository
import workoutitem.ActivityItemViewModel
import workoutitem.SportItemViewModel
import workoutitem.VirtualEventItemViewModel
import workoutitem.WorkoutItemViewModel

// Picks the item view model matching the kind of program item passed as the second parameter.
object WorkoutItemViewModelFactory :
    Function2<Scope, ParametersHolder, WorkoutItemViewModel<*>> {
    /**
     * Runs on every lookup because the binding is a factory, so each call yields a fresh view
     * model for the given item.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WorkoutItemViewModel<*> {
        // elementAt reads by position and checks the type, so callers must pass the id first and
        // the item second; a missing or mistyped argument fails here.
        val id: String = params.elementAt<String>(0, String::class)
        // The item is bound once so the first two branches smart-cast it. Every other item is cast
        // to VirtualEventInProgram, so only these three kinds may be passed; any other subtype
        // throws ClassCastException.
        return when (val workoutItemInProgram = params.elementAt<WorkoutItemInProgram>(1, WorkoutItemInProgram::class)) {
            is WorkoutItemInProgram.SportInProgram -> SportItemViewModel(
                id,
                workoutItemInProgram,
                scope.get<SettingsRepository>(SettingsRepository::class, null, null),
                scope.get<ProgramDataSource>(ProgramDataSource::class, null, null)
            )
            is WorkoutItemInProgram.ActivityInProgram -> ActivityItemViewModel(
                id,
                workoutItemInProgram,
                scope.get<SettingsRepository>(SettingsRepository::class, null, null),
                scope.get<ProgramDataSource>(ProgramDataSource::class, null, null)
            )
            else -> VirtualEventItemViewModel(
                id,
                workoutItemInProgram as WorkoutItemInProgram.VirtualEventInProgram,
                scope.get<SettingsRepository>(SettingsRepository::class, null, null),
                scope.get<ProgramDataSource>(ProgramDataSource::class, null, null)
            )
        }
    }
}
