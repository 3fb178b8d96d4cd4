package app.painter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

private class GraphicsLayerBlock(
    private val elevation: Float, private val shape: Shape, private val clip: Boolean, private val ambientShadowColor: Long,
    private val spotShadowColor: Long
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Shadow elevation is multiplied by the density, so the value is given in density
        // independent units.
        scope.shadowElevation = scope.density * elevation
        scope.shape = shape
        // Clip is only written when it differs from the current value.
        if (scope.clip != clip) {
            scope.clip = clip
        }
        scope.ambientShadowColor = Color(ambientShadowColor.toULong())
        scope.spotShadowColor = Color(spotShadowColor.toULong())
    }
}
