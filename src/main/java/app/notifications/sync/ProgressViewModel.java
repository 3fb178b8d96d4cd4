/*
 * Keeps the state of a grouped list screen as observable flows and turns a map of group keys to
 * entry sets into one display list. Each public flow field refers to the same object as its
 * mutable counterpart, so a value set through either one reaches every collector. The constructor
 * starts from an all-default ScreenState and then switches it to loading. flatten reads
 * groupedNotifications, which must hold String keys and HashSet values by the time it is called.
 */
package app.notifications.sync;

import androidx.lifecycle.ViewModel;

import app.compose.ui.ShowMode;
import app.session2.SettingsRepository;
import app.sort.SortComparator;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import daldalia.DaldaLiaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProgressViewModel extends ViewModel {
    public final MutableStateFlow expanded;
    public final HashMap groupedNotifications;
    public final MutableStateFlow mutableExpanded;
    public final MutableStateFlow mutableShowMode;
    public final MutableStateFlow mutableUiState;
    public final DaldaLiaRepository daldaLiaRepository;
    /**
     * Starts at 0, as an int field with no initializer.
     */
    public int pageIndex;
    public final int pageSize;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow showMode;
    public final MutableStateFlow uiState;

    public ProgressViewModel(SettingsRepository settingsRepository, DaldaLiaRepository daldaLiaRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(daldaLiaRepository, "daldaLiaRepository");
        this.settingsRepository = settingsRepository;
        this.daldaLiaRepository = daldaLiaRepository;
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced: loading false, a new empty
        // list and showError false.
        this.mutableUiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ScreenState(false, (ArrayList) null, false, 7));
        this.uiState = this.mutableUiState;
        this.mutableShowMode = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ShowMode.SHOW_MORE);
        this.showMode = this.mutableShowMode;
        this.mutableExpanded = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.expanded = this.mutableExpanded;
        this.groupedNotifications = new HashMap();
        this.pageSize = 50;
        // Mask 6 keeps the passed loading value true and only defaults data and showError.
        this.uiState.setValue(new ScreenState(true, (ArrayList) null, false, 6));
    }

    // Flat list of the sorted group keys, each followed by its sorted entries.
    public final ArrayList flatten() {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.groupedNotifications;
        Set keySet = hashMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        // Keys are ordered with one comparator and each group's entries with another; a map of two
        // keys holding one and two entries gives a five-element list, with each key directly
        // before its entries.
        for (String str : (List<String>) CollectionsKt.sortedWith((Iterable) keySet, new SortComparator(25))) {
            arrayList.add(str);
            HashSet hashSet = (HashSet) hashMap.get(str);
            // A key mapped to null still appears, with no entries after it.
            if (hashSet != null) {
                arrayList.addAll(CollectionsKt.sortedWith(hashSet, new SortComparator(26)));
            }
        }
        return arrayList;
    }
}
