/*
 * Copies the values of an edited series onto the series with the same number in the view model's
 * current exercise, then returns that exercise. It first builds a WorkoutSeries from the
 * SeriesData fields. It then scans the exercise's series list for the first series with a matching
 * number and overwrites its volume, intensity and effort values and types. The id and number of
 * the existing series are left as they were.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.workout.ui2.SeriesData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import managers.EmptyStore;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SeriesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final SeriesData seriesData;

   public SeriesUpdate(WorkoutExerciseViewModel viewModel, SeriesData seriesData, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.seriesData = seriesData;
   }

   public final Continuation create(Object value, Continuation completion) {
      WorkoutExerciseViewModel owner = this.viewModel;
      SeriesData data = this.seriesData;
      return new SeriesUpdate(owner, data, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((SeriesUpdate)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      EmptyStore manager = this.viewModel.manager;
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      // The new series only carries the values across and is never added to the list.
      WorkoutSeries updated = new WorkoutSeries(this.seriesData.id, this.seriesData.numberSerie, this.seriesData.volumenValue, this.seriesData.volumenType, this.seriesData.intensityValue, this.seriesData.intensityType, this.seriesData.effortValue, this.seriesData.effortType);
      manager.getClass();
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      // A linear scan for the first series whose number equals the update's. If two series share a
      // number, only the first one is changed.
      Iterator iterator = exercise.getSeries().iterator();

      WorkoutSeries existing;
      do {
         if (!iterator.hasNext()) {
            // A number with no match throws, and the exercise is left unchanged. For example,
            // updating series 4 of an exercise with three series fails here.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }

         existing = (WorkoutSeries)iterator.next();
      } while(existing.getNumberSerie() != updated.getNumberSerie());

      // The fields are written onto the existing object one by one, so other references to that
      // series see the new values.
      existing.setVolumenValue(updated.getVolumenValue());
      existing.setVolumenType(updated.getVolumenType());
      existing.setIntensityValue(updated.getIntensityValue());
      existing.setIntensityType(updated.getIntensityType());
      existing.setEffortValue(updated.getEffortValue());
      existing.setEffortType(updated.getEffortType());
      return exercise;
   }
}
