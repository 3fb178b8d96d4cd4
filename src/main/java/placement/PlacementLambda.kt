package placement

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places each measured child at the offset measured for it.
 */
class PlacementLambda(
    private val placeables: List<Pair<Placeable, IntOffset>>,
    kind: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            for ((placeable, offset) in placeables) {
                placeable.place(offset)
            }
        }
    }
}
