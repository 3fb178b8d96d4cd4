/*
 * Placement block returned by the first branch of SliderMeasurePolicy. It places the track first
 * and then the thumb, so the thumb draws above the track, and placeRelative mirrors both x offsets
 * in right-to-left layouts.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured slider track and thumb at their computed offsets.
 */
class PlaceablesPlacer(
    private val trackPlaceable: Placeable,
    private val trackX: Int,
    private val trackY: Int,
    private val thumbPlaceable: Placeable,
    private val thumbX: Int,
    private val thumbY: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            trackPlaceable.placeRelative(trackX, trackY)
            thumbPlaceable.placeRelative(thumbX, thumbY)
        }
    }
}
