package app.workout.ui

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/** The row a workout item is drawn in: the centre's [color] and the region's units ([listener]). */
interface WorkoutItemOwner {
    val color: Int
    val listener: RegionalConfigurationDataSettings
}
