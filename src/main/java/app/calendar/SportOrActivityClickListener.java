/*
 * Handles a tap on an element row of ElementsAdapter. It keeps the adapter, the adapter position
 * and a type. On click it fetches the element at position - 1 from the adapter's lists as they are
 * at that moment, then passes it to the adapter's listener, as a sport for type 0 or as an
 * activity for any other type.
 */
package app.calendar;

import android.view.View;

import app.training.callbacks.ExerciseFilterCallbacks;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

import app.runtime.KotlinHelpers;

public final class SportOrActivityClickListener implements View.OnClickListener {
    public final int type;
    public final ElementsAdapter adapter;
    /**
     * Adapter position captured at bind time, header included, so it is at least 1 for element
     * rows.
     */
    public final int position;

    public SportOrActivityClickListener(ElementsAdapter elementsAdapter, int i, int i2) {
        this.type = i2;
        this.adapter = elementsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ElementsAdapter elementsAdapter = this.adapter;
        int i2 = this.position;
        // Row 0 is the filter header, so list items start at position 1
        switch (i) {
            case 0:
                KotlinHelpers.checkNotNullParameter(elementsAdapter, "this$0");
                ExerciseFilterCallbacks listener = elementsAdapter.listener;
                Object obj = elementsAdapter.elements.getActivitiesAndSports().getSports().get(i2 - 1);
                KotlinHelpers.checkNotNullExpressionValue(obj, "get(...)");
                listener.onSportSelected((Sport) obj);
                return;
            // Every type other than 0 lands here, not only 1.
            default:
                KotlinHelpers.checkNotNullParameter(elementsAdapter, "this$0");
                ExerciseFilterCallbacks listener2 = elementsAdapter.listener;
                Object obj2 = elementsAdapter.elements.getActivitiesAndSports().getActivities().get(i2 - 1);
                KotlinHelpers.checkNotNullExpressionValue(obj2, "get(...)");
                listener2.onActivitySelected((Activity) obj2);
                return;
        }
    }
}
