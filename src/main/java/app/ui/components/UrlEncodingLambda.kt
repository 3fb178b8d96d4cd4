/*
 * Both booleans change meaning with kind. In kind 0 they select the handle type and the value 1 or
 * 3. In kind 1 they choose how a space is written and whether bytes in a_2.d stay raw.
 */
package app.ui.components

import D.M_2
import F.C_2
import F.D_2
import F.m_2
import Re.a_2

// Kind 0 publishes selection handle semantics; kind 1 percent-encodes a single byte.
class UrlEncodingLambda : kotlin.jvm.internal.Lambda<Unit>, (Any?) -> Unit {
    val kind: Int
    val target: Any
    val spaceAsPlus: Boolean
    val keepUnreserved: Boolean

    constructor(offsetProvider: m_2, spaceAsPlus: Boolean, keepUnreserved: Boolean) : super(1) {
        kind = 0
        target = offsetProvider
        this.spaceAsPlus = spaceAsPlus
        this.keepUnreserved = keepUnreserved
    }

    constructor(spaceAsPlus: Boolean, builder: StringBuilder, keepUnreserved: Boolean) : super(1) {
        kind = 1
        this.spaceAsPlus = spaceAsPlus
        target = builder
        this.keepUnreserved = keepUnreserved
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val receiver = value as y0.v_2
                // The position is read from the F.m_2 on every call and also passed through
                // com.bumptech.glide.e_2.h0.
                val position = (target as m_2).a()
                val key = D_2.c
                val info = C_2(
                    if (spaceAsPlus) M_2.SelectionStart else M_2.SelectionEnd,
                    position,
                    if (keepUnreserved) 1 else 3,
                    com.bumptech.glide.e_2.h0(position)
                )
                (receiver as y0.j_2).j(key, info)
            }
            else -> {
                // toByte keeps only the low 8 bits, so 288 becomes 32 and is treated as a space.
                val byteValue = (value as Number).toByte()
                // Space is tested first, so it never reaches the set checks.
                if (byteValue.toInt() == 32) {
                    val builder = target as StringBuilder
                    if (spaceAsPlus) {
                        builder.append('+')
                    } else {
                        builder.append("%20")
                    }
                } else if (!a_2.a.contains(byteValue) && (keepUnreserved || !a_2.d.contains(byteValue))) {
                    (target as StringBuilder).append(a_2.a(byteValue))
                } else {
                    (target as StringBuilder).append(byteValue.toInt().toChar())
                }
            }
        }
    }
}
