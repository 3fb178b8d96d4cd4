/*
 * Queues the saving of an activity or a sport as a coroutine in the view model's scope. Each save
 * carries an optional series edit, an observation text and an id. The two static $default entry
 * points work in three steps: they fill omitted trailing arguments from a bit mask, check the
 * required ones, then pass everything with this view model to a task object. The task object
 * therefore has access to the repositories and the three event holders that the constructor
 * creates for each instance.
 */
package app.training.calendar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import kotlin.jvm.internal.Intrinsics;

import app.common.SingleLiveEvent;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;
import repository.CalendarRepository;

public final class AddActivityViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CalendarRepository calendarRepository;

    /**
     * Each of these three holders is created fresh in the constructor, so every view model
     * instance has its own set.
     */
    public final SingleLiveEvent activityResult;
    public final SingleLiveEvent sportResult;
    public final SingleLiveEvent messageEvent;

    // Reads SingleLiveEvent's static state when this class is initialised
    static {
        int stable = SingleLiveEvent.COMPANION;
    }

    public AddActivityViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        activityResult = new SingleLiveEvent();
        sportResult = new SingleLiveEvent();
        messageEvent = new SingleLiveEvent();
    }


    // Guardar actividades
    public static void saveActivity$default(
            AddActivityViewModel addActivityViewModel, Activity activity, EditSerie editSerie, String observation, long id, int mask) {
        // Bit 2 drops editSerie, bit 4 the observation and bit 8 the id, while bit 1 is never
        // tested, so activity has no default. With mask 12, for example, the given editSerie is
        // kept, observation becomes "" and id becomes -1.
        if ((mask & 2) != 0) {
            editSerie = null;
        }
        if ((mask & 4) != 0) {
            observation = "";
        }
        if ((mask & 8) != 0) {
            id = -1;
        }
        // Calling getClass() throws a NullPointerException for a null view model before any task
        // is built.
        addActivityViewModel.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The checks run after the defaults, so a null observation passes when bit 4 is set,
        // because it has already been replaced by "".
        Intrinsics.checkNotNullParameter(observation, "observation");
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(addActivityViewModel), null, null, new SaveActivityTask(id, activity, editSerie, addActivityViewModel, observation, null), 3);
    }

    // Guardar deportes
    public static void saveSport$default(
            AddActivityViewModel addActivityViewModel, Sport sport, EditSerie editSerie, String observation, long id, int mask) {
        // Uses the same mask layout as saveActivity$default: bit 2 for editSerie, 4 for
        // observation, 8 for id.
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
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(observation, "observation");
        // Differs from the activity path only in the task class, SaveSportTask, which takes its
        // arguments in the same order.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(addActivityViewModel), null, null, new SaveSportTask(id, sport, editSerie, addActivityViewModel, observation, null), 3);
    }
}
