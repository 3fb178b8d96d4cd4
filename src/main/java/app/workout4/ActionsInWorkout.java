/*
 * Holds one workout action paired with a list of items, with value-style equality, hashing and
 * text form. Equality compares the action by reference and the items by list equality. The hash
 * combines the same two parts, so equal instances hash alike.
 */
package app.workout4;

import app.workout3.WorkoutAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionsInWorkout {
   public final WorkoutAction action;
   public final List items;

   public ActionsInWorkout(WorkoutAction action, List items) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(items, "items");
      this.action = action;
      this.items = items;
   }

   /**
    * Builds a new instance that holds the same action and list references as the source. The list
    * itself is not duplicated, so changes to it show through both instances.
    */
   public static ActionsInWorkout copy(ActionsInWorkout source) {
      WorkoutAction action = source.action;
      Intrinsics.checkNotNullParameter(action, "action");
      List items = source.items;
      Intrinsics.checkNotNullParameter(items, "items");
      return new ActionsInWorkout(action, items);
   }

   public String toString() {
      return "ActionsInWorkout(action=" + this.action + ", items=" + this.items + ")";
   }

   public int hashCode() {
      int hash = this.action.hashCode();
      return hash * 31 + this.items.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionsInWorkout)) {
         return false;
      } else {
         ActionsInWorkout that = (ActionsInWorkout)other;
         // This is a reference comparison, so two distinct action objects make the instances
         // unequal even when those objects would compare equal.
         if (this.action != that.action) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, that.items);
         }
      }
   }
}
