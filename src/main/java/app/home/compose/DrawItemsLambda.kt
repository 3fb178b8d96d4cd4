/*
 * Placement step that puts five lists of measured placeables at fixed positions. Base items sit at
 * the origin and backColor items at y equal to name. The remaining three lists are placed upward
 * from globalDuration by their own offsets. Only the time list gets an x offset.
 */
package app.home.compose

import androidx.compose.ui.layout.Placeable

class DrawItemsLambda(
    private val backColor: ArrayList<Placeable>,
    private val base: ArrayList<Placeable>,
    private val phrase: ArrayList<Placeable>,
    private val original: ArrayList<Placeable>,
    private val time: ArrayList<Placeable>,
    private val name: Int,
    private val globalDuration: Int,
    private val maxHeight: Int,
    private val highlightVideo: Int?,
    private val levelNames: ColorInfo?,
    private val levelColors: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(drawScope: Placeable.PlacementScope) {
        for (backColor1 in backColor) with(drawScope) { backColor1.place(0, name) }
        for (base1 in base) with(drawScope) { base1.place(0, 0) }
        // The y is globalDuration minus maxHeight, so it goes negative when maxHeight is larger.
        for (phrase1 in phrase) with(drawScope) { phrase1.place(0, globalDuration - maxHeight) }
        // A null highlightVideo counts as 0; for example, globalDuration 100 and highlightVideo 30
        // give y 70.
        for (original1 in original) with(drawScope) { original1.place(0, globalDuration - (highlightVideo ?: 0)) }
        // Both the x from levelNames and the subtracted levelColors default to 0 when null.
        for (time1 in time) with(drawScope) { time1.place(levelNames?.value ?: 0, globalDuration - (levelColors ?: 0)) }
    }
}
