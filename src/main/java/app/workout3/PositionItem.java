/*
 * WorkoutItem2 variant carrying an int position with no range check.
 */
package app.workout3;

public final class PositionItem extends WorkoutItem2 {
    public final int position;

    public PositionItem(int i) {
        this.position = i;
    }
}
