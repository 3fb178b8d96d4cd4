/*
 * Turns a successful bascule data result into five summary cards in a fixed order: BMI, body fat,
 * muscle mass, visceral fat and water. The coroutine body never suspends. It reads the
 * WeightDataPro from the captured result, and the member's age, gender and kilograms text from the
 * view model's SettingsRepository. Each value is wrapped in its ranges object and handed to the
 * matching card builder.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.booking.BookingLauncher;
import app.common.ApiResult;
import app.common.ApiResult.Success;
import app.compose.updater.ComposerUpdater;
import app.health.BmiRanges;
import app.health.BodyCompositionRanges;
import app.health.MuscleRanges;
import app.health.WeightRanges;
import app.session2.SettingsRepository;
import app.theme.AppTheme;
import app.weight.binding.ButtonBindingAdapter;
import com.bumptech.glide.ImageSettingsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class BasculeSummarySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasculeWeightViewModel viewModel;
    public final ApiResult dataFlow;

    public BasculeSummarySuspend(ApiResult dataFlow, BasculeWeightViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dataFlow = dataFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with the same captured result and view model; the
        // scope argument is ignored.
        BasculeWeightViewModel viewModel = this.viewModel;
        return new BasculeSummarySuspend(dataFlow, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance for this call, then runs its body at once with Unit.
        return ((BasculeSummarySuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // dataFlow must be a Success; any other ApiResult throws ClassCastException here.
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataFlow).getData();
        BasculeWeightViewModel viewModel = this.viewModel;

        viewModel.getClass();
        ArrayList arrayList = new ArrayList();
        float imc = weightDataPro.getImc();
        arrayList.add(ImageSettingsKt.buildImcCard(new BmiRanges(imc)));
        float bodyFatPercentage = weightDataPro.getBodyFatPercentage();
        SettingsRepository settingsRepository = viewModel.settingsRepository;
        int age = settingsRepository.getPersonalData().getAge();
        int gender = settingsRepository.getPersonalData().getGender();
        // The body-fat ranges take gender, percentage and age, in that argument order.
        arrayList.add(ComposerUpdater.buildBodyFatCard(new BodyCompositionRanges(gender, bodyFatPercentage, age)));
        float muscleMass = weightDataPro.getMuscleMass();
        int gender2 = settingsRepository.getPersonalData().getGender();
        int age2 = settingsRepository.getPersonalData().getAge();
        String kilogramsText = settingsRepository.getRegionalSettings().getKilogramsText();
        // The muscle card also receives the regional kilograms text, along with gender and age.
        arrayList.add(AppTheme.buildMuscleCard(new WeightRanges(muscleMass, gender2, age2, kilogramsText)));
        float visceralFat = weightDataPro.getVisceralFat();
        arrayList.add(BookingLauncher.buildVisceralFatCard(new BmiRanges(visceralFat)));
        float percentageWater = weightDataPro.getPercentageWater();
        int gender3 = settingsRepository.getPersonalData().getGender();
        arrayList.add(ButtonBindingAdapter.buildWaterCard(new MuscleRanges(gender3, percentageWater)));

        // Returned as the coroutine's result; card positions follow the add order above.
        return arrayList;
    }
}
