/*
 * Reads the cached exercise bank JSON from shared preferences, parses it, and returns the list
 * filtered by objective type. A missing entry, or a parse that yields null, falls back to an empty
 * list, so the filter always gets a list. The work is synchronous. The invoke method builds a
 * fresh instance for the completion and runs the body once.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList;
import data.exercisebank.ExercisesBankRepository;
import b9.ExercisesBankPreferences;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ExercisesBankLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ExercisesBankViewModel viewModel;

   public ExercisesBankLoader(ExercisesBankViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      ExercisesBankViewModel owner = this.viewModel;
      return new ExercisesBankLoader(owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ExercisesBankLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The preferences are reached through the view model's repository and its bank manager, and
      // the same preferences object supplies the key to read.
      ExercisesBankPreferences bankPreferences = this.viewModel.exercisesBankRepository.exercisesBankManager.preferences;
      String key = bankPreferences.key;
      String json = bankPreferences.sharedPreferences.getString(key, null);
      List exerciseBankData;
      // Parsing only runs when a string was stored: getString returns the null default for a
      // missing key, and the condition stops there.
      if (json == null || (exerciseBankData = ExercisesBankList.Companion.getExerciseBankData(json)) == null) {
         exerciseBankData = EmptyList.INSTANCE;
      }

      return ExercisesBankRepository.Companion.filterByObjectiveType(exerciseBankData);
   }
}
