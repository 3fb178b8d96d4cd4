/*
 * Stores seven repositories and a live event for one screen, after checking each argument for
 * null, and also acts as a KoinComponent. The null checks all run before the first assignment, so
 * a null argument throws with that parameter's name and the object is never used. Koin lookups
 * made through this view model resolve against the global Koin started elsewhere, so they only
 * work after Koin has been started.
 */
package app.diet;

import androidx.lifecycle.ViewModel;
import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.DietRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import app.session2.Repository;
import app.coroutine.FaceRecognitionRepository;
import org.koin.core.component.KoinComponent;
import continuation.ResumeDataSource;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import app.runtime.KotlinHelpers;

import java.util.ArrayList;

public final class HomeViewModel extends ViewModel implements KoinComponent {
    public final CentersRepository centersRepository;
    public final DietRepository dietRepository;
    /**
     * Never set in the constructor, so it stays null until some other code assigns a list.
     */
    public ArrayList items;
    public final SingleLiveEvent liveData;
    public final LoginRepository loginRepository;
    public final Repository notificationPushRepository;
    public final SettingsRepository settingsRepository;
    public final ResumeDataSource workoutResumeRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;

    public HomeViewModel(
            SettingsRepository settingsRepository,
            LoginRepository loginRepository,
            CentersRepository centersRepository,
            DietRepository dietRepository,
            ResumeDataSource workoutResumeRepository,
            Repository notificationPushRepositoryImpl,
            FaceRecognitionRepository faceRecognitionRepository
    ) {
        super();
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinHelpers.checkNotNullParameter(centersRepository, "centersRepository");
        KotlinHelpers.checkNotNullParameter(dietRepository, "dietRepository");
        KotlinHelpers.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        // The message uses the parameter name notificationPushRepositoryImpl, while the value is
        // stored in notificationPushRepository.
        KotlinHelpers.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        KotlinHelpers.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.liveData = new SingleLiveEvent();
    }

    /**
     * Returns the globally started Koin instance, or throws IllegalStateException when none has
     * been started yet, so any injection through this component fails before startup rather than
     * returning null.
     */
    @Override
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
