package app.home.resume

import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData

/** What the training plan card shows. */
abstract class ResumeState

/** The view model that fetches the member's training plan: routine first, then workout, then program. */
typealias ResumeOwner = com.zalnerix.workout.home.viewmodels.HomeTrainingPlanViewModel

/** What a fetch of the training plan found. */
sealed class ResumeEvent
class WorkoutResumeLoaded(val resume: WorkoutResumeData) : ResumeEvent()
class WorkoutV2ResumeLoaded(val resume: WorkoutV2ResumeData) : ResumeEvent()
class ResumeLoaded(val resume: ProgramResumeData) : ResumeEvent()
object ResumeError : ResumeEvent()
