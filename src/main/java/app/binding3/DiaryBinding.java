package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.ExerciseItemBinding;

import com.zalnerix.training.R;

/**
 * A view binding shared by several row layouts; [type] tells which one: 0, a circuit exercise
 * (its label and the exercise row it includes as [content]); 1, a routine session (its label, its
 * icon as [content] and its card).
 */
public final class DiaryBinding implements ViewBinding {
    public final int type;
    public final View root;
    public final Object content;
    public final Object cardView;
    public final Object sessionLabel;

    private DiaryBinding(int type, View root, Object content, Object cardView, Object sessionLabel) {
        this.type = type;
        this.root = root;
        this.content = content;
        this.cardView = cardView;
        this.sessionLabel = sessionLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A circuit exercise row. */
    public static DiaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_circuit_exercise, parent, false);
        ExerciseItemBinding content = ExerciseItemBinding.inflate(inflater, (ViewGroup) root, true);
        return new DiaryBinding(0, root, content, null, root.findViewById(R.id.circuitLabel));
    }

    /** A routine session row. */
    public static DiaryBinding inflateSession(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_routine_session, parent, false);
        return new DiaryBinding(1, root, root.findViewById(R.id.sessionIcon), root.findViewById(R.id.sessionCard), root.findViewById(R.id.sessionLabel));
    }
}
