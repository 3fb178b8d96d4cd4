package app.workout4

import data.exercisebank.ProgramDataSource

/** A program's view model as its loading steps call it: the program's id and the data source it is fetched from. */
interface WorkoutProgramViewModel {
    val dataSource: ProgramDataSource
    val programId: String
}
