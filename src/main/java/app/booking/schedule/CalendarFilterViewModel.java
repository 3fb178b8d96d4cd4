/*
 * Tracks which groups and activities are selected for the calendar filter, as two maps from key to
 * Boolean. It publishes them as a CalendarTypesFilter on a state flow. Callers edit groupsSelected
 * and activitiesSelected, then call publishFilter. filterStateFlow is the same flow object as
 * filterState.
 */
package app.booking.schedule;

import app.session2.SettingsRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class CalendarFilterViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public HashMap groupsSelected;
    public HashMap activitiesSelected;
    public final MutableStateFlow filterState;
    public final MutableStateFlow filterStateFlow;

    public CalendarFilterViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.groupsSelected = new HashMap();
        this.activitiesSelected = new HashMap();
        // Mask 7 gives both maps fresh empty HashMaps and isEnabled false, so the start value
        // matches an empty selection.
        this.filterState = StateFlowKt.MutableStateFlow(new CalendarTypesFilter(null, null, 7));
        this.filterStateFlow = this.filterState;
    }

    /**
     * The published filter holds the same map instances as this view model, not copies, so later
     * edits to the maps are visible through it.
     */
    public final void publishFilter() {
        HashMap hashMap = this.groupsSelected;
        HashMap hashMap2 = this.activitiesSelected;
        // The filter is enabled as soon as any group or activity is selected
        boolean z = false;
        if (!hashMap.isEmpty()) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                // Every value is cast to Boolean, so each map value must be a non-null Boolean or
                // this line throws.
                if (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    z = true;
                    break;
                }
            }
        }
        // Activities are scanned only when no group is selected. With groups {a=false} and
        // activities {x=true}, the group scan finds nothing and this scan sets z to true.
        if (!z) {
            HashMap hashMap3 = this.activitiesSelected;
            if (!hashMap3.isEmpty()) {
                Iterator it = hashMap3.entrySet().iterator();
                while (it.hasNext()) {
                    if (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                        z = true;
                        break;
                    }
                }
            }
        }
        CalendarTypesFilter calendarTypesFilter = new CalendarTypesFilter(hashMap, hashMap2, z);
        this.filterState.setValue(calendarTypesFilter);
    }
}
