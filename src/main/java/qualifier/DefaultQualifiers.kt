package qualifier

import org.koin.core.qualifier.StringQualifier

/** Koin's root scope, where a module's definitions live (Koin keeps its own constant internal). */
object DefaultQualifiers {
    @JvmField val defaultQualifier = StringQualifier("_root_")
}
