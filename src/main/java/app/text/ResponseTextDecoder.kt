/*
 * Receives values through b and acts by mode: modes 0 and 1 convert each value with the stored
 * charset, decoder and channel and pass the result to target's b, while any other mode reads the
 * value as a Boolean and hands all four stored objects to key2.
 */
package app.text

import D.E0_2

import F.X_2

import G0.D_2
import G0.p_2

import Ue.j_2
import Ue.k_2

import dg.G_2

import gg.f_2

import io.ktor.utils.io.r_2

import java.nio.charset.Charset

class ResponseTextDecoder(
    val target: Any?,
    val charset: Any?,
    val decoder: Any?,
    val channel: Any?,
    val mode: Int,
) : f_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun b(value: Any?) {
        when (mode) {
            // 0 and 1: convert the incoming value and pass the result on to the target collector
            0 -> (target as f_2<Any?>).b(
                (value as j_2).a(
                    charset as Charset,
                    decoder as bf.a_2,
                    channel as r_2,
                ),
            )

            1 -> (target as f_2<Any?>).b(
                (value as k_2 as Ve.k_2).b(
                    charset as Charset,
                    decoder as bf.a_2,
                    channel as r_2,
                ),
            )

            else -> key2(value as Boolean, target as E0_2, charset as D_2, decoder as X_2, channel as p_2)
        }
    }
}

private fun key2(
    isEnabled: Boolean,
    state: E0_2,
    resources: D_2,
    settings: X_2,
    callbacks: p_2,
) {
    // When disabled, or when state.b() is false, only G_2.j runs and state.e keeps its old value.
    if (!isEnabled || !state.b()) {
        G_2.j(state)
        return
    }
    val options = settings.k()
    val selectedIndex = settings.b
    state.e = u7.a_2.g(resources, options, state.d, callbacks, state.t, state.u)
    G_2.u(state, options, selectedIndex)
}
