package zf

import androidx.compose.ui.text.input.KeyboardType
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

object e_2 {

    // Plain sum when neither context reports elements to fold; otherwise folds both before adding them.
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    @JvmStatic
    fun n0(context: CoroutineContext, context2: CoroutineContext, isNew: Boolean): CoroutineContext {
        val initial = false
        val hasElements = context.fold(initial) { result, element -> result || element is CopyableThreadContextElement<*> }
        val hasElements2 = context2.fold(initial) { result, element -> result || element is CopyableThreadContextElement<*> }
        if (!hasElements && !hasElements2) {
            return context + context2
        }
        // leftover.element starts as context2 and is handed to the fold, so the value read back at the
        // end may differ from context2.
        val leftover = Ref.ObjectRef<CoroutineContext>()
        leftover.element = context2
        val emptyContext: CoroutineContext = EmptyCoroutineContext
        val folded = context.fold(emptyContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) {
                result + element
            } else {
                val newElement = leftover.element[element.key]
                if (newElement == null) {
                    result + if (isNew) element.copyForChild() else element
                } else {
                    leftover.element = leftover.element.minusKey(element.key)
                    @Suppress("UNCHECKED_CAST")
                    result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
                }
            }
        }
        // context2 is folded into the empty context only when it reported elements; otherwise
        // leftover.element stays as the fold left it.
        if (hasElements2) {
            leftover.element = leftover.element.fold(emptyContext) { result, element ->
                if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
            }
        }
        // The result joins the fold of `context` with whatever leftover.element holds now, not with the
        // original context2.
        return folded + leftover.element
    }

    // Input settings for a distance field in the given unit.
    @JvmStatic
    fun o0(type: SportDistanceType): Pair<Int, KeyboardType> {
        // KILOMETERS maps to 2. Every other unit, including any added to SportDistanceType later,
        // falls to 4. Both use KeyboardType.Decimal.
        val inputState: Pair<Int, KeyboardType>
        when (type) {
            SportDistanceType.KILOMETERS -> {
                inputState = Pair(2, KeyboardType.Decimal)
            }
            else -> {
                inputState = Pair(4, KeyboardType.Decimal)
            }
        }
        return inputState
    }
}
