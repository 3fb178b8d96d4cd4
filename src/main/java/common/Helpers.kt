/*
 * Static helpers for the rest of the app: null and argument checks that throw with caller-readable
 * messages, text utilities (indent and margin trimming, title-casing a character, whitespace index
 * scans), null-aware and integer comparison, serialization descriptor classification and
 * missing-field reporting, and flow and coroutine wrappers. Apart from the two mutable fields, the
 * helpers keep no state, so each call depends only on its arguments. The composable functions all
 * cast the composer to N.q_2, emit their content, and then, when composerImpl.v() returns a scope,
 * store in its d field a lambda built from the same arguments and change bits.
 */
package common

import android.content.Context
import createworkout.CreateWorkoutNavGraph
import createworkout.CreateWorkoutRestartLambda
import createworkout.CreateWorkoutRoutes
import kotlinx.serialization.MissingFieldException
import measurements.ZoomScreens
import app.navigation.ConfigSettingsNavEvents
import navigation.NavHostRestartLambda
import app.workout4.WorkoutListViewModel
import java.util.Locale

object Helpers {
    @JvmField
    var cachedValue: j0.f_2? = null

    @JvmField
    @Volatile
    var isEnabled: Boolean = true

    const val ZERO: Int = 0

    // Maps the kind of a descriptor to the structure mode number used when encoding it.
    @JvmStatic
    fun getDescriptorKind(desc: mg.g_2, format: pg.b_2): Int {
        val kind = desc.e()
        if (kind is mg.d_2) {
            return 4
        }
        if (kind == mg.o_2.b) {
            return 2
        }
        if (kind != mg.o_2.c) {
            return 1
        }
        // Only kind mg.o_2.c reaches this point; element 0's descriptor, resolved against
        // format.b, then decides between 3, 2 when format.a.d is true, or the exception below.
        val keyDescriptor = resolveInlineDescriptor(desc.i(0), format.b)
        val keyKind = keyDescriptor.e()
        if (keyKind is mg.f_2 || keyKind == mg.m_2.a) {
            return 3
        }
        if (format.a.d) {
            return 2
        }
        throw P4.a_2.e(keyDescriptor)
    }

