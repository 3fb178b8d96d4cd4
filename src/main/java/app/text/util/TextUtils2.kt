/*
 * Supplies default behaviour for a connectivity probe and a shutdownable handler owner: the probe
 * always reports online, and scroll and shutdown hooks do nothing. Subclasses override these. The
 * companion holds separate static helpers: a lazily created shared instance, hex dumping,
 * two-digit formatting and a Unicode punctuation test. The largest helper moves one group, its
 * subtree, slots and anchors from one slot table writer into another at the destination's current
 * group. The two writers must be positioned beforehand; afterwards the source either keeps or
 * loses the group depending on the flags passed.
 */
package app.text.util

import collections.EmptyList
import collections.StringFormatter

import compose.runtime.Anchor
import compose.runtime.ComposeUtils
import compose.runtime.ParticipantDisconnected
import compose.runtime.SlotTableWriter

import config.ConfigHolder
import config.ConfigKey
import config.ConfigValue

import android.os.Handler
import android.os.Looper
import android.view.View

import java.text.DecimalFormat

import kotlin.jvm.internal.k_2

import connectivity.ConnectivityProbe

import handlers.HandlerWrapper
import handlers.Shutdownable

import strings.StringConcat

open class TextUtils2 : ConnectivityProbe, Shutdownable {

    constructor() {
        val holder: ConfigHolder = ConfigKey.holder
        val value: ConfigValue = ConfigValue.instance
    }

    constructor(marker: Int)

    open fun onViewScrolled(
        view: View,
        dx: Int,
        dy: Int,
    ) {}

    override fun isOnline(): Boolean = true

    override fun shutdown() {}

    /**
     * Each call wraps a new Handler bound to the given looper; a null callback is passed straight
     * through.
     */
    open fun createHandler(
        looper: Looper,
        callback: Handler.Callback?,
    ): HandlerWrapper = HandlerWrapper(Handler(looper, callback))

    companion object {

        @JvmField
        var sharedInstance: TextUtils2? = null

        // Renders each byte as two lowercase hex digits followed by a space. For example {0x0A,
        // 0xFF} gives "0a ff ". Null and empty input both give "".
        @JvmStatic
        fun toHexString(bytes: ByteArray?): String {
            var result = ""
            if (bytes == null) return ""
            for (b in bytes) {
                // Masking with 255 turns a negative byte into 0..255, so -1 prints as ff rather
                // than a sign-extended value.
                val hexString = Integer.toHexString(b.toInt() and 255)
                result = if (hexString.length == 1) result + "0" + hexString + " " else StringConcat.concat(result, hexString, " ")
            }
            return result
        }

        // Creates the shared instance once under the class lock, using the marker constructor. A
        // check outside the lock skips locking once the instance exists.
        @JvmStatic
        fun getInstance(): TextUtils2? {
            if (sharedInstance == null) {
                synchronized(TextUtils2::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = TextUtils2(0)
                    }
                }
            }
            return sharedInstance
        }

        @JvmStatic
        fun formatTwoDigits(value: Long): String {
            val sb = StringBuilder()
            for (i in 0 until 2) sb.append("0")
            return DecimalFormat(sb.toString()).format(value).replace(",", ".")
        }

