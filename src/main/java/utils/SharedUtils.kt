/*
 * Collects independent static helpers: a composed row that shows an image beside a text label,
 * lock-free saturating add and subtract on an AtomicLong, and splitting of a query string into
 * parameters. It also locates a metadata table inside a memory-mapped font buffer, offers
 * coroutine helpers that launch, block, suspend or cancel, and builds serial descriptors. The
 * companion holds no fields, so calls share no state. A few helpers feed others: parseQuery finds
 * segment boundaries and hands each segment to addQueryParameter, which trims and stores it.
 * checkNotNullValue relies on trimStackTrace, and equalsNullSafe supplies the null-tolerant
 * comparison that several functions use.
 */
package utils

import A0.D_2

import L.f0_2

import N.O0_2
import N.h0_2
import N.q_2

import Re.B_2

import Yf.v_2

import coil.util.`_Lifecycles$awaitStarted$2$1`

import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import dg.A_2
import dg.E0_2
import dg.E_2
import dg.F_2
import dg.G_2
import dg.K_2
import dg.O_2
import dg.Z_2
import dg.k0_2

import io.reactivex.exceptions.ProtocolViolationException

import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.koin.core.error.DefinitionOverrideException

import app.workout.ui5.y_2

import app.ui.lambdas2.e0_2

import workout.ExerciseDetail

abstract class SharedUtils {

