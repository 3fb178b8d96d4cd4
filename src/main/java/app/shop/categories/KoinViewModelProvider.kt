/*
 * Maps an integer variant to one view model class and passes that class to ff.d_2.m, together with
 * the owner from storeProvider, the extrasProducer and the scope. Each invoke resolves again, and
 * this class keeps no result between calls. Several variants share a class: 3 and 5 give
 * AddActivityViewModel, 4 and 14 AddExerciseViewModel, 7, 8 and 11 TemplateViewModel, 9 and 10
 * WorkoutViewModel, and 12 and 15 AddOrReplaceViewModel. Any variant outside 0 to 18, negatives
 * included, falls to ShowPercentViewModel.
 */
package app.shop.categories

import Gg.b_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.training.calendar.AddActivityViewModel
import app.training.calendar.CalendarViewModel
import app.training.calendar.TrainingViewModel
import app.observers.MultiActionLambda
import kotlin.jvm.internal.Reflection
import shop.ShopCategoriesViewModel
import shop.ShopViewModel
import training.TemplateViewModel
import training.WorkoutViewModel
import app.viewmodels.AddExerciseViewModel
import app.viewmodels.AddOrReplaceViewModel
import app.viewmodels.EditSeriesViewModel
import app.viewmodels.ElementsFilterViewModel
import app.viewmodels.HistoricalSessionsViewModel
import app.viewmodels.RoutineSessionViewModel
import app.viewmodels.ShowPercentViewModel

/**
 * storeProvider is called again on each resolution. Its result must be a non-null
 * ViewModelStoreOwner, or the cast throws before ff.d_2.m is reached.
 */
class KoinViewModelProvider(
    private val storeProvider: () -> Any?,
    private val extrasProducer: MultiActionLambda,
    private val scope: b_2,
    private val variant: Int,
) : () -> Any {
    // The variant decides which view model class is resolved
    fun resolveViewModel(): ViewModel = when (variant) {
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that is passed
        // on. The two null arguments are the same in every branch, so the branches differ only in
        // the class.
        0 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(ShopCategoriesViewModel::class.java), null, extrasProducer, null, scope)
        1 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(ShopViewModel::class.java), null, extrasProducer, null, scope)
        2 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(TrainingViewModel::class.java), null, extrasProducer, null, scope)
        3 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddActivityViewModel::class.java), null, extrasProducer, null, scope)
        4 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddExerciseViewModel::class.java), null, extrasProducer, null, scope)
        // This branch uses the same class and arguments as variant 3.
        5 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddActivityViewModel::class.java), null, extrasProducer, null, scope)
        6 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(CalendarViewModel::class.java), null, extrasProducer, null, scope)
        7 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(TemplateViewModel::class.java), null, extrasProducer, null, scope)
        8 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(TemplateViewModel::class.java), null, extrasProducer, null, scope)
        9 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(WorkoutViewModel::class.java), null, extrasProducer, null, scope)
        // This is the same WorkoutViewModel lookup as variant 9.
        10 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(WorkoutViewModel::class.java), null, extrasProducer, null, scope)
        // Variants 7, 8 and 11 all resolve TemplateViewModel with identical arguments.
        11 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(TemplateViewModel::class.java), null, extrasProducer, null, scope)
        12 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddOrReplaceViewModel::class.java), null, extrasProducer, null, scope)
        13 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(ElementsFilterViewModel::class.java), null, extrasProducer, null, scope)
        14 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddExerciseViewModel::class.java), null, extrasProducer, null, scope)
        15 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(AddOrReplaceViewModel::class.java), null, extrasProducer, null, scope)
        16 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(EditSeriesViewModel::class.java), null, extrasProducer, null, scope)
        17 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(HistoricalSessionsViewModel::class.java), null, extrasProducer, null, scope)
        // 18 is the last explicit case, so variant 19 or -1, for example, skips every branch above
        // and takes the else below.
        18 -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(RoutineSessionViewModel::class.java), null, extrasProducer, null, scope)
        else -> ff.d_2.m(storeProvider() as ViewModelStoreOwner, Reflection.getOrCreateKotlinClass(ShowPercentViewModel::class.java), null, extrasProducer, null, scope)
    }

    /**
     * Delegates to resolveViewModel, so calling the provider with no arguments yields the
     * ViewModel typed as Any.
     */
    override fun invoke(): Any = resolveViewModel()
}
