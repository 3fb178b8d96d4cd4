package app.template

import android.os.Bundle
import androidx.navigation.NavType

/** A route's argument of a parcelable class: kept in the arguments' bundle as navigation's parcelable type keeps it. */
class ClassNavArgType<D>(type: Class<D>) : NavType<D>(true) {
    private val parcelable = NavType.ParcelableType(type)

    override val name: String get() = parcelable.name

    override fun put(bundle: Bundle, key: String, value: D) = parcelable.put(bundle, key, value)

    override fun get(bundle: Bundle, key: String): D? = parcelable[bundle, key]

    override fun parseValue(value: String): D = parcelable.parseValue(value)
}
