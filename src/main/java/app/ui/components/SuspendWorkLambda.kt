/*
 * Suspend function that builds a g0_2 from the scope and repository and hands it to zf.e_2.f0.
 */
package app.ui.components

import D.g0_2
import D.m0_2
import p0.z_2

class SuspendWorkLambda(
    val repository: m0_2,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        zf.e_2.f0(g0_2(scope, repository, null))
    }
}
