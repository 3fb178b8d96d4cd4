/*
 * Holds a settings repository and a face recognition repository passed in by the caller, an image
 * Uri assigned later, and a loading flag. The flag starts as false in loadingState, which this
 * class can write, and observers read it through loading, a read-only StateFlow view of the same
 * value.
 */
package face.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.coroutine.FaceRecognitionRepository;
import app.session2.SettingsRepository;

import app.runtime.KotlinHelpers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FaceRecognitionViewModel extends ViewModel {
    /**
     * Stays null until a caller assigns it, since the constructor never sets it.
     */
    public Uri imageUri;
    public final SettingsRepository settingsRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final MutableStateFlow loadingState;
    public final StateFlow loading;

    public FaceRecognitionViewModel(SettingsRepository settingsRepository, FaceRecognitionRepository faceRecognitionRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        this.settingsRepository = settingsRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = FlowKt.asStateFlow(this.loadingState);
    }
}
