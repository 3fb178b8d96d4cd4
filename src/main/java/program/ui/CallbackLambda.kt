/*
 * Dispatches on an integer variant to one of several unrelated actions over an untyped target and
 * extra. The actions launch coroutines, update workout session state, forward a SessionAction,
 * fill a provider cache lazily, and build serialization descriptors or a map of alternate JSON
 * names. invoke returns a value for variants 4 to 8. Every other variant goes through
 * invokeInternal and yields Unit. Variants 5 and 6 both reach createDescriptor, which switches on
 * the same variant again. Each branch casts target and extra to its own types, so a pair that does
 * not match the variant fails only when invoked.
 */
package program.ui

import G.a2_2
import N.o1_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.JsonException
import og.A_2
import og.B_2
import qg.v_2
import serializerlambdas.SerializerLambda
import sessionaction.SessionAction
import workoutsession.LoadSessionJob
import workoutsession.WorkoutSessionEvent
import workoutsession.WorkoutSessionState
import workoutsession.WorkoutSessionViewModel

class CallbackLambda(
    private val target: Any?,
    private val variant: Int,
    private val extra: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        // Variants below 4, 9 and any other unlisted variant only run a side effect
        if (variant < 4) {
            invokeInternal()
            return Unit
        }

        return when (variant) {
            // The function held in field b of the og.q_2 target is called with extra, and its
            // lg.b_2 result is wrapped in a new og.k_2.
            4 -> og.k_2((target as og.q_2).b.invoke(extra as Yf.d_2) as lg.b_2)
            5 -> createDescriptor()
            6 -> createDescriptor()
            // Builds a map from each alternate name carried by a pg.v_2 annotation to the index of
            // its element. For example, element 0 with names a and b plus element 2 with name c
            // gives {a=0, b=0, c=2}.
            7 -> {
                val serialDescriptor = target as mg.g_2
                val json = extra as pg.b_2
                val builder = LinkedHashMap<String, Int>()
                v_2.c(serialDescriptor, json)
                val elementsCount = serialDescriptor.f()

                for (i in 0 until elementsCount) {
                    val index = i
                    val annotations = serialDescriptor.h(index)
                    val filtered = ArrayList<Any?>()

                    for (ann in annotations) {
                        if (ann is pg.v_2) {
                            filtered.add(ann)
                        }
                    }

                    // Only a non-null pg.v_2 result adds names, so elements without one contribute
                    // nothing.
                    val jsonNames = Gf.q_2.d2(filtered) as pg.v_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                // Any repeat throws, including one within a single element. Names
                                // a and a on element 0 fail on the second a, reporting the same
                                // property twice.
                                if (builder.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '" + name + "' for property " +
                                            serialDescriptor.g(index) +
                                            " is already one of the names for property " +
                                            serialDescriptor.g(builder.getValue(name)) +
                                            " in " + serialDescriptor
                                    )
                                }

                                builder[name] = index
                            }
                        }
                    }
                }

                // An empty result becomes the shared emptyMap rather than the empty LinkedHashMap.
                // A non-empty one keeps insertion order: element index first, then name order.
                if (builder.isNotEmpty()) builder else emptyMap<String, Int>()
            }
            8 -> {
                val serialDescriptor = target as mg.g_2
                val count = serialDescriptor.f()
                val strings = arrayOfNulls<String>(count)
                if (count > 0) {
                    serialDescriptor.g(0)
                    R1.e_2.x(extra)
                    throw NullPointerException()
                }
                strings
            }
            else -> {
                invokeInternal()
                Unit
            }
        }
    }

    /**
     * Runs the side-effect variants, and invoke discards their result. Variants 4 to 8 never reach
     * here.
     */
    private fun invokeInternal() {
        when (variant) {
            0 -> {
                val scope = target as CoroutineScope
                val state = extra as a2_2
                // The scope receives a LoadItemsSuspend block, so the sheet state's suspend call
                // runs in the launched coroutine instead of the caller.
                scope.launch(block = LoadItemsSuspend(state))
            }
            1 -> {
                val viewModel = target as WorkoutSessionViewModel
                val context = extra as Context
                val isReady = viewModel.state.isReady
                val events = viewModel.events
                // When ready, the loading event goes to events.k before LoadSessionJob is
                // launched. When not ready, only the error event is sent and no job starts.
                if (isReady) {
                    events.k(WorkoutSessionEvent(isLoading = true))
                    viewModel.viewModelScope.launch(block = LoadSessionJob(context, viewModel))
                } else {
                    events.k(WorkoutSessionEvent(isError = true))
                }
            }
            2 -> {
                val viewModel = target as WorkoutSessionViewModel
                // The flag is flipped from the state read out of extra, not from viewModel.state.
                // An extra state with isChecked=false therefore stores isChecked=true, whatever
                // the view model held before.
                val toggled = !((extra as o1_2).getValue() as WorkoutSessionState).isChecked
                val updatedState = viewModel.state.copy(isChecked = toggled)
                // The field is assigned before the same object is handed to stateFlow.k, so both
                // refer to one state.
                viewModel.state = updatedState
                viewModel.stateFlow.k(updatedState)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (SessionAction) -> Any?
                handler(extra as SessionAction)
            }
            9 -> {
                val callback = target as wg.a_2
                @Suppress("UNCHECKED_CAST")
                callback.a.m(extra as List<Any?>, callback.b)
            }
            else -> {
                val provider = target as Ag.c_2
                // b is filled from a(extra) only while it is null, so later calls reuse the first
                // non-null result. A null result is recomputed on the next call.
                if (provider.b == null) {
                    provider.b = provider.a(extra as i6.h_2)
                }
            }
        }
    }

    /**
     * For variant 5, a non-null d on the serializer is returned as is. Otherwise a new A_2 is
     * sized to the constant count, and k is called once per constant name with false, in array
     * order. Three constants give A_2(name, 3) and three k calls.
     */
    private fun createDescriptor(): mg.g_2 {
        return when (variant) {
            5 -> {
                val enumSerializer = target as B_2
                val descriptor = enumSerializer.d as mg.g_2?
                if (descriptor != null) return descriptor

                val name = extra as String
                @Suppress("UNCHECKED_CAST")
                val values = enumSerializer.c as Array<Enum<*>>
                A_2(name, values.size).apply {
                    for (enumConstant in values) {
                        k(enumConstant.name, false)
                    }
                }
            }
            else -> {
                // Here the roles are swapped: target is the name and extra is the serializer,
                // which is wrapped as SerializerLambda(26, ...).
                val name = target as String
                val enumSerializer = extra as B_2
                zf.e_2.Q(name, mg.o_2.d, arrayOf<mg.g_2>(), SerializerLambda(26, enumSerializer))
            }
        }
    }
}
