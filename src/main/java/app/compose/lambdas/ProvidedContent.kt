package app.compose.lambdas

import composition.LocalProviders
import material.ContentStyle
import runtime.ComposerHandle
import runtime.ComposerState

class ProvidedContent(
    val style: ContentStyle,
    val content: Function2<ComposerHandle, Int, Unit>,
    val kind: Int
) : Function2<ComposerHandle, Int, Unit> {
    /**
     * Skips only when no inputs changed and the composer allows it; otherwise the style is
     * provided again.
     */
    override fun invoke(composer: ComposerHandle, flags: Int) {
        if ((flags and 0x3) == 0x2) {
            val c = composer as ComposerState
            if (c.canSkip()) { c.skipToGroupEnd(); return }
        }
        // Runs the content with the style provided to it.
        LocalProviders.provide(StyleLocals.localStyle.provides(style), content, composer, 0)
    }
}
