/*
 * Holds the UI state for picking an exercise to add or replace: the exercise list, a loading flag,
 * an optional workout type id and a no-data error flag. The constructor takes a bit mask that
 * swaps chosen arguments for defaults. The equals, hashCode and toString methods cover all four
 * fields.
 */
package app.workout4;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.List;

public final class AddOrReplaceExerciseState {
   public final List exerciseList;
   public final boolean loading;
   public final Integer currentIdTypeWorkout;
   public final boolean errorNotData;

   /**
    * Each set bit in defaults replaces one argument: 1 empties the list, 2 clears loading, 4 nulls
    * the id and 8 clears the error flag. For example, mask 7 keeps only the errorNotData that was
    * passed in.
    */
   public AddOrReplaceExerciseState(List exerciseList, boolean loading, Integer currentIdTypeWorkout, boolean errorNotData, int defaults) {
      if ((defaults & 1) != 0) {
         exerciseList = EmptyList.INSTANCE;
      }

      // The null check runs after the default is applied. A null list is accepted when bit 1 is
      // set and throws when it is not.
      Intrinsics.checkNotNullParameter(exerciseList, "exerciseList");
      if ((defaults & 2) != 0) {
         loading = false;
      }

      if ((defaults & 4) != 0) {
         currentIdTypeWorkout = null;
      }

      if ((defaults & 8) != 0) {
         errorNotData = false;
      }

      this.exerciseList = exerciseList;
      this.loading = loading;
      this.currentIdTypeWorkout = currentIdTypeWorkout;
      this.errorNotData = errorNotData;
   }

   public int hashCode() {
      int hash = this.exerciseList.hashCode() * 31;
      int withLoading = NavArgsHelpers.hashBoolean(this.loading, hash, 31);
      Integer currentId = this.currentIdTypeWorkout;
      // A null id adds 0 to the hash, and an equal id adds the same amount, which keeps hashing
      // consistent with equals, where the id is compared with null-safe equality.
      int withId = (withLoading + (currentId == null ? 0 : currentId.hashCode())) * 31;
      return Boolean.hashCode(this.errorNotData) + withId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddOrReplaceExerciseState)) {
         return false;
      } else {
         AddOrReplaceExerciseState that = (AddOrReplaceExerciseState)other;
         if (!Intrinsics.areEqual(this.exerciseList, that.exerciseList)) {
            return false;
         } else if (this.loading != that.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentIdTypeWorkout, that.currentIdTypeWorkout)) {
            return false;
         } else {
            return this.errorNotData == that.errorNotData;
         }
      }
   }

   public String toString() {
      return "AddOrReplaceExerciseState(exerciseList=" + this.exerciseList + ", loading=" + this.loading + ", currentIdTypeWorkout=" + this.currentIdTypeWorkout + ", errorNotData=" + this.errorNotData + ")";
   }
}
