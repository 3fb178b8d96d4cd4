/*
 * Empty content functions: invoke ignores kind and draws nothing, only skipping its group when the
 * composer allows. The four companion instances differ only in kind.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerState

class RenderLambda(val kind: Int) : Function2<ComposerHandle, Int, Unit> {
    // Empty content: it only skips its group when the composer allows skipping.
    override fun invoke(composer: ComposerHandle, flags: Int) {
        if ((flags and 0x3) == 0x2) {
            val c = composer as ComposerState
            if (c.skipping) { c.skipToGroupEnd(); return }
        }
    }

    /**
     * Kinds 0 to 3 behave the same, because invoke never reads kind.
     */
    companion object {
        @JvmField val firstEmptyContent = RenderLambda(0)
        @JvmField val secondEmptyContent = RenderLambda(1)
        @JvmField val thirdEmptyContent = RenderLambda(2)
        @JvmField val fourthEmptyContent = RenderLambda(3)
    }
}
