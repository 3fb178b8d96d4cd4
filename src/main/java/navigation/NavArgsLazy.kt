package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

/** A screen's navigation arguments, read once from the bundle that [argumentProducer] gives. */
class NavArgsLazy<Args : NavArgs>(navArgsClass: KClass<Args>, argumentProducer: () -> Any) :
    Lazy<Args> by androidx.navigation.NavArgsLazy(navArgsClass, { argumentProducer() as Bundle })