    companion object {

        /**
         * Shows the image at [url] next to [label] in a padded, full-width row.
         */
        @JvmStatic
        fun ImageLabel(
            label: String,
            url: String,
            composer: N.m_2,
            changed: Int
        ) {
            // Every later call goes through the q_2 view, so a composer of any other type fails
            // here with ClassCastException.
            val composerImpl = composer as q_2
            composerImpl.W(-1913800549)
            // Bits under 0xe describe label. When changed carries none of them, they come from
            // composerImpl.g(label): 4 if it returns true, 2 if false, OR-ed into changed.
            // Otherwise changed is kept as passed.
            val labelDirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(label)) 4 else 2) or changed
            } else {
                changed
            }
            // The same scheme one field up covers url under 0x70, giving 32 or 16. Example:
            // changed 0, g(label) true and g(url) false give labelDirty 4 and dirty 20.
            val dirty = if ((changed and 0x70) == 0) {
                labelDirty or (if (composerImpl.g(url)) 32 else 16)
            } else {
                labelDirty
            }
            // 0x5b keeps bits 0, 1, 3, 4 and 6. The test equals 18 only when label's bits came out
            // as 2, url's came out as 16, and bits 0, 3 and 6 are clear. Only then is B()
            // consulted, and if it returns true, P() runs instead of the body. Example: dirty 18
            // gives 18 and 0x5b = 18, while dirty 20 gives 16 and fails.
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val modifier = Z.m_2.b
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val spacing = 4f
                // Built inside-out: a_2.q wraps fillWidth first, the call with 13 wraps that
                // result, and the 2f call with 14 is applied last.
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.a_2.q(fillWidth, 0.0f, spacing, 1),
                        0.0f, spacing, 0.0f, 0.0f, 13
                    ),
                    2f, 0.0f, 0.0f, 0.0f, 14
                )
                val arrangement = w.l_2.a
                val alignment = Z.a_2.I
                composerImpl.V(693286680)
                val measurePolicy = e0_2.a(arrangement, alignment, composerImpl)
                composerImpl.V(-1323940314)
                // Captured before the node is emitted so it can be compared with K() further down.
                val compoundKey = composerImpl.P
                val localMap = composerImpl.p()
                val factory = u0.l_2.b
                val content = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Checked before any node work starts; when a is not an N.e_2, the G_2.s() call
                // runs first.
                if (composerImpl.a !is N.e_2) {
                    G_2.s()
                }
                composerImpl.Y()
                // O_3 selects between o(factory) and k0(), and the same flag later forces the
                // compound-key write.
                if (composerImpl.O_3) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.k0()
                }
                // Stores the row's measure policy and then the local map through d1, under
                // u0.l_2.f and u0.l_2.e respectively.
                v_2.d1(composerImpl, measurePolicy, u0.l_2.f)
                v_2.d1(composerImpl, localMap, u0.l_2.e)
                val setCompoundKey = u0.l_2.i
                // equalsNullSafe treats two nulls as equal, so a key that was already null skips
                // the write.
                if (composerImpl.O_3 || !equalsNullSafe(composerImpl.K(), compoundKey)) {
                    n8.a_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                // Hands content the O0_2 wrapper around this composer; the row children that
                // follow are, in order, image, spacer and text.
                n8.a_2.y(0, content, O0_2(composerImpl), composerImpl, 2058660585)

                // Forwards only url's change bits (dirty and 0x70), OR-ed with the fixed 0x30180,
                // so this call sees the url state computed above.
                d5.x_2.h(
                    androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.ui.draw.a_2.b(modifier, C.h_2.a),
                        20f
                    ),
                    url, fa.a_2.FREE_ASPECT, null, null, null, composerImpl,
                    (dirty and 0x70) or 0x30180, 24
                )

                // Adds an 8f gap between the image and the text.
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.m(modifier, 8f),
                    composerImpl
                )

                val textStyle = D_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, e6.a_2.u(composerImpl), null, F0.D_2.M, null)
                // dirty and 0xe forwards the label bits computed at the top of this function.
                f0_2.a(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, dirty and 0xe, 0, 65534
                )
                // Closes what the V and Y calls above opened, so it must stay after the last
                // child.
                n8.a_2.A(composerImpl, false, true, false, false)
            }
            // Registers the block that redraws this label on recomposition.
            val scope = composerImpl.v()
            if (scope != null) {
                // The stored block receives the original changed, not dirty, so a later run
                // recomputes the label and url bits itself.
                scope.d = y_2(label, url, changed, 11)
            }
        }

        /**
         * Writes value straight into state.value; no comparison with the previous value happens
         * here.
         */
        @JvmStatic
        fun setFlagState(
            state: h0_2<Boolean>,
            value: Boolean
        ) {
            state.value = value
        }

        @JvmStatic
        fun withDistanceValue(
            exercise: ExerciseDetail,
            distance: Pair<Boolean, String?>,
            sportDistanceType: SportDistanceType
        ): ExerciseDetail {
            return when (distance.first) {
                true -> exercise.copy(
                    maxDistanceText = distance.second ?: "",
                    isMaxDistanceText = true,
                    sportDistanceType = sportDistanceType
                )

                else -> exercise.copy(
                    maxDistance = distance.second?.toDouble(),
                    isMaxDistanceText = false,
                    sportDistanceType = sportDistanceType,
                    maxDistanceText = distance.second ?: ""
                )
            }
        }

        /**
         * Never returns normally; the message names factory.a and the mapping string.
         */
        @JvmStatic
        fun throwDefinitionOverride(factory: Ag.b_2<*>, mapping: String) {
            throw DefinitionOverrideException(
                "Already existing definition for ${factory.a} at $mapping"
            )
        }

        /**
         * Adds n in a compare-and-set retry loop, and Long.MAX_VALUE stays put once reached.
         * Example: if r is Long.MAX_VALUE - 1 and n is 5, r + n wraps negative, so Long.MAX_VALUE
         * is stored.
         */
        @JvmStatic
        fun addSaturated(requested: AtomicLong, n: Long) {
            while (true) {
                val r = requested.get()
                if (r == Long.MAX_VALUE) {
                    return
                }
                // caps at Long.MAX_VALUE on overflow
                var u = r + n
                if (u < 0L) {
                    u = Long.MAX_VALUE
                }
                // Fails when another thread changed the value after get(); the loop then rereads
                // and recomputes.
                if (requested.compareAndSet(r, u)) {
                    return
                }
            }
        }

        /**
         * Splits [query] into query parameters.
         *
         * The given string is split into parameters at each `&` occurrence. For each parameter, the
         * part before the first `=` is taken as the parameter name. The remaining string is taken as
         * the value of this parameter. If there is no `=` in the string to be parsed, the entire
         * string is considered the name of the parameter.
         *
         * Note: This function only supports at most 1000 query parameters.
         * If the given string contains more, they will be ignored!
         *
         * @return the parsed query parameters
         */
        @JvmStatic
        fun parseQuery(query: String): Re.y_2 {
            // Empty input returns Re.i_2.c at once, without creating a builder.
            if (query.lastIndex < 0) {
                return Re.i_2.c
            }
            val builder = e6.a_2.i0()
            val lastIndex = query.lastIndex
            var count = 0
            var nameIndex = 0
            var equalsIndex = -1
            // A single pass records segment boundaries: nameIndex marks where the current segment
            // starts, and equalsIndex holds its first '=' or -1.
            for (index in 0..lastIndex) {
                // Once 1000 segments are stored, the scan stops and the remaining text is dropped.
                if (count == 1000) {
                    break
                }
                val ch = query[index]
                // Each '&' closes the segment [nameIndex, index). Example: "a=1&b" closes "a=1" at
                // index 3 with equalsIndex 1, and the tail "b" (4 to 5, no '=') is added after the
                // loop.
                if (ch == '&') {
                    builder.addQueryParameter(query, nameIndex, equalsIndex, index, false)
                    nameIndex = index + 1
                    count++
                    equalsIndex = -1
                } else if (ch == '=' && equalsIndex == -1) {
                    // Only the first '=' splits a segment, so "a=b=c" gives name a and value
                    // "b=c".
                    equalsIndex = index
                }
            }
            // Adds the trailing segment. For input ending in '&', that segment is empty and
            // addQueryParameter stores nothing.
            if (count != 1000) {
                builder.addQueryParameter(query, nameIndex, equalsIndex, query.length, false)
            }
            return B_2(builder.b)
        }

        /**
         * transform takes priority over every type check. A null value reaches the CharSequence
         * overload of append, which writes "null". A Char is appended as the character itself, and
         * anything else goes through toString().
         */
        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> append(transform(value))
                value == null || value is CharSequence -> append(value)
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        /**
         * Mirrors addSaturated, and Long.MAX_VALUE is left untouched. A result below zero is
         * reported to c_2.I0 as an IllegalStateException and stored as 0. Example: current 3 and n
         * 5 give update -2, the message "More produced than requested: -2", and a stored 0.
         */
        @JvmStatic
        fun subtractSaturated(requested: AtomicLong, n: Long) {
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update = current - n
                if (update < 0L) {
                    com.bumptech.glide.c_2.I0(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
                // On a lost race, the loop rereads and computes the update again.
                if (requested.compareAndSet(current, update)) {
                    return
                }
            }
        }

        /**
         * Stores one segment from parseQuery. nameEnd is the index of the segment's first '=' or
         * -1, and valueEnd is one past its last character. With encodeAll set, ranges go through
         * Re.a_2.e instead of substring.
         */
        @JvmStatic
        fun Re.A_2.addQueryParameter(
            query: String,
            nameStart: Int,
            nameEnd: Int,
            valueEnd: Int,
            encodeAll: Boolean
        ) {
            // The name-only branch trims [nameStart, valueEnd) and adds the name with Gf.s_2.y
            // through c; a range that is blank after trimming adds nothing.
            if (nameEnd == -1) {
                // no '=' in this part: add the name without a value
                val startTrimmed = skipLeadingWhitespace(nameStart, valueEnd, query)
                val endTrimmed = trimEndIndex(startTrimmed, valueEnd, query)
                if (endTrimmed > startTrimmed) {
                    val name = when {
                        encodeAll -> Re.a_2.e(query, startTrimmed, endTrimmed, false, 12)
                        else -> query.substring(startTrimmed, endTrimmed)
                    }
                    c(Gf.s_2.y, name)
                }
                return
            }
            val startTrimmed = skipLeadingWhitespace(nameStart, nameEnd, query)
            val endTrimmed = trimEndIndex(startTrimmed, nameEnd, query)
            // A blank name drops the whole segment, value included, so "=x" stores nothing.
            if (endTrimmed > startTrimmed) {
                val name = when {
                    encodeAll -> Re.a_2.e(query, startTrimmed, endTrimmed, false, 12)
                    else -> query.substring(startTrimmed, endTrimmed)
                }

                // The value range starts after the '='. "a=" yields name a with value "", and that
                // pair is still stored.
                val startTrimmed2 = skipLeadingWhitespace(nameEnd + 1, valueEnd, query)
                val endTrimmed2 = trimEndIndex(startTrimmed2, valueEnd, query)
                val value = when {
                    encodeAll -> Re.a_2.e(query, startTrimmed2, endTrimmed2, true, 8)
                    else -> query.substring(startTrimmed2, endTrimmed2)
                }
                d(name, value)
            }
        }

        /**
         * Reads the metadata table out of a font file held in [buffer].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): y1.b_2 {
            // duplicate() shares the bytes but gets its own position, limit and byte order, so the
            // caller's buffer keeps its position and order.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // Read as unsigned; a count above 100 is rejected before the directory is scanned.
            val tableCount = data.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            var metaOffset = -1L
            // Each directory record is 16 bytes: tag, 4 skipped bytes, unsigned offset, 4 skipped
            // bytes. The scan stops at the first match.
            for (i in 0 until tableCount) {
                val tag = data.getInt()
                (data as Buffer).position(data.position() + 4)
                val offset = data.getInt().toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                // table tag "meta"
                if (tag == 1835365473) {
                    metaOffset = offset
                    break
                }
            }
            // If metaOffset is still -1, no table matched, and the final throw runs.
            if (metaOffset != -1L) {
                // Converts the absolute metaOffset into a relative move from where the directory
                // scan stopped.
                val skip = (metaOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                // After 12 bytes of table header comes an unsigned count of 12-byte data map
                // records: tag, offset relative to the table, and a skipped int.
                val dataMapCount = data.getInt().toLong() and 0xffffffffL
                var i = 0
                while (i < dataMapCount) {
                    val tag = data.getInt()
                    val dataOffset = data.getInt().toLong() and 0xffffffffL
                    data.getInt()
                    // data map tags "Emji" and "emji"
                    if (tag != 1164798569 && tag != 1701669481) {
                        i++
                        continue
                    }
                    (data as Buffer).position((dataOffset + metaOffset).toInt())
                    val metadataList = y1.b_2()
                    // The payload is read little-endian from here on, and the buffer stored into
                    // metadataList keeps this order.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // Uses an absolute getInt, so the position stays at the payload start.
                    val rootOffset = data.getInt(data.position())
                    // Example: if position 200 holds 12, root is 212; if 212 then holds 8, c is
                    // 204 and d is the short read at 204.
                    val root = data.position() + rootOffset
                    metadataList.b = data
                    metadataList.a = root
                    metadataList.c = root - data.getInt(root)
                    metadataList.d = metadataList.b.getShort(metadataList.c).toInt()
                    return metadataList
                }
            }
            // Reached when no table or no matching data map exists.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Returns true for two nulls and false when only first is null; otherwise the result is
         * first.equals(second).
         */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean {
            return if (first == null) second == null else first == second
        }

        /**
         * Reads size bytes from memory a, starting at b, into dst, then calls c(size).
         */
        @JvmStatic
        fun ef.a_2.readBufferContent(dst: ByteBuffer, size: Int) {
            val memory = this.a
            val readPosition = this.b
            // Throws EOFException when fewer than size bytes lie between b and c; nothing is
            // copied in that case.
            if (this.c - readPosition < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            // dst's limit is narrowed to position + size for the P4.a_2.R call, so dst exposes
            // exactly size bytes of room. finally restores the saved limit even if R throws. If
            // position + size exceeds capacity, Buffer.limit throws IllegalArgumentException and
            // the limit is still restored.
            val limit = dst.limit()
            try {
                (dst as Buffer).limit(dst.position() + size)
                P4.a_2.R(memory, dst, readPosition)
            } finally {
                (dst as Buffer).limit(limit)
            }
            // Runs only after the copy returned, so a failed copy never reaches c(size).
            this.c(size)
        }

        /**
         * Combines context with this scope through resolveContext and starts block on a new K_2,
         * which is its own receiver. That K_2 is returned at once, without waiting for block.
         */
        @JvmStatic
        fun E_2.launchInScope(
            context: Jf.j_2 = Jf.k_2.y,
            block: suspend E_2.() -> Unit
        ): K_2 {
            val newContext = resolveContext(this, context)
            val coroutine = K_2(newContext, true)
            coroutine.q0(F_2.DEFAULT, coroutine, block)
            return coroutine
        }

        /**
         * Builds the ProtocolViolationException and passes it to c_2.I0 rather than throwing it
         * here, so control comes back to the caller afterwards.
         */
        @JvmStatic
        fun throwDuplicateSubscription(it: Class<*>) {
            com.bumptech.glide.c_2.I0(
                ProtocolViolationException(
                    "It is not allowed to subscribe with a(n) ${it.name} multiple times. " +
                            "Please create a fresh instance of ${it.name} and " +
                            "subscribe that to the target source instead."
                )
            )
        }

        /**
         * Suspends until this lifecycle has reached the started state.
         */
        @JvmStatic
        suspend fun androidx.lifecycle.q_2.awaitStarted() {
            // Fast path: if b() already compares at or above STARTED, nothing suspends and no
            // observer is registered.
            if (b() >= androidx.lifecycle.p_2.STARTED) {
                return
            }
            // Kept outside the suspend block so finally can pass it to c(...) after normal
            // resumption or an exception alike. It stays null if the block never reached the
            // assignment.
            var observer: androidx.lifecycle.v_2? = null
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val continuation = dg.k_2(1, com.bumptech.glide.c_2.C0(uCont))
                    continuation.u()
                    val startedObserver = `_Lifecycles$awaitStarted$2$1`(continuation)
                    observer = startedObserver
                    // The observer is handed to a(...) only after u() has run on the continuation.
                    a(startedObserver)
                    // Its result becomes the block's return value: either an immediate result or
                    // the suspension marker.
                    continuation.t()
                }
            } finally {
                observer?.let { c(it) }
            }
        }

        @JvmStatic
        fun ff.c_2.setBufferBounds(child: ByteBuffer) {
            // Copies child's limit into f, then its position into b, in that order.
            f(child.limit())
            b(child.position())
        }

        /**
         * Builds a serial descriptor for a class with the given [serialName] using [builderAction] to populate its elements and annotations.
         */
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            vararg typeParameters: mg.g_2,
            builderAction: mg.a_2.() -> Unit
        ): mg.h_2 {
            // require throws IllegalArgumentException for a blank name before the builder is
            // created.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = mg.a_2(serialName)
            sdBuilder.builderAction()
            // The kind is fixed to mg.o_2.a. The element count is sdBuilder.c.size after
            // builderAction has run, and typeParameters are converted by Gf.n_2.Y1.
            return mg.h_2(
                serialName, mg.o_2.a, sdBuilder.c.size, Gf.n_2.Y1(typeParameters), sdBuilder
            )
        }

        /**
         * Runs block on the current thread and parks the thread until the coroutine completes,
         * then returns the result or throws the stored failure.
         */
        @JvmStatic
        fun runBlockingWithContext(
            context: A_2,
            block: suspend E_2.() -> Any?
        ): Any? {
            val thread = Thread.currentThread()
            val contextInterceptor = context.a0(Jf.f_2.y) as Jf.g_2?
            val tempEventLoop: Z_2?
            var newContext: Jf.j_2
            // If context has no Jf.f_2.y element, a new event loop from E0_2.a() is merged in.
            // Otherwise the loop read from E0_2.a.get() is kept, possibly null, and context is
            // merged as given.
            if (contextInterceptor == null) {
                tempEventLoop = E0_2.a()
                newContext = mergeContexts(Jf.k_2.y, i5.j_2.M0(context, tempEventLoop), true)
                // O_2.a is added only when the merged context is not that object and still has no
                // Jf.f_2.y element.
                val defaultDispatcher = O_2.a
                if (newContext !== defaultDispatcher && newContext.a0(Jf.f_2.y) == null) {
                    newContext = newContext.K(defaultDispatcher)
                }
            } else {
                tempEventLoop = E0_2.a.get() as Z_2?
                newContext = mergeContexts(Jf.k_2.y, context, true)
                val defaultDispatcher = O_2.a
                if (newContext !== defaultDispatcher && newContext.a0(Jf.f_2.y) == null) {
                    newContext = newContext.K(defaultDispatcher)
                }
            }
            // The coroutine receives the calling thread and the event loop, which may be null.
            val coroutine = dg.f_2(newContext, thread, tempEventLoop)
            coroutine.q0(F_2.DEFAULT, coroutine, block)

            var parkNanos: Long
            val eventLoop = coroutine.C
            // Paired with f0(false) in the finally below, so this call sits before the try.
            eventLoop?.i0(false)
            try {
                while (true) {
                    // Thread.interrupted() clears the flag. The coroutine receives the
                    // InterruptedException through D before it is rethrown.
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        coroutine.D(interrupted)
                        throw interrupted
                    }
                    // Without an event loop, the thread parks for Long.MAX_VALUE nanoseconds.
                    parkNanos = if (eventLoop != null) eventLoop.k0() else Long.MAX_VALUE
                    // The loop ends once U() is no longer a dg.e0_2; the park time is computed
                    // before this check.
                    if (coroutine.U() !is dg.e0_2) break
                    // The coroutine is passed as the blocker object for LockSupport.parkNanos.
                    LockSupport.parkNanos(
                        coroutine,
                        parkNanos
                    )
                }
            } finally {
                eventLoop?.f0(false)
            }
            // G_2.z unwraps the final state. A dg.u_2 failure rethrows its a; anything else is
            // returned.
            val result = G_2.z(coroutine.U())
            val failure = result as? dg.u_2
            if (failure != null) throw failure.a
            return result
        }

        /**
         * Builds a serial descriptor with the given [serialName] and [kind] using [builder] to populate its elements and annotations.
         */
        @JvmStatic
        fun buildSerialDescriptorWithKind(
            serialName: String,
            kind: mg.n_2,
            vararg typeParameters: mg.g_2,
            builder: mg.a_2.() -> Unit
        ): mg.h_2 {
            // Applies the same name check as buildClassSerialDescriptor and also rejects mg.o_2.a,
            // so that kind is built only through buildClassSerialDescriptor.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(!equalsNullSafe(kind, mg.o_2.a)) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val sdBuilder = mg.a_2(serialName)
            sdBuilder.builder()
            return mg.h_2(
                serialName, kind, sdBuilder.c.size, Gf.n_2.Y1(typeParameters), sdBuilder
            )
        }

        /**
         * index keeps the last matching frame, not the first, and frames up to and including it
         * are removed. Example: frames [X, K, K, Caller] with className K give index 2 and leave
         * [Caller]. With no match, index is -1 and the full trace is kept.
         */
        @JvmStatic
        fun trimStackTrace(className: String, exception: RuntimeException) {
            var index = -1
            val array = exception.stackTrace
            for (i in array.indices) {
                val element = array[i]
                if (className == element.className) {
                    index = i
                }
            }
            exception.stackTrace = array.copyOfRange(index + 1, array.size)
        }

        /**
         * Cancels the job of this scope using the given [cause].
         * Throws [IllegalStateException] when the scope has no job.
         *
         * @param cause the cause of this cancellation
         */
        @JvmStatic
        fun E_2.cancelScope(cause: CancellationException?) {
            // The job is looked up under dg.B_2.z, and cause may be null; it is passed to e
            // unchanged.
            val job = coroutineContext.a0(dg.B_2.z) as k0_2?
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
            job.e(cause)
        }

        /**
         * Binary-searches [tg.G_2.D] for [keyIndex] + 1 among the first `C.size` entries and
         * returns the matching index or, when absent, the insertion point.
         */
        @JvmStatic
        fun tg.G_2.binarySearchIndex(keyIndex: Int): Int {
            // Because of the +1 shift, D is searched for keyIndex + 1. D must hold at least C.size
            // entries.
            val key = keyIndex + 1
            val directory = this.D
            var left = 0
            var right = this.C.size - 1
            while (left <= right) {
                // ushr 1 halves left + right without a negative result, even when the sum
                // overflows Int.
                val mid = (left + right) ushr 1
                val midValue = directory[mid]
                if (midValue < key) {
                    left = mid + 1
                } else if (midValue > key) {
                    right = mid - 1
                } else {
                    return mid
                }
            }
            val index = -left - 1
            // -left - 1 is always negative because left is never below 0, so inv() returns left,
            // and found and missing keys both give a non-negative index. Example: D [2, 5, 9] with
            // keyIndex 5 searches for 6; left ends at 2, so 2 is returned.
            return if (index < 0) index.inv() else index
        }

        /**
         * Follows two kinds of indirection until neither applies. A descriptor whose e() equals
         * mg.l_2.a is replaced by whatever module finds for the class from c_2.p0(this), and an
         * inline descriptor is replaced by its element 0. If the class lookup or the module lookup
         * gives null, this is returned.
         */
        @JvmStatic
        fun mg.g_2.resolveInlineDescriptor(
            module: rg.a_2
        ): mg.g_2 {
            if (equalsNullSafe(e(), mg.l_2.a)) {
                val contextClass = com.bumptech.glide.c_2.p0(this)
                if (contextClass != null) {
                    val contextual = rg.a_2.a(module, contextClass)
                    if (contextual != null) {
                        return contextual.resolveInlineDescriptor(module)
                    }
                }
            } else if (isInline) {
                return i(0).resolveInlineDescriptor(module)
            }
            return this
        }

        /**
         * Runs [block] with [oldState] as receiver and [context] as completion, then completes
         * [context] with the result unless the block suspended.
         */
        @JvmStatic
        fun <T> callInContext(
            context: ig.w_2<T>,
            oldState: ig.w_2<T>,
            block: suspend ig.w_2<T>.() -> T
        ): Any? {
            // A synchronous throw from block is wrapped as dg.u_2(e, false) and goes through e0
            // like a normal result.
            val tryResult = try {
                block.startCoroutineUninterceptedOrReturn(oldState, context)
            } catch (e: Throwable) {
                dg.u_2(e, false)
            }
            // The suspension marker is returned untouched, and context is not completed.
            if (tryResult === Kf.a_2.COROUTINE_SUSPENDED) {
                return Kf.a_2.COROUTINE_SUSPENDED
            }
            // e0 decides the final state; G_2.c means completion is still pending, so the caller
            // sees a suspension.
            val state = context.e0(tryResult)
            if (state === G_2.c) {
                return Kf.a_2.COROUTINE_SUSPENDED
            }
            // A failed state rethrows its cause; any other state is unwrapped by G_2.z.
            if (state is dg.u_2) throw state.a
            return G_2.z(state)
        }

        /**
         * Looks up the byte for this character in the mapping table; characters from '~' on map to 0.
         */
        @JvmStatic
        fun Char.decodeBase64Char(): Byte = if (this < '~') qg.j_2.b[code] else 0

        /**
         * Kotlin string concatenation turns a null str into "null", so prependString(null, "id=")
         * returns "id=null".
         */
        @JvmStatic
        fun prependString(str: Any?, prefix: String): String = prefix + str

        @JvmStatic
        fun checkNotNullValue(`object`: Any?) {
            // The NullPointerException carries no message. Before it is thrown, trimStackTrace
            // removes the frames up to the last one whose class name equals SharedUtils's own
            // name.
            if (`object` == null) {
                val e = NullPointerException()
                trimStackTrace(SharedUtils::class.java.name, e)
                throw e
            }
        }
    }
}
