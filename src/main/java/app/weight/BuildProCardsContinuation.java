/*
 * A coroutine body that builds one ProCard per ProSection constant, in declaration order, from the
 * WeightDataPro held by WeightDataProViewModel. For each section it reads the measurements that
 * card needs, wraps them in a range object, and hands that to a card builder. The muscle card also
 * takes the kilogram label from the regional configuration. invoke creates a fresh copy and calls
 * invokeSuspend with Unit, which runs straight through and returns the finished list.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.booking.BookingLauncher;
import app.compose.updater.ComposerUpdater;
import app.theme.AppTheme;
import app.weight.binding.ButtonBindingAdapter;
import app.health.BmiRanges;
import app.health.BodyCompositionRanges;
import app.health.MuscleRanges;
import app.health.WeightRanges;
import weightgraph.ProCard;
import weightgraph.ProSection;

import com.bumptech.glide.ImageSettingsKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BuildProCardsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightDataProViewModel viewModel;

    public BuildProCardsContinuation(WeightDataProViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation<Object> continuation = new BuildProCardsContinuation(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation<Object> completion = (Continuation) p2;
        BuildProCardsContinuation continuation = (BuildProCardsContinuation) create((CoroutineScope) p1, completion);

        Object result = continuation.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; otherwise the incoming value is ignored and nothing suspends.
        kotlin.ResultKt.throwOnFailure(result);
        ProSection[] enumValues = ProSection.values();
        // Presized to the number of sections, because exactly one card is added per section.
        ArrayList list = new ArrayList(enumValues.length);

        for (ProSection proSection : enumValues) {
            ProCard card;
            // Dispatch is on the ordinal, so each case is tied to the declaration order of
            // ProSection; reordering or inserting constants changes which card a section gets.
            switch (proSection.ordinal()) {
                case 0:
                    WeightDataPro weightData = this.viewModel.weightData;
                    // Only the BMI value feeds this card.
                    float imc = weightData.getImc();
                    card = ImageSettingsKt.buildImcCard(new BmiRanges(imc));
                    break;
                case 1:
                    WeightDataPro wd = this.viewModel.weightData;
                    float bodyFat = wd.getBodyFatPercentage();
                    int age = wd.getAge();
                    int gender = wd.getGender();
                    // BodyCompositionRanges takes gender first, then fat, then age; the muscle card takes a
                    // different order.
                    card = ComposerUpdater.buildBodyFatCard(new BodyCompositionRanges(gender, bodyFat, age));
                    break;
                case 2:
                    WeightDataPro wd2 = this.viewModel.weightData;
                    float muscleMass = wd2.getMuscleMass();
                    int muscleGender = wd2.getGender();
                    int muscleAge = wd2.getAge();
                    // The unit label is read from the regional configuration at build time, not
                    // stored, so it reflects the setting current when the cards are built.
                    String regionalConfigUnit = this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText();
                    card = AppTheme.buildMuscleCard(new WeightRanges(muscleMass, muscleGender, muscleAge, regionalConfigUnit));
                    break;
                case 3:
                    WeightDataPro wd3 = this.viewModel.weightData;
                    float visceralFat = wd3.getVisceralFat();
                    // Visceral fat is wrapped in the same BmiRanges type used for the BMI card,
                    // but goes to a different builder.
                    card = BookingLauncher.buildVisceralFatCard(new BmiRanges(visceralFat));
                    break;
                case 4:
                    WeightDataPro wd4 = this.viewModel.weightData;
                    float percentageWater = wd4.getPercentageWater();
                    int genderWater = wd4.getGender();
                    // The water card uses only gender and water percentage, and the range type
                    // takes gender first.
                    card = ButtonBindingAdapter.buildWaterCard(new MuscleRanges(genderWater, percentageWater));
                    break;
                default:
                    // Any ordinal past 4 reaches this branch, so adding a ProSection constant
                    // without a case here makes the whole build throw
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
            list.add(card);
        }

        // The list order matches ProSection order, for example the BMI card at index 0 and the
        // water card at index 4.
        return list;
    }
}