        @JvmStatic
        fun isPunctuation(i: Int): Boolean {
            val type = Character.getType(i)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun copyRunRange(
            slotTableWriter: SlotTableWriter,
            i: Int,
            writer: SlotTableWriter,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean,
        ): List<Anchor> {
            val groupSize = slotTableWriter.groupSize(i)
            val end = i + groupSize
            val groupToDataIndex = slotTableWriter.dataIndex(slotTableWriter.groups, slotTableWriter.groupAddress(i))
            val endDataIndex = slotTableWriter.dataIndex(slotTableWriter.groups, slotTableWriter.groupAddress(end))
            val groupSlots = endDataIndex - groupToDataIndex
            // Flag bits 0x0C000000 of the group's second field
            val hasAux = i >= 0 && (slotTableWriter.groups[(slotTableWriter.groupAddress(i) * 5) + 1] and 201326592) != 0

            writer.insertGroups(groupSize)
            writer.insertSlots(groupSlots, writer.currentGroup)
            // The source gaps are moved past the group's end so its groups and slots form one
            // contiguous run for the array copies.
            if (slotTableWriter.groupGapStart < end) {
                slotTableWriter.moveGroupGapTo(end)
            }
            if (slotTableWriter.slotsGapStart < endDataIndex) {
                slotTableWriter.moveSlotsGapTo(endDataIndex, end)
            }
            val destGroups = writer.groups
            val destStart = writer.currentGroup
            val sourceGroups = slotTableWriter.groups
            val destAddress = destStart * 5
            val sourceAddress = i * 5
            // Each group takes five ints; the whole run, from i*5 up to end*5, is copied as a
            // block.
            StringFormatter.copyIntRange(destAddress, sourceAddress, end * 5, sourceGroups, destGroups)
            val destSlotArray = writer.slots
            val destSlotStart = writer.currentSlot
            val sourceSlotArray = slotTableWriter.slots
            StringFormatter.copyObjectRange(destSlotStart, groupToDataIndex, endDataIndex, sourceSlotArray, destSlotArray)
            val parent = writer.parent
            // Field 2 holds the parent. The copied root is attached to the destination's current
            // parent.
            destGroups[destAddress + 2] = parent
            val groupOffset = destStart - i
            val destEnd = destStart + groupSize
            val dataOffset = destSlotStart - writer.dataIndex(destGroups, destStart)
            var gapOwner = writer.slotsGapOwner
            val firstFreeAuxIndex = writer.slotsGapLength
            val listSize = destSlotArray.size
            var group = destStart
            while (group < destEnd) {
                // The root's parent was just set, so only descendants are shifted by groupOffset.
                // With i=10 and destStart=3 the offset is -7, and a child whose parent was 10 now
                // points to 3.
                if (group != destStart) {
                    destGroups[(group * 5) + 2] = destGroups[(group * 5) + 2] + groupOffset
                }
                val dataIndex = writer.dataIndex(destGroups, group) + dataOffset
                // Groups after the destination's slot gap owner get boundary 0; the owner group
                // and groups before it use the slot gap start.
                val babBoundary = if (gapOwner < group) 0 else writer.slotsGapStart
                destGroups[(group * 5) + 4] = SlotTableWriter.dataIndexToDataAnchor(dataIndex, babBoundary, firstFreeAuxIndex, listSize)
                // Once the gap owner falls inside the copied run, it is pushed forward one group
                // at a time until it reaches destEnd.
                if (group == gapOwner) {
                    gapOwner++
                }
                group++
            }
            writer.slotsGapOwner = gapOwner

            val anchorIndex = k_2.m(slotTableWriter.anchors, i, slotTableWriter.size())
            val anchorEnd = k_2.m(slotTableWriter.anchors, end, slotTableWriter.size())
            // The same Anchor objects are shifted by groupOffset and inserted into the destination
            // list. Clearing the source sublist then leaves each anchor in exactly one writer.
            val movingAnchors = if (anchorIndex < anchorEnd) {
                val oldAnchors = slotTableWriter.anchors
                val newAnchors = ArrayList<Anchor>(anchorEnd - anchorIndex)
                var j = anchorIndex
                while (j < anchorEnd) {
                    val anchor = oldAnchors[j]
                    anchor.location += groupOffset
                    newAnchors.add(anchor)
                    j++
                }
                val insertIndex = k_2.m(writer.anchors, destStart, writer.size())
                writer.anchors.addAll(insertIndex, newAnchors)
                oldAnchors.subList(anchorIndex, anchorEnd).clear()
                newAnchors
            } else {
                EmptyList.instance
            }
            if (!movingAnchors.isEmpty()) {
                val sourceSlots = slotTableWriter.anchorInfo
                // Extra info follows its anchor only when the destination has an info map. The
                // source map is set to null once it empties.
                if (sourceSlots != null) {
                    val destSlots = writer.anchorInfo
                    for (j in 0 until movingAnchors.size) {
                        val info = sourceSlots[movingAnchors[j]] as ParticipantDisconnected?
                        if (info != null && destSlots != null) {
                            sourceSlots.remove(movingAnchors[j])
                            destSlots[movingAnchors[j]] = info
                        }
                    }
                    if (sourceSlots.isEmpty()) {
                        slotTableWriter.anchorInfo = null
                    }
                }
            }
            val previousParent = writer.parent
            writer.updateParent(parent)
            val sourceParent = slotTableWriter.parentOf(slotTableWriter.groups, i)
            val removedAnchors = if (removeSourceGroup) {
                // Cursor-based removal: if there is a parent, the cursor opens the current group,
                // advances to the parent and opens it too. That puts removeGroup at group i inside
                // its parent. The two skip-and-end pairs then close both groups.
                if (updateFromCursor) {
                    if (sourceParent >= 0) {
                        slotTableWriter.startGroup()
                        slotTableWriter.advanceBy(sourceParent - slotTableWriter.currentGroup)
                        slotTableWriter.startGroup()
                    }
                    slotTableWriter.advanceBy(i - slotTableWriter.currentGroup)
                    val removed = slotTableWriter.removeGroup()
                    if (sourceParent >= 0) {
                        slotTableWriter.skipToGroupEnd()
                        slotTableWriter.endGroup()
                        slotTableWriter.skipToGroupEnd()
                        slotTableWriter.endGroup()
                    }
                    removed
                } else {
                    // Without cursor updates, the group's range and its slot range are removed
                    // directly.
                    val removed = slotTableWriter.removeGroups(i, groupSize)
                    slotTableWriter.removeSlots(groupToDataIndex, groupSlots, i - 1)
                    removed
                }
            } else {
                false
            }
            // Anchors in the range were already moved out above, so removing the group must not
            // report any anchors removed.
            if (removedAnchors) return ComposeUtils.runtimeError("Unexpectedly removed anchors")
            writer.nodeCount += if (k_2.l(destGroups, destStart)) 1 else k_2.n(destGroups, destStart)
            // Leaves the destination cursor just past the inserted groups and slots, ready for the
            // next insertion.
            if (updateToCursor) {
                writer.currentGroup = destEnd
                writer.currentSlot = destSlotStart + groupSlots
            }
            // If the source group carried the 0x0C000000 flag bits, the new parent is marked as
            // well.
            if (hasAux) {
                writer.markGroup(parent)
            }
            return movingAnchors
        }
    }
}