    @JvmStatic
    fun checkNotNullValue(value: Any?, message: String) {
        if (value == null) {
            val exception = NullPointerException(message)
            trimStackTrace(Helpers::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: mg.g_2) {
        var message: String
        val missingFields = ArrayList<String>()
        // Bits that are required but not seen. Example: seenMask 0b0101 and requiredMask 0b0111
        // give 0b0010, so only element 1 is reported and the singular message is used.
        var missingBits = seenMask.inv() and requiredMask
        var index = 0
        while (index < 32) {
            if ((1 and missingBits) != 0) {
                missingFields.add(descriptor.g(index))
            }
            // ushr shifts in zeros; with shr a set bit 31 would be copied down and later indexes
            // would be reported as missing even when they were seen.
            missingBits = missingBits ushr 1
            index++
        }
        val serialName = descriptor.a()
        // When no bit is missing the list is empty and the plural form is used, printing the list
        // as [].
        if (missingFields.size == 1) {
            message = "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
        } else {
            message = "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing"
        }
        throw MissingFieldException(missingFields, message, null as Throwable?)
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        if (value == null) {
            val exception = NullPointerException(expression.plus(" must not be null"))
            trimStackTrace(Helpers::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        // Any other value, null included, returns normally; only an instance of Ff.j_2 causes its
        // y field to be thrown.
        if (value is Ff.j_2) {
            throw value.y
        }
    }

    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) {
        if (value == null) {
            // The message names the calling method, e.g. "Parameter specified as non-null is null:
            // method com.app.Foo.bar, parameter id".
            val stackTrace = Thread.currentThread().stackTrace
            val name = Helpers::class.java.name
            // Skip the frames up to and including this class to find the caller.
            var index = 0
            // The first loop passes the frames above Helpers in the trace; the second passes every
            // consecutive Helpers frame, leaving index on the first frame outside this object.
            while (stackTrace[index].getClassName() != name) {
                index += 1
            }
            while (stackTrace[index].getClassName() == name) {
                index += 1
            }
            val stackTraceElement = stackTrace[index]
            var stringBuilder = StringBuilder().append("Parameter specified as non-null is null: method ")
            stringBuilder = stringBuilder.append(stackTraceElement.getClassName()).append(".").append(stackTraceElement.getMethodName()).append(", parameter ")
            val message = stringBuilder.append(paramName).toString()
            val exception = NullPointerException(message)
            trimStackTrace(Helpers::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwReifiedOperationMarker() {
        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Accepts 1 and above; 0 or any negative value throws, e.g. 0 gives "Expected positive
        // parallelism level, but got 0".
        if (parallelism >= 1) {
            return
        } else {
            val stringBuilder = StringBuilder().append("Expected positive parallelism level, but got ")
            val message = stringBuilder.append(parallelism).toString()
            throw IllegalArgumentException(message.toString())
        }
    }

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String) {
        val message = "lateinit property " + propertyName + " has not been initialized"
        val exception = UninitializedPropertyAccessException(message)
        trimStackTrace(Helpers::class.java.name, exception)
        throw exception
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Only 2 through 36 inclusive pass; IntRange(2, 36) prints as 2..36, so 37 gives "radix 37
        // was not in valid range 2..36".
        if (radix in 2..36) {
            return
        } else {
            throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
        }
    }

    @JvmStatic
    fun uppercaseFirstChar(c: Char): String {
        val text = c.toString()
        val root: Locale = Locale.ROOT
        val str = text.uppercase(root)
        // A one-character result returns the title case of c instead of its upper case. A longer
        // expansion keeps its first character and lower-cases the rest, so 'ß', which upper-cases
        // to "SS", becomes "Ss".
        if (str.length > 1) {
            // U+0149 keeps its full upper-case expansion.
            if (c != '\u0149') {
                val charAt = str[0]
                val substring = str.substring(1)
                val lowerRest = substring.lowercase(root)
                return charAt + lowerRest
            }
        } else {
            return Character.toTitleCase(c).toString()
        }
        return str
    }

    @JvmStatic
    fun FinishNavHost(navController: K1.H, onBackPressed: Rf.a_2, finishSucess: Rf.c_2, composer: N.m_2, changed: Int) {
        val composerImpl = composer as N.q_2
        composerImpl.W(1341775062)
        val startDestination = ConfigSettingsNavEvents.INSTANCE.route
        composerImpl.V(1777052709)
        // Both arguments are checked, so the composer records each of them.
        val invalid = (((changed and 0x70) xor 0x30) > 32 && composerImpl.g(onBackPressed) || (changed and 0x30) == 32) or
                (((changed and 0x380) xor 0x180) > 256 && composerImpl.g(finishSucess) || (changed and 0x180) == 256)
        // Between compositions the cached builder is reused, so the same object reaches d_2.i
        // until one of the callbacks changes.
        var cached = composerImpl.K()
        if (invalid || cached === N.l_2.y) {
            cached = K7.e_2(onBackPressed, finishSucess, 1)
            composerImpl.h0(cached)
        }
        val graphBuilder = cached as Rf.c_2
        composerImpl.t(false)
        com.bumptech.glide.d_2.i(navController, startDestination, null, null, graphBuilder, composerImpl, 8, 12)
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart lambda captures the same three values and the original change bits.
            scope.d = app.ui.compose2.L_2(navController, onBackPressed, finishSucess, changed, 12)
        }
    }

    @JvmStatic
    fun uppercaseFirstCharWithLocale(c: Char, locale: Locale): String {
        val str = c.toString()
        // Unlike uppercaseFirstChar, the given locale is used for the upper case, while the tail
        // is lowered in Locale.ROOT.
        val str2 = str.uppercase(locale)
        if (str2.length > 1) {
            if (c != '\u0149') {
                val charAt = str2[0]
                val substring = str2.substring(1)
                val root = substring.lowercase(Locale.ROOT)
                return charAt + root
            }
        } else {
            val root2 = Locale.ROOT
            val str3 = c.toString().uppercase(root2)
            // Title case is used only when the locale's upper case matches the root one; in a
            // Turkish locale 'i' gives "İ", unlike root "I", so "İ" is returned.
            if (equalsNullSafe(str2, str3)) {
                return Character.toTitleCase(c).toString()
            }
        }
        return str2
    }

    @JvmStatic
    fun LayoutPadding(modifier: Z.p_2?, composer: N.m_2, changed: Int, defaults: Int) {
        var modifier = modifier
        val composerImpl = composer as N.q_2
        composerImpl.W(416712645)
        val modifierDefaulted = defaults and 1
        // Example: defaults 1 gives changed or 6. With defaults 0 and the low bits of changed at
        // 0, the composer is asked about modifier, adding 4 if g returns true or 2 if not, so
        // changed 0 with g false gives dirty 2.
        val dirty = if (modifierDefaulted != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Dirty 2 combined with composerImpl.B() returning true calls only P(), and nothing below
        // is emitted on that pass.
        if ((dirty and 0xb) == 2 && composerImpl.B()) {
            composerImpl.P()
        } else {
            val companion = Z.m_2.b
            if (modifierDefaulted != 0) {
                // When the defaults bit is set, modifier is replaced by Z.m_2.b, and that replaced
                // value is what the restart lambda captures.
                modifier = companion
            }
            val sizedModifier = androidx.compose.foundation.layout.d_2.j(modifier, 32f)
            val backgroundColor = kotlin.jvm.internal.k_2.y(2131100462, composerImpl)
            val shape: C.g_2 = C.h_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.f(sizedModifier, backgroundColor, shape)
            composerImpl.V(733328855)
            val measurePolicy = w.r_2.c(Z.a_2.y, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = u0.l_2.b
            val content = androidx.compose.ui.layout.a_2.j(backgroundModifier)
            if (composerImpl.a !is N.e_2) {
                dg.G_2.s()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            Yf.v_2.d1(composerImpl, measurePolicy, u0.l_2.f)
            Yf.v_2.d1(composerImpl, localMap, u0.l_2.e)
            val setCompositeKeyHash = u0.l_2.i
            if (composerImpl.O_3 || !equalsNullSafe(composerImpl.K(), compositeKeyHash)) {
                n8.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            n8.a_2.y(0, content, N.O0_2(composerImpl), composerImpl, 2058660585)
            // Inner bordered box, centred in the outer one.
            w.r_2.a(
                androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.a_2.g(
                        androidx.compose.foundation.layout.d_2.j(companion, 8f),
                        1f,
                        kotlin.jvm.internal.k_2.y(2131100397, composerImpl),
                        shape
                    ),
                    Z.a_2.C
                ),
                composerImpl,
                0
            )
            // These four t calls close, in reverse order, the groups opened by W, the two V calls
            // and the block begun at the y call above.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = R9.v0_2(modifier, changed, defaults, 3)
        }
    }

    @JvmStatic
    fun breakTypeName(value: Int): String {
        // Only 0 to 3 have names; any other value, such as 5 or -1, gives "Invalid".
        if (isSameInt(value, 0)) {
            return "None"
        }
        if (isSameInt(value, 1)) {
            return "Characters"
        }
        if (isSameInt(value, 2)) {
            return "Words"
        }
        if (isSameInt(value, 3)) {
            return "Sentences"
        }
        return "Invalid"
    }

    @JvmStatic
    fun BackNavHost(navController: K1.H, onBackPressed: Rf.a_2, composer: N.m_2, changed: Int) {
        val composerImpl = composer as N.q_2
        composerImpl.W(970984256)
        val startDestination = ConfigSettingsNavEvents.INSTANCE.route
        composerImpl.V(-1359730467)
        // Example: changed 0x20 gives (0x20 xor 0x30) = 16, not above 32, but (changed and 0x30)
        // is 32, so invalid is true; changed 0x10 gives false; changed 0 gives 48, so
        // composerImpl.g(onBackPressed) decides.
        val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.g(onBackPressed) || (changed and 0x30) == 32
        var cached = composerImpl.K()
        if (invalid || cached === N.l_2.y) {
            cached = z.O_2(onBackPressed, 2)
            composerImpl.h0(cached)
        }
        val graphBuilder = cached as Rf.c_2
        composerImpl.t(false)
        com.bumptech.glide.d_2.i(navController, startDestination, null, null, graphBuilder, composerImpl, 8, 12)
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = NavHostRestartLambda(navController, onBackPressed, changed, 0)
        }
    }

    @JvmStatic
    fun compareInts(first: Int, second: Int): Int {
        // Returns only -1, 0 or 1 and never subtracts, so compareInts(Int.MIN_VALUE, 1) is -1
        // where first - second would overflow.
        return if (first < second) -1 else if (first == second) 0 else 1
    }

    @JvmStatic
    fun trimEndIndex(start: Int, end: Int, charSequence: CharSequence): Int {
        var index = end
        // Walks back while the character before index is whitespace, never past start. Example "ab
        // " with start 0 and end 4 returns 2; an all-whitespace range returns start.
        while (index > start && isWhitespaceChar(charSequence[index - 1])) {
            index--
        }
        return index
    }

    @JvmStatic
    fun withDefaultContext(context: Jf.j_2): ig.f_2 {
        // When the context has no element for key dg.B_2.z, the value from newDefaultHolder() is
        // added through K before wrapping in ig.f_2; otherwise the context is wrapped as given.
        return ig.f_2(if (context.a0(dg.B_2.z) == null) context.K(newDefaultHolder()) else context)
    }

    @JvmStatic
    fun compareNullable(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
        // The identity check returns 0 for the same reference and for two nulls; after that a null
        // sorts before any non-null value.
        if (comparable === comparable2) {
            return 0
        }
        if (comparable == null) {
            return -1
        }
        if (comparable2 == null) {
            return 1
        }
        return comparable.compareTo(other = comparable2)
    }

    @JvmStatic
    fun trimIndent(str: String): String {
        val lines = ag.j_2.H1(str)
        val nonBlankLines = ArrayList<Any?>()
        val iterator = lines.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!ag.j_2.E1(next as String)) {
                nonBlankLines.add(next)
            }
        }
        // Each indent counts leading whitespace characters; blank lines are already excluded so
        // they cannot pull the minimum down.
        val indents = ArrayList<Int>(Tf.a_2.C1(nonBlankLines, 10))
        val iterator2 = nonBlankLines.iterator()
        while (iterator2.hasNext()) {
            val line = iterator2.next() as String
            val length = line.length
            var indent = 0
            while (true) {
                if (indent >= length) {
                    indent = -1
                    break
                }
                if (!isWhitespaceChar(line[indent])) {
                    break
                }
                indent++
            }
            if (indent == -1) {
                indent = line.length
            }
            indents.add(indent)
        }
        val iterator3 = indents.iterator()
        var minIndent: Int?
        if (!iterator3.hasNext()) {
            minIndent = null
        } else {
            var smallest = iterator3.next()
            while (iterator3.hasNext()) {
                val candidate = iterator3.next()
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate
                }
            }
            minIndent = smallest
        }
        // With no non-blank lines the common indent falls back to 0.
        val commonIndent = minIndent ?: 0
        val length = str.length
        val lastIndex = P4.a_2.o0(lines)
        val result = ArrayList<String>()
        var index = 0
        // Example: "\n    a\n      b\n" has indents 4 and 6, so 4 is removed and the blank first
        // and last lines go, giving "a\n  b".
        for (line in lines) {
            val nextIndex = index + 1
            if (index < 0) {
                P4.a_2.m1()
            }
            val text = line as String
            // Blank first and last lines are dropped, the rest lose the common indent.
            val trimmed: String? = if (index != 0 && index != lastIndex || !ag.j_2.E1(text)) {
                ag.k_2.g2(commonIndent, text)
            } else {
                null
            }
            if (trimmed != null) {
                result.add(trimmed)
            }
            index = nextIndex
        }
        val sb = StringBuilder(length)
        Gf.q_2.T1(result, sb, "\n", null as CharSequence?, 124)
        return sb.toString()
    }

    @JvmStatic
    fun createWorkoutScreen(
        navController: K1.H,
        closeActivity: Rf.a_2,
        createNewWorkoutViewModel: WorkoutListViewModel,
        openAddOrReplaceExercise: Rf.c_2,
        openAddOrReplaceExerciseInSuperSet: Rf.e_2,
        openShowExercise: Rf.e_2,
        saveWorkout: Rf.c_2,
        openReorderWorkout: Rf.c_2,
        openReorderSuperSerie: Rf.c_2,
        onCloneLoad: Rf.e_2,
        onClickReadQR: Rf.a_2,
        composer: N.m_2,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer as N.q_2
        composerImpl.W(2007438853)
        val context = composerImpl.m(androidx.compose.ui.platform.a0_2.b) as Context
        // Unlike the two hosts above, the CreateWorkoutNavGraph is built anew on every call rather
        // than cached in the composer.
        com.bumptech.glide.d_2.i(navController, CreateWorkoutRoutes.INSTANCE.route, null, null
            , CreateWorkoutNavGraph(closeActivity, createNewWorkoutViewModel
                , navController, context, openAddOrReplaceExercise
                , openAddOrReplaceExerciseInSuperSet, openShowExercise
                , saveWorkout, openReorderWorkout, openReorderSuperSerie, onCloneLoad, onClickReadQR),
            composerImpl, 8, 12)
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = CreateWorkoutRestartLambda(navController, closeActivity, createNewWorkoutViewModel,
                openAddOrReplaceExercise, openAddOrReplaceExerciseInSuperSet, openShowExercise, saveWorkout,
                openReorderWorkout, openReorderSuperSerie, onCloneLoad, onClickReadQR, changed, changed1)
        }
    }

    @JvmStatic
    fun asChannelFlowResult(flow: gg.e_2): y4.v_2 {
        val configuredCapacity = fg.f_2.b
        // The default capacity is fg.f_2.b but never below 1.
        val defaultCapacity =
            if (1 < configuredCapacity) configuredCapacity else 1
        var capacity: Int
        if (flow is hg.f_2) {
            val upstream = flow.i()
            if (upstream != null) {
                val onBufferOverflow = flow.A
                val flowCapacity = flow.z
                // A positive explicit z is kept. For -3, -2 or 0, capacity is 0 unless overflow is
                // SUSPEND and z is nonzero; then it is defaultCapacity - 1, so with fg.f_2.b at
                // 64, z of -3 and SUSPEND give 63.
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    capacity = flowCapacity
                } else if (onBufferOverflow != fg.a_2.SUSPEND || flowCapacity == 0) {
                    capacity = 0
                } else {
                    capacity = defaultCapacity - 1
                }
                return y4.v_2(capacity, flow.y, onBufferOverflow, upstream)
            }
        }
        // Any other flow, or an hg.f_2 whose i() is null, is wrapped as a whole with
        // defaultCapacity - 1 and SUSPEND.
        return y4.v_2(defaultCapacity - 1, Jf.k_2.y, fg.a_2.SUSPEND, flow)
    }

    @JvmStatic
    fun trimMargin(str: String): String {
        if (ag.j_2.E1("|")) {
            throw IllegalArgumentException("marginPrefix must be non-blank string.")
        }
        val lines = ag.j_2.H1(str)
        val length = str.length
        val lastIndex = P4.a_2.o0(lines)
        val result = ArrayList<String>()
        var index = 0
        for (line in lines) {
            var trimmed: String? = null
            val nextIndex = index + 1
            if (index < 0) {
                P4.a_2.m1()
            }
            val text = line as String
            // As in trimIndent, a blank first or last line is dropped; every other line is checked
            // for the "|" margin.
            if (index != 0 && index != lastIndex || !ag.j_2.E1(text)) {
                val textLength = text.length
                var firstNonWhitespace = 0
                while (true) {
                    if (firstNonWhitespace >= textLength) {
                        firstNonWhitespace = -1
                        break
                    }
                    if (!isWhitespaceChar(text[firstNonWhitespace])) {
                        break
                    }
                    firstNonWhitespace++
                }
                // Cut everything up to and including the margin prefix.
                if (firstNonWhitespace != -1 && ag.j_2.U1(firstNonWhitespace, text, "|", false)) {
                    trimmed = text.substring(firstNonWhitespace + 1)
                }
                // A line whose first non-whitespace character is not "|", or that is all
                // whitespace, is kept unchanged; so "  |abc" becomes "abc" and "  abc" stays "
                // abc".
                if (trimmed == null) {
                    trimmed = text
                }
            }
            if (trimmed != null) {
                result.add(trimmed)
            }
            index = nextIndex
        }
        val sb = StringBuilder(length)
        Gf.q_2.T1(result, sb, "\n", null as CharSequence?, 124)
        return sb.toString()
    }

    @JvmStatic
    fun dataItemFormDialog(
        showDialog: Boolean,
        dataItemForm: ZoomScreens,
        firstValue: Long,
        secondValue: Long,
        onSaveClick: Rf.c_2,
        onDismiss: Rf.a_2,
        composer: N.m_2,
        changed: Int,
        defaults: Int
    ) {
        var showDialog = showDialog
        val composerImpl = composer as N.q_2
        composerImpl.W(1935053704)
        // Bit 1 of defaults means showDialog was omitted, and it is forced to false.
        if ((defaults and 1) != 0) {
            showDialog = false
        }
        if (showDialog) {
            // (changed shr 15) and 0xe keeps bits 16 to 18 of changed, moved down to positions 1
            // to 3, and ORs them with 0x1b0.
            dg.G_2.c(onDismiss, P0.p_2(true),
                dg.G_2.l(composerImpl, -913669738, V7.a_2(onDismiss, dataItemForm, firstValue, secondValue, onSaveClick, 3)),
                composerImpl, ((changed shr 15) and 0xe) or 0x1b0, 0)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart lambda receives showDialog after defaulting, so a defaulted call
            // restarts with false.
            scope.d = x7.f_2(showDialog, dataItemForm, firstValue, secondValue, onSaveClick, onDismiss, changed, defaults)
        }
    }

    @JvmStatic
    fun runWithContext(block: Rf.e_2, continuation: Jf.e_2): Any? {
        // The new ig.w_2 takes the caller's continuation and its context, and is passed twice to
        // callInContext with block.
        val scopeCoroutine = ig.w_2(continuation, continuation.context)
        return callInContext(scopeCoroutine, scopeCoroutine, block)
    }

    @JvmStatic
    fun skipLeadingWhitespace(start: Int, end: Int, charSequence: CharSequence): Int {
        var index = start
        // Mirrors trimEndIndex from the front: returns the first non-whitespace index in start
        // until end, or end. Example "  ab" with start 0 and end 4 gives 2.
        while (index < end && isWhitespaceChar(charSequence[index])) {
            index += 1
        }
        return index
    }
}
