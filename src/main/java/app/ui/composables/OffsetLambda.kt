/*
 * Maps a visibility phase to a packed offset or size, using the enter and exit states in data and
 * the full packed size in size. Kind 0 runs size through the enter or exit spec's block in the
 * matching phase. Kind 1 computes, only in PostExit, how far content shifts between the source and
 * target alignments. Other kinds yield a zero size for every phase. invoke dispatches on kind, and
 * kinds other than 0 delegate to offsetFor.
 */
package app.ui.composables

import app.geometry.IntSize
import app.geometry.PackedOffset
import app.geometry.ResultSink
import app.util.OffsetPacking
import kotlin.jvm.internal.Lambda

class OffsetLambda(val data: TransitionData, val size: Long, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun offsetFor(phase: VisibilityPhase): Long {
        val transition = this.data

        return when (kind) {
            1 -> {
                // A missing alignment on either side, or identical alignments, means no shift, so
                // zero is returned before the phase is checked.
                when {
                    transition.fromAlignment == null -> IntSize.Zero.packedValue
                    transition.toAlignment() == null -> IntSize.Zero.packedValue
                    transition.fromAlignment == transition.toAlignment() -> IntSize.Zero.packedValue
                    else -> when (phase) {
                        VisibilityPhase.PreEnter -> IntSize.Zero.packedValue
                        VisibilityPhase.Visible -> IntSize.Zero.packedValue
                        VisibilityPhase.PostExit -> {
                            val animSpec = transition.exitValues.state.animSpec ?: return IntSize.Zero.packedValue


                            val fullSize = size
                            // Runs the full size through the exit spec's block to get the target
                            // size, which both alignments then position inside the full size.
                            val targetSize = (animSpec.block.invoke(PackedOffset(fullSize)) as PackedOffset).packedValue

                            val targetAlignment = transition.toAlignment()
                            checkNotNull(targetAlignment)
                            val alignedTo = targetAlignment.align(fullSize, targetSize, ResultSink.Ltr)

                            // If alignedTo packs (60, 0) and alignedFrom packs (0, 0), the
                            // returned offset is (60, 0).
                            val sourceAlignment = transition.fromAlignment
                            checkNotNull(sourceAlignment)
                            val alignedFrom = sourceAlignment.align(fullSize, targetSize, ResultSink.Ltr)

                            // Difference between the two aligned positions, per packed component
                            OffsetPacking.offsetOf(
                                (alignedTo shr 32).toInt() - (alignedFrom shr 32).toInt(),
                                (alignedTo and 0xFFFFFFFFL).toInt() - (alignedFrom and 0xFFFFFFFFL).toInt()
                            )
                        }

                    }
                }
            }

            else -> {
                // Both states are read, but their values are not used, so this branch returns zero
                // for every phase.
                transition.enterValues.state
                val offset = IntSize.Zero.packedValue
                transition.exitValues.state
                when (phase) {
                    VisibilityPhase.PreEnter, VisibilityPhase.Visible, VisibilityPhase.PostExit -> offset
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val transition = data

        return when (kind) {
            0 -> {
                val phase = p1 as VisibilityPhase
                // Starts from the full size. Visible keeps it, and a phase whose spec or block is
                // null also keeps it.
                var l = size
                when (phase) {
                    VisibilityPhase.PreEnter -> {
                        val animSpec = transition.enterValues.state.animSpec
                        if (animSpec != null) {
                            val block = animSpec.block
                            if (block != null) {
                                val current = PackedOffset(l)
                                l = (block.invoke(current) as PackedOffset).packedValue
                            }
                        }
                    }
                    VisibilityPhase.Visible -> Unit
                    VisibilityPhase.PostExit -> {
                        val animSpec = transition.exitValues.state.animSpec
                        if (animSpec != null) {
                            val block = animSpec.block
                            if (block != null) {
                                val current = PackedOffset(l)
                                l = (block.invoke(current) as PackedOffset).packedValue
                            }
                        }
                    }
                }
                PackedOffset(l)
            }
            1 -> {
                val phase = p1 as VisibilityPhase

                IntSize(offsetFor(phase))
            }
            else -> {
                // Kinds other than 1 reach the else branch of offsetFor and so always get a zero
                // IntSize.
                val phase = p1 as VisibilityPhase

                IntSize(offsetFor(phase))
            }
        }
    }
}
