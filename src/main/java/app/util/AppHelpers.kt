/*
 * Collects unrelated top-level helpers: Compose wiring for view models, saved state and a shared
 * image loader, colour-science conversions, trace and log wrappers, a WAV header check, and a
 * family of readers for a length-prefixed Parcel format. The Parcel readers share one rule. Each
 * field header carries a size, readFieldSize decodes it, and every reader jumps the Parcel to
 * start plus size after reading. readObjectHeader returns the end position of an object, and
 * validateEnd later checks that reading stopped exactly there. The other helpers are independent
 * of each other.
 */
package app.util

import T5.D_2
import T5.T_2
import T5.x_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.a0_2
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.view.View
import com.Zaltalin.TgApp.application.App
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.io.IOException
import java.util.Arrays
import kotlin.math.pow
import y4.B_2
import y4.w_2

@Composable
fun rememberIntValue(value: Int = 0): v3.s_2 =
    Lg.f_2.n1(emptyArray(), v3.s_2.h) { v3.s_2(value) }

/**
 * With g null, a single name returns the map entry itself, and several names are appended into a
 * new r4.g_2. With g present, each named entry is appended to g and g is returned. Example: g null
 * and names ["a","b"] give a fresh r4.g_2 after a(map["a"]) and a(map["b"]). An empty names array
 * falls through and returns g unchanged.
 */
fun mergeByKeys(g: r4.g_2?, names: Array<String>?, map: Map<String, r4.g_2?>): r4.g_2? {
    return when {
        g == null && names == null -> null
        g == null -> when {
            names != null && names.size == 1 -> map[names[0]]
            names != null && names.size > 1 -> {
                val concat = r4.g_2()
                for (s in names) concat.a(map[s])
                concat
            }
            else -> g
        }
        names != null && names.size == 1 -> {
            g.a(map[names[0]])
            g
        }
        names != null && names.size > 1 -> {
            for (s in names) g.a(map[s])
            g
        }
        else -> g
    }
}

/**
 * Writes the tag under the same key that findViewTreeSavedStateOwner reads.
 */
fun setSavedStateHolder(view: View, holder: S1.e_2?) {
    view.setTag(2131363847, holder)
}

@JvmField
val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * Each row multiplies a linear RGB triple. The middle row sums to 1.0, so white (1,1,1) gives Y =
 * 1.
 */
@JvmField
val srgbToXyzMatrix = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

@Composable
fun ProvideSaveableState(
    backStackEntry: K1.r_2,
    saveableStateHolder: W.e_2,
    content: @Composable () -> Unit
) {
    // The three values derived from backStackEntry are provided before provideSaveableViewModel
    // runs, because that function reads G1.b_2.a() and throws if no owner is present.
    dg.C0_2.g(
        arrayOf(
            G1.b_2.a.b(backStackEntry),
            a0_2.d.b(backStackEntry),
            a0_2.e.b(backStackEntry)
        )
    ) { provideSaveableViewModel(saveableStateHolder, content) }
}

@Composable
fun provideSaveableViewModel(saveableStateHolder: W.e_2, content: @Composable () -> Unit) {
    val owner = G1.b_2.a() ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    // When the owner is an androidx.lifecycle.k_2, its l(), q() and k() supply the extras and
    // provider arguments. Otherwise the provider is built from the owner alone.
    val extras = if (owner is androidx.lifecycle.k_2) owner.l() else F1.a_2.b
    val provider = if (owner is androidx.lifecycle.k_2) f.d_2(owner.q(), owner.k(), extras) else f.d_2(owner)
    val viewModel = provider.s(M1.a_2::class.java) as M1.a_2
    // The holder is stored on the view model before e() is called with the view model's C and the
    // content.
    viewModel.D = saveableStateHolder
    saveableStateHolder.e(viewModel.C, content)
    N.s_2.a(viewModel, u0.a_2(11, viewModel))
}

fun checkAttributeDefined(array: TypedArray, index: Int) {
    // require throws IllegalArgumentException when the index has no value.
    require(array.hasValue(index)) { "Attribute not defined in set." }
}

