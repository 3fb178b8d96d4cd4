/*
 * Bundles many unrelated one-argument callbacks into one class, with kind selecting the behaviour
 * and target holding the object that behaviour acts on. invoke casts both its argument and target
 * to the types its branch needs, so a kind paired with the wrong target or argument fails with a
 * ClassCastException. Some branches hand off to helpers (the Throwable overload of invoke,
 * onLifecycleEvent, onToggle, buildDescriptor, describeElement), and these switch on kind again,
 * so a helper's else branch covers the routed kinds that lack a case of their own. Branches return
 * Unit except those that build a value: a wrapped error, a string or a substring.
 */
package app.workout

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope

import attributes.AttributeStore

import client.AttributesFactory
import client.Client
import client.ClientConfig

import collections.BaseCollection
import collections.BaseMap
import collections.ListUtils

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.EmptyBuilder

import encoding.HexEncoder

import engines.ClientEngine
import engines.EngineBase

import java.net.SocketTimeoutException
import java.nio.ByteBuffer

import jsonmodel.Node
import jsontree.TreeWriter

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import overview.OverviewRefresh
import overview.OverviewViewModel

import pipes.Pipe

import plugins.ClientPlugin
import plugins.PluginKeys
import plugins.StatusValidation
import plugins.Timeout
import plugins.TimeoutPlugin
import plugins.TimeoutSettings
import plugins.ValidatorConfig

import polymorphic.PolymorphicCodec

import ranges.IndexRange

import reflection.TypeArgument

import requests.RequestData

import serialization.GeneratedDescriptor
import serialization.SingletonCodec
import serialization.TextCodec
import serialization.TripleCodec

import support.Handle
import support.Task

import text.CharSequences

import util.Functions

import viewmodels.SelfAssignedListLoad
import viewmodels.SelfAssignedListViewModel
import viewmodels.SeriesUpdate
import viewmodels.SeriesViewModel
import viewmodels.ToggleUpdate
import viewmodels.ToggleViewModel

import workout.BaseWorkoutViewModel
import workout.WorkoutToggleUpdate

