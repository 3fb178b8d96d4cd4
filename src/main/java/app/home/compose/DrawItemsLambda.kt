package app.home.compose

class DrawItemsLambda(
    private val backColor: ArrayList<s0.b0_2>,
    private val base: ArrayList<s0.b0_2>,
    private val phrase: ArrayList<s0.b0_2>,
    private val original: ArrayList<s0.b0_2>,
    private val time: ArrayList<s0.b0_2>,
    private val name: Int,
    private val globalDuration: Int,
    private val maxHeight: Int,
    private val highlightVideo: Int?,
    private val levelNames: ColorInfo?,
    private val levelColors: Int?
) : (s0.a0_2) -> Unit {
    override fun invoke(drawScope: s0.a0_2) {
        // Each list is drawn in order, so later lists paint over earlier ones; a null offset
        // counts as 0.
        for (backColor1 in backColor) s0.a0_2.c(drawScope, backColor1, 0, name)
        for (base1 in base) s0.a0_2.c(drawScope, base1, 0, 0)
        // Vertical offset is globalDuration minus maxHeight, e.g. 100 - 40 = 60.
        for (phrase1 in phrase) s0.a0_2.c(drawScope, phrase1, 0, globalDuration - maxHeight)
        for (original1 in original) s0.a0_2.c(drawScope, original1, 0, globalDuration - (highlightVideo ?: 0))
        for (time1 in time) s0.a0_2.c(drawScope, time1, levelNames?.value ?: 0, globalDuration - (levelColors ?: 0))
    }
}
