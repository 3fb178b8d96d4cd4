package app.training.calendar;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import repository.CalendarRepository;

public final class AddActivityViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CalendarRepository calendarRepository;

    public final SingleLiveEvent activityResult;
    public final SingleLiveEvent sportResult;
    public final SingleLiveEvent messageEvent;

    // Reads SingleLiveEvent's static state when this class is initialised
    static {
        int stable = SingleLiveEvent.$stable;
    }

    public AddActivityViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        activityResult = new SingleLiveEvent();
        sportResult = new SingleLiveEvent();
        messageEvent = new SingleLiveEvent();
    }


    // Guardar actividades
    public static void saveActivity$default(
            AddActivityViewModel addActivityViewModel, Activity activity, EditSerie editSerie, String observation, long id, int mask) {
        // Bit 2 of mask means editSerie was not supplied, so it falls back to null; bits 4 and 8
        // do the same for observation and id.
        if ((mask & 2) != 0) {
            editSerie = null;
        }
        if ((mask & 4) != 0) {
            observation = "";
        }
        if ((mask & 8) != 0) {
            // An id of -1 is the fallback when the caller supplies none.
            id = -1;
        }
        addActivityViewModel.getClass();
        zf.e_2.X(activity, "activity");
        zf.e_2.X(observation, "observation");
        // The save runs as SaveActivityTask in the scope obtained from this view model, not on the
        // calling thread.
        zf.e_2.B0(P4.a_2.t0(addActivityViewModel), null, null, new SaveActivityTask(id, activity, editSerie, addActivityViewModel, observation, null), 3);
    }

    // Guardar deportes
    public static void saveSport$default(
            AddActivityViewModel addActivityViewModel, Sport sport, EditSerie editSerie, String observation, long id, int mask) {
        // Same mask layout as saveActivity$default: 2 clears editSerie, 4 blanks observation, 8
        // sets id to -1.
        if ((mask & 2) != 0) {
            editSerie = null;
        }
        if ((mask & 4) != 0) {
            observation = "";
        }
        if ((mask & 8) != 0) {
            id = -1;
        }
        addActivityViewModel.getClass();
        zf.e_2.X(sport, "sport");
        zf.e_2.X(observation, "observation");
        // The save runs as SaveSportTask in the scope obtained from this view model.
        zf.e_2.B0(P4.a_2.t0(addActivityViewModel), null, null, new SaveSportTask(id, sport, editSerie, addActivityViewModel, observation, null), 3);
    }
}
