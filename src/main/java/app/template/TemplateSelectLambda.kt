/*
 * Adapts a three-argument callback by id: id 0 casts the arguments to NavBackStackEntry, Composer
 * and Number, then calls the callback with the first two and a fixed 8, while any other id
 * forwards them cast to String, Boolean and Boolean.
 */
package app.template

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TemplateSelectLambda(val callback: Function3<Any?, Any?, Any?, Unit>, val id: Int) :
    Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (id) {
            0 -> {
                p1 as NavBackStackEntry
                p2 as Composer
                (p3 as Number).toInt()
                callback.invoke(p1, p2, 8)
            }
            else -> {
                callback.invoke(p1 as String, p2 as Boolean, p3 as Boolean)
            }
        }
    }
}
