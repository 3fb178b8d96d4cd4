/*
 * Supplies default values by kind, with one shared instance per kind in the companion. invoke
 * builds or returns the value for its kind. Kind 0 gives a ColorPalette from light tokens, and
 * kinds 1 and 3 give true. Kind 4 gives null and kind 7 gives the base style. Kinds 2, 5, 6 and 8
 * build a new object on every call. Any kind above 7 gives a TypeSet.
 */
package app.compose.lambdas

import graphics.ColorValue
import state.IntHolder
import theme.DefaultStyles
import theme.LightColorTokens

class ProviderLambda(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val local = ColorSchemeLocals.local
            // The primary color is passed a second time in the 20th slot.
            ColorPalette(LightColorTokens.primary, LightColorTokens.onPrimary, LightColorTokens.primaryContainer, LightColorTokens.onPrimaryContainer, LightColorTokens.inversePrimary, LightColorTokens.secondary, LightColorTokens.onSecondary, LightColorTokens.secondaryContainer, LightColorTokens.onSecondaryContainer, LightColorTokens.tertiary, LightColorTokens.onTertiary, LightColorTokens.tertiaryContainer, LightColorTokens.onTertiaryContainer, LightColorTokens.background, LightColorTokens.onBackground, LightColorTokens.surface, LightColorTokens.onSurface, LightColorTokens.surfaceVariant, LightColorTokens.onSurfaceVariant, LightColorTokens.primary, LightColorTokens.inverseSurface, LightColorTokens.inverseOnSurface, LightColorTokens.error, LightColorTokens.onError, LightColorTokens.errorContainer, LightColorTokens.onErrorContainer, LightColorTokens.outline, LightColorTokens.outlineVariant, LightColorTokens.scrim, LightColorTokens.surfaceBright, LightColorTokens.surfaceDim, LightColorTokens.surfaceContainer, LightColorTokens.surfaceContainerHigh, LightColorTokens.surfaceContainerHighest, LightColorTokens.surfaceContainerLow, LightColorTokens.surfaceContainerLowest)
        }
        1 -> true
        // A new ColorValue is created on each call, wrapping the default value.
        2 -> ColorValue(ColorValue.defaultValue)
        3 -> true
        4 -> null
        5 -> ShapeSet()
        // Each call gives a fresh holder starting at 0, so callers do not share the counter.
        6 -> IntHolder(0)
        7 -> DefaultStyles.base
        else -> TypeSet()
    }

    /**
     * Each field fixes one kind from 0 to 8; reusing these instances avoids building a new
     * provider per call.
     */
    companion object {
        @JvmField val defaultPalette = ProviderLambda(0)
        @JvmField val trueValue = ProviderLambda(1)
        @JvmField val defaultColor = ProviderLambda(2)
        @JvmField val enabledFlag = ProviderLambda(3)
        @JvmField val nullValue = ProviderLambda(4)
        @JvmField val defaultShapes = ProviderLambda(5)
        @JvmField val zeroHolder = ProviderLambda(6)
        @JvmField val defaultStyle = ProviderLambda(7)
        @JvmField val defaultTypeSet = ProviderLambda(8)
    }
}
