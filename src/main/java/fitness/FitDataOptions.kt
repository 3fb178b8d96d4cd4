package fitness

import builders.FitDataOptionsBuilder

/** The fitness data types an account must have granted the app. */
class FitDataOptions(builder: FitDataOptionsBuilder) {
    val dataTypes = builder.dataTypes.toSet()
}
