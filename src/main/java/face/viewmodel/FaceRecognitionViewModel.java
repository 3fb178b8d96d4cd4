package face.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.coroutine.FaceRecognitionRepository;
import app.session2.SettingsRepository;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

/**
 * Holds both repositories and a loading flag; imageUri is public and mutable, and no code here
 * assigns it.
 */
public final class FaceRecognitionViewModel extends ViewModel {
    public Uri imageUri;
    public final SettingsRepository settingsRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final k0_2 loadingState;
    public final S_2 loading;

    public FaceRecognitionViewModel(SettingsRepository settingsRepository, FaceRecognitionRepository faceRecognitionRepository) {
        super();
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(faceRecognitionRepository, "faceRecognitionRepository");
        this.settingsRepository = settingsRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        // loading is built from this same loadingState instance, so both start from one value of
        // false.
        this.loadingState = X_2.c(Boolean.FALSE);
        this.loading = new S_2(this.loadingState);
    }
}
