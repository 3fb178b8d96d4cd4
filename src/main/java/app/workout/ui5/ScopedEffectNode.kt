/*
 * On attach, reads a value through ActionLambda kind 0 under read observation; only while active
 * is true does it dispose the previous result and start the new one. Detaching disposes the held
 * result and clears it.
 */
package app.workout.ui5

import kotlin.jvm.internal.Ref
import lazylayout.DisposableEffectResult
import modifier.Node
import uinode.NodeUtils
import uinode.ObserverModifierNode
import uinode.ObserverNode

class ScopedEffectNode : Node(),
    ObserverModifierNode, ObserverNode {

    var job: DisposableEffectResult? = null
    var active = false

    override fun onDetach() {
        job?.dispose()
        job = null
    }

    override fun onAttach() {
        val ref = Ref.ObjectRef<Any?>()
        NodeUtils.observeReads(this, ActionLambda(ref, 0, this))
        val newJob = ref.element as DisposableEffectResult?
        if (active) {
            job?.dispose()
            job = newJob?.also { it.start() }
        }
    }
}