@Composable
fun rememberGlideLoader(loader: N.p1_2<*>): g2.i_2 {
    // A value supplied through loader wins. Otherwise a process-wide Glide instance is built once
    // and cached in g2.a_2.b. The second null check inside the lock on g2.a_2.a stops two threads
    // that both saw null from building twice. The extra builder settings apply only when the
    // application context is a g2.j_2.
    return loader.current as g2.i_2? ?: run {
        val context = a0_2.b.current as Context
        g2.a_2.b ?: synchronized(g2.a_2.a) {
            g2.a_2.b ?: run {
                val application = context.applicationContext
                val glide = if (application is g2.j_2) {
                    g2.h_2(application as App).apply {
                        c = com.bumptech.glide.c_2.G0(w2.a_2(application as App, 0))
                        d = com.bumptech.glide.c_2.G0(w2.a_2(application as App, 1))
                        f = Bg.a_2(0, 0, 0).apply {
                            y = 3
                        }
                        val options = e
                        e = u2.i_2(options.a, options.b, false, options.d, options.e)
                    }
                } else {
                    g2.h_2(context)
                }
                glide.a().also {
                    g2.a_2.b = it
                }
            }
        }
    }
}

/**
 * Checks the view itself first, then each ancestor. It stops at the first parent that is not a
 * View, and returns null if no view in the chain has the tag.
 */
fun findViewTreeSavedStateOwner(view: View): S1.e_2? {
    // Walks up the parents until a view carries the owner tag
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(2131363847) as? S1.e_2 }
        .firstOrNull()
}

