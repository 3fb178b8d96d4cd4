/*
 * Loads, saves and deletes the series of one workout detail. Each public method starts a coroutine
 * in viewModelScope, so the work is cancelled when the view model is cleared. It then hands this
 * view model and the ids to a function in EditSeriesLoadsKt. The header and detail ids select
 * which record each call acts on.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLiveEvent;
import app.repository.EditSeriesRepository;
import app.repository.TrainingRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;

public final class EditSeriesViewModel extends ViewModel {

    public final SettingsRepository settingsRepo;
    public final TrainingRepository trainingRepo;
    public final EditSeriesRepository editSeriesRepo;

    public final SingleLiveEvent seriesLive;
    public final SingleLiveEvent repsLive;
    public final SingleLiveEvent weightLive;
    public final SingleLiveEvent restLive;
    public final SingleLiveEvent notesLive;

    public boolean editing;

    /** The details screen's streams: a failed load, whether it loads, the series, a save's and a deletion's outcome. */
    public final MutableLiveData<Throwable> state = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<java.util.List<EditSerie>> seriesData = new MutableLiveData<>();
    public final SingleLiveEvent saveResult = new SingleLiveEvent();
    public final SingleLiveEvent deleteResult = new SingleLiveEvent();

    public EditSeriesViewModel(SettingsRepository settingsRepo,
                               TrainingRepository trainingRepo,
                               EditSeriesRepository editSeriesRepo) {
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(trainingRepo, "trainingRepository");
        KotlinHelpers.checkNotNullParameter(editSeriesRepo, "editSeriesRepository");
        this.settingsRepo = settingsRepo;
        this.trainingRepo = trainingRepo;
        this.editSeriesRepo = editSeriesRepo;
        this.seriesLive = new SingleLiveEvent();
        this.repsLive = new SingleLiveEvent();
        this.weightLive = new SingleLiveEvent();
        this.restLive = new SingleLiveEvent();
        this.notesLive = new SingleLiveEvent();
    }

    /** Loads the series of detail idDetail of session idWorkoutHeader, or of the first past session given. */
    public final void fetchSeries(int idWorkoutHeader, long idDetail, HistoricalSession[] series) {
        // A non-empty series array replaces both ids with those of its first element, and an empty
        // array keeps the arguments. For example, fetchSeries(7, 42, new HistoricalSession[0])
        // loads header 7 and detail 42.
        int header = series.length == 0 ? idWorkoutHeader : series[0].getIdWorkoutHeader();
        long detail = series.length == 0 ? idDetail : series[0].getIdDetail();
        // header and detail are computed into effectively final locals before launch because the
        // lambda captures them.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> EditSeriesLoadsKt.loadSeries(this, header, detail, continuation), 3);
    }

    public final void editSerie(int idWorkoutHeader, long idDetail, EditSerie editSerie) {
        // editSerie is passed to saveSerie unchanged. No outcome is returned here, since the call
        // only starts the coroutine.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> EditSeriesLoadsKt.saveSerie(this, idWorkoutHeader, idDetail, editSerie, continuation), 3);
    }

    public final void deleteSeries(int idWorkoutHeader, long idDetail) {
        // Returns as soon as the coroutine is launched, and the deletion itself runs in
        // EditSeriesLoadsKt.deleteSeries.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> EditSeriesLoadsKt.deleteSeries(this, idWorkoutHeader, idDetail, continuation), 3);
    }
}
