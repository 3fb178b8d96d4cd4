package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.session2.SettingsRepository;
import binding.ButtonBindingAdapter;
import booking.BookingLauncher;
import compose.ComposerUpdater;
import health.BodyFatItem;
import health.MuscleMassItem;
import health.SingleValueItem;
import health.WaterItem;
import result.ApiResult;
import result.Success;
import theme.AppTheme;

import java.util.ArrayList;

/**
 * Builds the five summary cards for a scale reading, in this order: BMI, body fat, muscle mass,
 * visceral fat and water.
 */
public final class BasculeSummarySuspend extends Lf.i_2 implements Rf.e_2 {
    public final BasculeWeightViewModel viewModel;
    public final ApiResult dataFlow;

    public BasculeSummarySuspend(ApiResult dataFlow, BasculeWeightViewModel viewModel, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dataFlow = dataFlow;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        BasculeWeightViewModel viewModel = this.viewModel;
        return new BasculeSummarySuspend(dataFlow, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BasculeSummarySuspend) create((dg.E_2) p1, (Jf.e_2) p2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        // Same rule as the details loader: the result must be a Success before this runs.
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataFlow).data;
        BasculeWeightViewModel viewModel = this.viewModel;

        viewModel.getClass();
        ArrayList arrayList = new ArrayList();
        float imc = weightDataPro.getImc();
        arrayList.add(com.bumptech.glide.c_2.Y0(new SingleValueItem(imc)));
        float bodyFatPercentage = weightDataPro.getBodyFatPercentage();
        SettingsRepository settingsRepository = viewModel.settingsRepository;
        int age = settingsRepository.getUserProfile().getAge();
        int gender = settingsRepository.getUserProfile().getGender();
        // Body fat status depends on the profile's gender and age as well as the percentage, so
        // profile changes alter the rating.
        arrayList.add(ComposerUpdater.toBodyFatStatus(new BodyFatItem(gender, bodyFatPercentage, age)));
        float muscleMass = weightDataPro.getMuscleMass();
        int gender2 = settingsRepository.getUserProfile().getGender();
        int age2 = settingsRepository.getUserProfile().getAge();
        String kilogramsText = settingsRepository.getRegionalSettings().getKilogramsText();
        // Muscle mass status also carries the regional kilograms text for display.
        arrayList.add(AppTheme.toMuscleMassStatus(new MuscleMassItem(muscleMass, gender2, age2, kilogramsText)));
        float visceralFat = weightDataPro.getVisceralFat();
        arrayList.add(BookingLauncher.toVisceralFatStatus(new SingleValueItem(visceralFat)));
        float percentageWater = weightDataPro.getPercentageWater();
        int gender3 = settingsRepository.getUserProfile().getGender();
        // Water status uses only gender, not age.
        arrayList.add(ButtonBindingAdapter.toWaterStatus(new WaterItem(gender3, percentageWater)));

        return arrayList;
    }
}