class WorkoutLambdas(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Opens SeeWorkoutActivity for an assigned workout id with the WORKOUT_ASSIGNED
                // destination id; the target must be the self-assigned list activity, which serves
                // as the Context here.
                val workoutAssignedId = p1 as String
                val context: Context = target as SelfAssignedWorkoutListActivity
                val intent = Intent(context, SeeWorkoutActivity::class.java)
                intent.putExtra("workoutId", workoutAssignedId)
                intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                context.startActivity(intent)
                return Unit
            }
            1 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            2 -> {
                val (selected, exercise) = p1 as Pair<Boolean, ExerciseBankItem>
                // Keeps target as the running selection: selecting the same exercise twice adds it
                // twice, and deselecting removes only its first occurrence, doing nothing if it is
                // absent.
                if (selected) {
                    (target as MutableList<ExerciseBankItem>).add(exercise)
                } else {
                    (target as MutableList<ExerciseBankItem>).remove(exercise)
                }
                return Unit
            }
            3 -> {
                onToggle(p1 as Boolean)
                return Unit
            }
            4 -> {
                onToggle(p1 as Boolean)
                return Unit
            }
            5 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            6 -> {
                val series = p1 as WorkoutSeries
                val viewModel = target as SeriesViewModel
                // Returns at once; the series update runs in the view model's scope and is
                // cancelled along with it.
                viewModel.viewModelScope.launch(block = SeriesUpdate(viewModel, series, null))
                return Unit
            }
            7 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            8 -> {
                val scope = p1 as Client
                // The installed-plugins store is created on first use; the plugin's config is then
                // looked up by its key, and the !! throws if none is registered.
                val installed = scope.attributes.computeIfAbsent(PluginKeys.installed, AttributesFactory.INSTANCE) as AttributeStore
                val pluginConfigs = scope.config.pluginConfigs
                val plugin = target as ClientPlugin
                val config = pluginConfigs.get(plugin.key)!!
                val pluginData = plugin.prepare(config as Function1<*, *>)
                // The plugin is recorded as installed only after install returns, so an install
                // that throws leaves no entry.
                plugin.install(pluginData, scope)
                installed.put(plugin.key, pluginData)
                return Unit
            }
            9 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            10 -> {
                var error = p1 as Throwable?
                // Walk down to the innermost cause
                var rootCause: Throwable? = null
                // For a chain A caused by B caused by C, the loop stops at C, and only that
                // innermost cause decides whether the error is wrapped.
                if (error != null) {
                    var cause: Throwable? = error
                    while (cause?.cause != null) {
                        cause = cause.cause
                    }
                    rootCause = cause
                }
                if (rootCause is SocketTimeoutException) {
                    val request = target as RequestData
                    val timeoutLogger = TimeoutPlugin.logger
                    val message = StringBuilder("Socket timeout has expired [url=").append(request.url)
                        .append(", socket_timeout=")
                    val timeoutKey = Timeout.key
                    // Missing settings or a null socket timeout print as unknown; with url X and a
                    // timeout of 5000 the message reads Socket timeout has expired [url=X,
                    // socket_timeout=5000] ms.
                    val settings = request.timeoutSettings() as TimeoutSettings?
                    val socketTimeout: Any = settings?.socketTimeout ?: "unknown"
                    val text = message.append(socketTimeout).append("] ms").toString()
                    // The original error becomes the cause of the new exception; in every other
                    // case it is returned unchanged, null included.
                    error = io.ktor.client.network.sockets.SocketTimeoutException(text, error)
                }
                return error
            }
            11 -> {
                val validation = p1 as ValidatorConfig
                // The client's expectSuccess flag is copied into the validator config, and a
                // StatusValidation is appended after any validators already present.
                validation.expectSuccess = (target as ClientConfig).expectSuccess
                val statusValidation = StatusValidation(2, null)
                validation.validators.add(statusValidation)
                return Unit
            }
            12 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            13 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            14 -> {
                p1 as ByteBuffer
                return Unit
            }
            15 -> {
                // toByte keeps only the low eight bits, so 300 arrives as 44 before encoding.
                val byteValue = (p1 as Number).toByte()
                (target as StringBuilder).append(HexEncoder.encode(byteValue))
                return Unit
            }
            16 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            17 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            // A collection that contains itself prints as (this Collection) instead of recursing,
            // and a null element prints as null.
            18 -> return if (p1 === (target as BaseCollection<*>)) "(this Collection)" else p1.toString()
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as BaseMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                // For the entry 1 to a the result is 1=a; a key or value that is the map itself
                // prints as (this Map).
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            20 -> {
                val argument = p1 as TypeArgument
                val variance = argument.variance
                val text: String
                // A null variance marks a star projection. Otherwise ordinal 0 gives the bare
                // type, 1 prefixes in and 2 prefixes out, so a type shown as T with ordinal 2
                // gives out T.
                if (variance == null) {
                    text = "*"
                } else {
                    val type = argument.type
                    val description = (type as? kotlin.jvm.internal.A_2)?.d(true) ?: type.toString()
                    text = when (variance.ordinal) {
                        0 -> description
                        1 -> "in $description"
                        2 -> "out $description"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return text
            }
            22 -> {
                val range = p1 as IndexRange
                return CharSequences.substring(target as CharSequence, range)
            }
            23 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            24 -> {
                buildDescriptor(p1 as DescriptorBuilder)
                return Unit
            }
            25 -> return describeElement((p1 as Number).toInt())
            26 -> {
                buildDescriptor(p1 as DescriptorBuilder)
                return Unit
            }
            27 -> return describeElement((p1 as Number).toInt())
            28 -> {
                buildDescriptor(p1 as DescriptorBuilder)
                return Unit
            }
            else -> {
                // Every kind without its own branch, 21 included, lands here, and the node is
                // stored under the tag on top of the writer's tag stack.
                val node = p1 as Node
                val writer = target as TreeWriter
                writer.putElement(ListUtils.last(writer.tagStack) as String, node)
                return Unit
            }
        }
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            // Cancels the client's engine only when a cause is given; a normal completion with
            // null does nothing.
            7 -> if (cause != null) {
                (target as Client).engine.cancel(null)
            }
            // Unlike kind 7, the engine is closed whatever the cause, null included.
            9 -> ((target as ClientEngine) as EngineBase).close()
            12 -> (target as Handle).dispose()
            13 -> (target as Task).cancel(null)
            16 -> (target as io.ktor.utils.io.n_2).b(cause)
            // Only a non-null cause resumes it, as a failure carrying that cause; null does
            // nothing here.
            17 -> if (cause != null) {
                (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
            }
            else -> (target as Pipe).complete()
        }
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (kind) {
            1 -> when (event) {
                // Refreshes the overview on every resume, the first included, and ignores other
                // lifecycle events.
                Lifecycle.Event.ON_RESUME -> {
                    val viewModel = target as OverviewViewModel
                    viewModel.viewModelScope.launch(block = OverviewRefresh(viewModel, null))
                }
                else -> {}
            }
            else -> when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    val viewModel = target as SelfAssignedListViewModel
                    // Loads only while the list is empty, so returning to a filled list keeps it;
                    // listData is reset before the load starts.
                    if (viewModel.items.isEmpty()) {
                        viewModel.listData = SelfAssignedListData()
                        viewModel.viewModelScope.launch(block = SelfAssignedListLoad(viewModel, null))
                    }
                }
                else -> {}
            }
        }
    }

    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            24 -> {
                // Describes the polymorphic form as two elements: a string type and a contextual
                // value whose serial name wraps the base class in
                // kotlinx.serialization.Polymorphic<...>. The serializer's annotations are then
                // attached to the whole descriptor.
                DescriptorBuilder.element(builder, "type", TextCodec.descriptor)
                val serializer = target as PolymorphicCodec
                DescriptorBuilder.element(
                    builder, "value",
                    Functions.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.e_2).e() + ">",
                        ContextualKind.INSTANCE, emptyArray<Descriptor>(), EmptyBuilder.INSTANCE
                    )
                )
                builder.annotations = serializer.annotationList
            }
            26 -> {
                // Only annotations are set, so this descriptor gets no elements.
                builder.annotations = (target as SingletonCodec).annotationList as List<Annotation>
            }
            else -> {
                val serializer = target as TripleCodec
                // The three elements are added in the order first, second, third, which fixes
                // their indices at 0 to 2.
                DescriptorBuilder.element(builder, "first", serializer.first.descriptor)
                DescriptorBuilder.element(builder, "second", serializer.second.descriptor)
                DescriptorBuilder.element(builder, "third", serializer.third.descriptor)
            }
        }
    }

    fun onToggle(enabled: Boolean) {
        when (kind) {
            3 -> {
                val viewModel = target as ToggleViewModel
                viewModel.enabled = enabled
                // The enabled flag and the updateState call take effect synchronously, before the
                // coroutine is launched.
                ToggleViewModel.updateState(viewModel, false, false, false, false, false, null, 63)
                viewModel.viewModelScope.launch(block = ToggleUpdate(viewModel, enabled, null))
            }
            else -> {
                val viewModel = target as BaseWorkoutViewModel
                viewModel.viewModelScope.launch(block = WorkoutToggleUpdate(viewModel, enabled, null))
            }
        }
    }

    fun describeElement(index: Int): String {
        when (kind) {
            25 -> {
                val descriptor = target as DescriptorImpl
                // Both element-description kinds give name: serialName for the index, so element 0
                // named id with serial name kotlin.Int gives id: kotlin.Int.
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            else -> {
                val descriptor = target as GeneratedDescriptor
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
            }
        }
    }
}