// Converts an L* lightness value to an ARGB color.
fun lstarToArgb(f: Float): Int {
    // Inputs below 1 and above 99 short-circuit to fixed colours, so the cube formulas run only
    // for 1..99.
    if (f < 1.0f) {
        return -16777216
    }
    if (f > 99.0f) {
        return -1
    }
    // Example f = 50: d = 66/116 ≈ 0.569 and d³ ≈ 0.184. Since f > 8, l ≈ 0.184, giving Y ≈ 18.4
    // after scaling by 100. l3 and d2 go through the 0.008856452 threshold on d³ instead of
    // comparing f with 8.
    val d = (f + 16.0f) / 116.0f
    val l = if (f > 8.0f) d * d * d else f / 903.2963f
    val l3 = if ((d * d * d) > 0.008856452f) d * d * d else ((d * 116.0f) - 16.0f) / 903.2963f
    val d2 = if ((d * d * d) > 0.008856452f) d * d * d else ((d * 116.0f) - 16.0f) / 903.2963f
    return i1.d_2.a(l3 * whitePointD65[0], l * whitePointD65[1], d2 * whitePointD65[2])
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    // True only for a scheme of exactly "content" and an authority of exactly "media". A null uri
    // gives false.
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

@JvmField
val lmsToXyzMatrix = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

@JvmField
val xyzToLmsMatrix = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

fun logDebug(o: Any?, tag: String, format: String) {
    // The tag is always prefixed with "TransportRuntime.", and o is the only format argument.
    Log.d("TransportRuntime.$tag", String.format(format, o))
}

fun channelToLinear(channel: Int): Float {
    // Undoes the sRGB transfer curve, then scales to 0..100. Example: 255 gives 1.0 and
    // ((1.055)/1.055)^2.4 = 1, so 100. Channel 10 gives 0.0392, which is at most 0.04045, so
    // 0.0392/12.92·100 ≈ 0.30.
    val normalized = channel / 255.0f
    return (if (normalized <= 0.04045f) normalized / 12.92f else ((normalized + 0.055f) / 1.055f).pow(2.4f)) * 100.0f
}

/**
 * (66/116)³·100 ≈ 18.42, the same Y that lstarToArgb computes for f = 50.
 */
fun midGrayLuminance(): Float = (((50.0f + 16.0) / 116.0).pow(3.0)).toFloat() * 100.0f

fun beginTraceSection(name: String) {
    // Both trace helpers test the same condition, so a skipped begin is never followed by an
    // unmatched end. Begin and end must still be paired on one thread.
    if (B_2.a >= 18) {
        Trace.beginSection(name)
    }
}

fun endTraceSection() {
    if (B_2.a >= 18) {
        Trace.endSection()
    }
}

fun toHexString(bytes: ByteArray?): String {
    if (bytes != null && bytes.isNotEmpty()) {
        val builder = StringBuilder("[")
        for (b in bytes) {
            // %02X prints a negative byte as its unsigned value, so bytes {1, -1} give "[01 FF]".
            // Null or empty input gives "[ ]".
            builder.append(String.format("%02X", b))
            builder.append(" ")
        }
        // Removes the trailing space left by the loop.
        builder.deleteCharAt(builder.lastIndexOf(" "))
        return builder.append("]").toString()
    }
    return "[ ]"
}

fun createViewModelLazy(
    fragment: androidx.fragment.app.u_2,
    viewModelClass: kotlin.jvm.internal.e_2,
    storeProducer: Rf.a_2,
    factoryProducer: Rf.a_2
): androidx.lifecycle.a0_2 {
    val extrasProducer = androidx.fragment.app.b0_2(0, fragment)
    return androidx.lifecycle.a0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

fun fromBundleList(creator: I3.g_2, bundles: ArrayList<*>): T_2 {
    val emptyIterator = D_2.z
    b5.c_2.E0(4, "initialCapacity")
    var elements = arrayOfNulls<Any>(4)
    var index = 0
    var count = 0
    while (index < bundles.size) {
        val bundle = bundles[index] as Bundle
        // The !! throws if the creator returns null for any bundle.
        val item = creator.c(bundle)!!
        val newCount = count + 1
        // The array grows only when the next element would not fit. x_2.a picks the new capacity
        // from the old size and the needed count.
        if (elements.size < newCount) {
            elements = Arrays.copyOf(elements, x_2.a(elements.size, newCount))
        }
        elements[count] = item
        index++
        count = newCount
    }
    // count, not elements.size, marks how many slots are filled.
    return D_2.q(count, elements)
}

fun fromNullableBundleList(creator: I3.g_2, bundles: ArrayList<*>?, defaultValue: T_2): List<*> {
    // The default is returned only when bundles is null. An empty list still goes through
    // fromBundleList.
    return if (bundles != null) fromBundleList(creator, bundles) else defaultValue
}

fun fromNullableBundle(creator: I3.g_2, bundle: Bundle?): I3.h_2? {
    return if (bundle == null) null else creator.c(bundle)
}

@Throws(IOException::class)
fun isWavHeader(input: O3.m_2): Boolean {
    val header = w_2(8)
    val chunk = Y3.e_2.a(input, header)
    // The first chunk id must equal a fixed constant.
    if (chunk.a != 1380533830) {
        return false
    }
    // Reads the next 4 bytes into the same buffer and rewinds it to 0, so d() decodes those bytes
    // as the form type.
    input.o(header.a, 0, 4)
    header.A(0)
    val d = header.d()
    if (d != 1463899717) {
        Log.e("WavHeaderReader", "Unsupported form type: $d")
        return false
    }
    return true
}

// Sizes that do not fit in the upper 16 bits of the header are stored in the next int.
fun readFieldSize(header: Parcel, type: Int): Int {
    // The high 16 bits hold the size unless they are all ones, in which case the size follows as a
    // separate int. Example: 0x00040002 gives 4, while 0xFFFF0002 consumes the next int.
    return if ((type and 0xFFFF0000.toInt()) != 0xFFFF0000.toInt()) {
        type shr 16 and 0xFFFF
    } else {
        header.readInt()
    }
}

/**
 * Takes the size from the field header, whereas checkFieldSize compares a size the caller already
 * has.
 */
fun enforceFieldSize(input: Parcel, header: Int, expected: Int) {
    val actual = readFieldSize(input, header)
    if (actual != expected) {
        throw SafeParcelReader.ParseException(
            "Expected size $expected got $actual (0x${Integer.toHexString(actual)})",
            input
        )
    }
}

fun checkFieldSize(input: Parcel, actual: Int, expected: Int) {
    if (actual != expected) {
        throw SafeParcelReader.ParseException(
            "Expected size $expected got $actual (0x${Integer.toHexString(actual)})",
            input
        )
    }
}

fun skipField(header: Parcel, type: Int) {
    val readFieldSize = readFieldSize(header, type)
    // Moves past the field without decoding it.
    val nextPosition = header.dataPosition() + readFieldSize
    header.setDataPosition(nextPosition)
}

fun validateEnd(end: Parcel, expectedEnd: Int) {
    // Expects the end position returned by readObjectHeader once every field of the object has
    // been consumed.
    if (end.dataPosition() != expectedEnd) {
        throw SafeParcelReader.ParseException("Overread allowed size end=$expectedEnd", end)
    }
}

fun readIntField(header: Parcel, type: Int): Int {
    // An int field must declare exactly 4 bytes, and the long reader requires 8. A mismatch throws
    // instead of reading misaligned data.
    enforceFieldSize(header, type, 4)
    return header.readInt()
}

fun readLongField(header: Parcel, type: Int): Long {
    enforceFieldSize(header, type, 8)
    return header.readLong()
}

fun readBoolean(header: Parcel, type: Int): Boolean {
    enforceFieldSize(header, type, 4)
    // Booleans occupy a full 4-byte int, and any non-zero value reads as true.
    return header.readInt() != 0
}

fun readString(header: Parcel, type: Int): String? {
    // A zero size means null, and nothing past the header is consumed. Otherwise the reader jumps
    // to start plus size after reading, which skips any bytes the value did not use. The binder,
    // list, bundle, array and parcelable readers below follow the same pattern.
    val readFieldSize = readFieldSize(header, type)
    val nextPosition = header.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = header.readString()
    header.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readStrongBinder(header: Parcel, value: Int): IBinder? {
    val readFieldSize = readFieldSize(header, value)
    val nextPosition = header.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = header.readStrongBinder()
    header.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readList(parcel: Parcel, value: Int, output: ArrayList<*>, loader: ClassLoader?) {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    // A zero-size field leaves output untouched rather than clearing it.
    if (readFieldSize == 0) {
        return
    }
    parcel.readList(output, loader)
    parcel.setDataPosition(nextPosition + readFieldSize)
}

fun readStringList(parcel: Parcel, value: Int): ArrayList<String>? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = parcel.createStringArrayList()
    parcel.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readBundle(parcel: Parcel, value: Int): Bundle? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = parcel.readBundle()
    parcel.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readObjectHeader(header: Parcel): Int {
    val value = header.readInt()
    val readFieldSize = readFieldSize(header, value)
    val nextPosition = header.dataPosition()
    // The low 16 bits must match a fixed marker. The range check rejects an end before the start,
    // as a negative size would give, and an end past dataSize.
    if ((65535 and value) == 20293) {
        val newEnd = readFieldSize + nextPosition
        if (newEnd in nextPosition..header.dataSize()) {
            return newEnd
        }
        throw SafeParcelReader.ParseException("Size read is invalid start=$nextPosition end=$newEnd", header)
    }
    val hexString = Integer.toHexString(value)
    // Both branches build the same prefix. Integer.toHexString never returns an empty string, so
    // the suffix is always appended.
    val message = if (hexString.isNotEmpty()) "Expected object header. Got 0x".concat(hexString) else "Expected object header. Got 0x"
    throw SafeParcelReader.ParseException(message, header)
}

fun <T> readTypedArray(parcel: Parcel, value: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = parcel.createTypedArray(creator)
    parcel.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readParcelable(parcel: Parcel, value: Int, creator: Parcelable.Creator<*>): Parcelable? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    // The creator reads directly from the parcel at the current position.
    val result = creator.createFromParcel(parcel)
    parcel.setDataPosition(nextPosition + readFieldSize)
    return result as Parcelable?
}

fun <T> readTypedList(parcel: Parcel, value: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val result = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(nextPosition + readFieldSize)
    return result
}

fun readLongList(parcel: Parcel, value: Int): ArrayList<Long>? {
    val readFieldSize = readFieldSize(parcel, value)
    val nextPosition = parcel.dataPosition()
    if (readFieldSize == 0) {
        return null
    }
    val arrayList = ArrayList<Long>()
    // The element count is an int written ahead of the longs, and the loop reads it once when the
    // range is built.
    for (i in 0 until parcel.readInt()) {
        arrayList.add(parcel.readLong())
    }
    parcel.setDataPosition(nextPosition + readFieldSize)
    return arrayList
}
