/*
 * Holds one routine session and turns its first session's warm-up, main and calm-down parts into a
 * flat exercise list, with circuits moved ahead within each part. It also reports whether that
 * session is still pending. Loading runs in a viewModelScope coroutine through
 * RefreshRoutineSession. The streams are exposed as read-only LiveData through accessor methods.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.common.SingleLiveEvent;
import app.repository.TrainingRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class RoutineSessionViewModel extends ViewModel {

    public final SettingsRepository settingsRepo;
    public final TrainingRepository trainingRepo;

    public final MutableLiveData<ArrayList<Exercise>> sessionLive;
    public final SingleLiveEvent stateLive;
    public final SingleLiveEvent errorLive;
    public final SingleLiveEvent completedLive;

    /**
     * Built by loadSessionParts in warm-up, main, calm-down order. It is only appended to, so a
     * second call adds the same exercises again.
     */
    public final ArrayList<Exercise> sessionExercises;
    /**
     * A null value or an empty session list makes loadSessionParts return early and
     * isSessionPending return false.
     */
    public RoutineSession routineSession;

    public RoutineSessionViewModel(SettingsRepository settingsRepo,
                                   TrainingRepository trainingRepo) {
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(trainingRepo, "trainingRepository");
        this.settingsRepo = settingsRepo;
        this.trainingRepo = trainingRepo;
        this.sessionLive = new MutableLiveData<>();
        this.stateLive = new SingleLiveEvent();
        this.errorLive = new SingleLiveEvent();
        this.completedLive = new SingleLiveEvent();
        this.sessionExercises = new ArrayList<>();
    }

    public final void loadSessionParts() {
        RoutineSessionViewModel this$0 = this;
        RoutineSession routineSession = this$0.routineSession;
        if (routineSession == null || routineSession.getSessions().isEmpty()) {
            return;
        }

        ArrayList sessionExercises = this$0.sessionExercises;

        // Only the first session is read, for all three parts.
        Session session0 = (Session) routineSession.getSessions().get(0);
        ArrayList warmUp = session0.getWarmUpPart();
        // sortCircuitsFirst reorders the list returned by the getter, not a new one, before it is
        // appended.
        sortCircuitsFirst(warmUp);
        sessionExercises.addAll(warmUp);

        Session session1 = (Session) routineSession.getSessions().get(0);
        ArrayList main = session1.getMainPart();
        sortCircuitsFirst(main);
        sessionExercises.addAll(main);

        Session session2 = (Session) routineSession.getSessions().get(0);
        ArrayList calmDown = session2.getCalmDownPart();
        sortCircuitsFirst(calmDown);
        sessionExercises.addAll(calmDown);
    }

    /**
     * Moves every circuit exercise to the front, ordered by getIdCircuit, and leaves the other
     * exercises behind them in their original order. For example, [A, C2, B, C1], with circuits C2
     * (id 2) and C1 (id 1), becomes [C1, C2, A, B].
     */
    public static void sortCircuitsFirst(ArrayList exercises) {
        ArrayList sorted = new ArrayList();
        sorted.addAll(exercises);

        ArrayList circuits = new ArrayList();
        Iterator iterator = exercises.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Exercise exercise = (Exercise) next;
            if (exercise.isCircuit()) {
                circuits.add(next);
            }
        }

        if (!circuits.isEmpty()) {
            // Kotlin's sortedWith is stable, so circuits sharing an id keep their original order,
            // and compareValues places a null id first.
            List sortedCircuits = CollectionsKt.sortedWith(circuits, new SortComparator(0));
            // removeAll runs before addAll, so each circuit appears once, at the front.
            exercises.removeAll(sortedCircuits);
            exercises.addAll(0, sortedCircuits);
        }
    }

    public final LiveData sessionLive() {
        return sessionLive;
    }

    public final LiveData stateLive() {
        return stateLive;
    }

    public final LiveData errorLive() {
        return errorLive;
    }

    public final LiveData completedLive() {
        return completedLive;
    }

    public final ArrayList<Exercise> sessionExercises() {
        return sessionExercises;
    }

    /** Loads the exercises of day [day] of week [week] into sessionLive. */
    public final void refreshRoutineSession(int week, int day) {
        // RefreshRoutineSession takes day before week, the reverse of this method's parameters.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new RefreshRoutineSession(this, day, week).run(continuation), 3);
    }

    /**
     * True only when the first session's getSessionState is 0. A null first session or any other
     * state gives false.
     */
    public final boolean isSessionPending() {
        RoutineSession routineSession = this.routineSession;
        if (routineSession == null
                || routineSession.getSessions() == null
                || routineSession.getSessions().isEmpty()) {
            return false;
        }
        RoutineSession routineSession2 = this.routineSession;
        if (routineSession2 != null) {
            List sessions = routineSession2.getSessions();
            if (sessions != null) {
                Session session = (Session) sessions.get(0);
                if (session != null && session.getSessionState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
