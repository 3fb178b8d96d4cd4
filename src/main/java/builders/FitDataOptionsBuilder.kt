package builders

import com.google.android.gms.fitness.data.DataType

/** Collects the fitness data types the app asks access to. */
class FitDataOptionsBuilder {
    val dataTypes = LinkedHashSet<DataType>()

    fun add(type: DataType) = apply { dataTypes.add(type) }
}
