package app.healthtest2

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Charts the member's weighings by [type]; [WeightViewModel2.weightsState] gets the type with its chart. */
class WeightDetailsLoader(val viewModel: WeightViewModel2, val type: WeightDataDetailsType, val context: Context, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.weightsState.value = Pair(type, chart(WeightChartLoader(viewModel, type, context, null)))
    }
}
