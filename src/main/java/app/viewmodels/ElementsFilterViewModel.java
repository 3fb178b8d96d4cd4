/*
 * Filters cached exercise lists, and cached activity and sport lists, for an add-or-replace picker
 * and publishes the outcome through filteredLive. applyExerciseFilter and loadActivitiesAndSports
 * decide whether the data must first be fetched by a coroutine or can be filtered at once from
 * exercisesFilterList or activitiesAndSports. Every filter writes its result into the one shared
 * elementsToAddOrReplace object and posts that same object, so observers receive the same instance
 * with replaced contents. When the needed cache is null, a null is posted instead.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.common.AppHelpersKt;
import app.common.ExerciseObjectiveTypes;
import app.common.SingleLiveEvent;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import app.repository.AddOrReplaceExerciseRepository;
import app.runtime.KotlinHelpers;
import androidx.lifecycle.ViewModelKt;
import app.session2.SettingsRepository;
import app.text.StringUtils;

public final class ElementsFilterViewModel extends ViewModel {

    /**
     * Receives elementsToAddOrReplace after each filter, or null when the needed data is not
     * cached. setValue is used, so the filter methods must run on the main thread.
     */
    public final SingleLiveEvent filteredLive;
    public final SingleLiveEvent activitiesLive;
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepo;
    public final SettingsRepository settingsRepo;
    /**
     * Cache for filterExercises; while it is null, every call posts null.
     */
    public ExercisesObjectiveFilterList exercisesFilterList;
    /**
     * Cache for filterActivitiesAndSports; once it is set, loadActivitiesAndSports filters it
     * locally instead of launching a fetch.
     */
    public GetActivitiesAndSportsCenter activitiesAndSports;
    /**
     * Compared with filterId in applyExerciseFilter, where only a null or different value starts a
     * new fetch.
     */
    public Integer muscleGroupId;

    public ElementsFilterViewModel(ElementsToAddOrReplace elementsToAddOrReplace,
                                   AddOrReplaceExerciseRepository addOrReplaceExerciseRepository,
                                   SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        KotlinHelpers.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.addOrReplaceExerciseRepo = addOrReplaceExerciseRepository;
        this.settingsRepo = settingsRepository;
        this.filteredLive = new SingleLiveEvent();
        this.activitiesLive = new SingleLiveEvent();
    }

    /**
     * Picks one of four cases from groupId, where -1 means no group, and searchText, where null or
     * empty means no text. With a group and text, it keeps items of that group whose title or
     * group muscle name contains the text. With a group alone, it keeps every item of the group.
     * With text alone, it applies the text test to every item. With neither, it passes the cached
     * list itself on. For example, groupId 4 with empty text keeps only items whose
     * getIdGroupMuscle is 4.
     */
    public final void filterExercises(int groupId, String searchText) {
        ArrayList list = this.exercisesFilterList;
        Unit unit;
        if (list != null) {
            ArrayList result;
            // The group check runs first, so items of other groups never reach the text test. The
            // query goes through removeAccents again for every item.
            if (groupId != -1 && searchText != null && searchText.length() != 0) {
                ArrayList filtered = new ArrayList();
                for (Object element : list) {
                    ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) element;
                    if (item.getIdGroupMuscle() == groupId) {
                        String title = AppHelpersKt.removeAccents(item.getTitle());
                        String query = AppHelpersKt.removeAccents(searchText);
                        if (StringUtils.contains(title, query, true)
                                || StringUtils.contains(AppHelpersKt.removeAccents(item.getGroupMuscle()), query, true)) {
                            filtered.add(item);
                        }
                    }
                }
                result = filtered;
            } else {
                // Reached with no group or no text. The group-only and text-only steps each narrow
                // list in turn, and at most one of them can run because they need opposite groupId
                // values.
                if (groupId != -1) {
                    if (searchText == null || searchText.length() == 0) {
                        ArrayList filtered = new ArrayList();
                        for (Object element : list) {
                            ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) element;
                            if (item.getIdGroupMuscle() == groupId) filtered.add(item);
                        }
                        list = filtered;
                    }
                }
                if (groupId == -1 && searchText != null && searchText.length() != 0) {
                    ArrayList filtered = new ArrayList();
                    for (Object element : list) {
                        ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem) element;
                        String title = AppHelpersKt.removeAccents(item.getTitle());
                        String query = AppHelpersKt.removeAccents(searchText);
                        if (StringUtils.contains(title, query, true)
                                || StringUtils.contains(AppHelpersKt.removeAccents(item.getGroupMuscle()), query, true)) {
                            filtered.add(item);
                        }
                    }
                    list = filtered;
                }
                // With groupId -1 and no text, this is exercisesFilterList itself, not a new list,
                // so replaceExerciseList receives the cache.
                result = list;
            }
            ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
            elements.replaceExerciseList(result);
            this.filteredLive.setValue(elements);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when the cache was null, and that becomes a null post.
        if (unit == null) {
            this.filteredLive.setValue(null);
        }
    }

    /**
     * Chooses lists by selectedId and filter. With -1, activities and sports are both replaced,
     * filtered by name when filter is non-empty and taken whole otherwise. With 13, only the
     * sports are replaced, and with any other id only the activities are. The list that is not
     * replaced keeps whatever elementsToAddOrReplace held before. For example, selectedId 13 with
     * an empty filter replaces the sports with every cached sport and leaves the activities
     * untouched.
     */
    public final void filterActivitiesAndSports(int selectedId, String filter) {
        GetActivitiesAndSportsCenter data = this.activitiesAndSports;
        Unit unit;
        if (data != null) {
            ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
            if (selectedId == -1 && filter != null && filter.length() != 0) {
                ArrayList activities = new ArrayList();
                ArrayList srcActivities = data.getActivities();
                ArrayList filteredActivities = new ArrayList();
                for (Object element : srcActivities) {
                    Activity item = (Activity) element;
                    // A name matches when it contains the filter after both pass through
                    // removeAccents.
                    if (StringUtils.contains(AppHelpersKt.removeAccents(item.getName()), AppHelpersKt.removeAccents(filter), true)) {
                        filteredActivities.add(item);
                    }
                }
                CollectionsKt.addAll(activities, filteredActivities.toArray(new Activity[0]));
                elements.replaceActivities(activities);
                ArrayList sports = new ArrayList();
                ArrayList srcSports = data.getSports();
                ArrayList filteredSports = new ArrayList();
                for (Object element : srcSports) {
                    Sport item = (Sport) element;
                    if (StringUtils.contains(AppHelpersKt.removeAccents(item.getName()), AppHelpersKt.removeAccents(filter), true)) {
                        filteredSports.add(item);
                    }
                }
                CollectionsKt.addAll(sports, filteredSports.toArray(new Sport[0]));
                elements.replaceSports(sports);
                this.filteredLive.setValue(elements);
            } else if (selectedId == -1 && (filter == null || filter.length() == 0)) {
                ArrayList activities = new ArrayList();
                // New lists are built from the cached ones, so replaceActivities and replaceSports
                // do not receive data's own lists in this branch.
                activities.addAll(data.getActivities());
                elements.replaceActivities(activities);
                ArrayList sports = new ArrayList();
                sports.addAll(data.getSports());
                elements.replaceSports(sports);
                this.filteredLive.setValue(elements);
            } else {
                EnumEntries<ExerciseObjectiveTypes> exerciseType = ExerciseObjectiveTypes.getEntries();
                // Any selectedId other than -1 and 13 falls to the activities branch below.
                if (selectedId == 13) {
                    ArrayList sports = new ArrayList();
                    ArrayList srcSports;
                    if (filter != null && filter.length() != 0) {
                        ArrayList allSports = data.getSports();
                        ArrayList filteredSports = new ArrayList();
                        for (Object element : allSports) {
                            Sport item = (Sport) element;
                            if (StringUtils.contains(AppHelpersKt.removeAccents(item.getName()), AppHelpersKt.removeAccents(filter), true)) {
                                filteredSports.add(item);
                            }
                        }
                        srcSports = filteredSports;
                    } else {
                        srcSports = data.getSports();
                    }
                    // Sports always go into a new list, filtered or not, unlike the exercise path
                    // where the cache itself can be passed on.
                    sports.addAll(srcSports);
                    elements.replaceSports(sports);
                    this.filteredLive.setValue(elements);
                } else {
                    ArrayList activities = new ArrayList();
                    ArrayList srcActivities;
                    if (filter != null && filter.length() != 0) {
                        ArrayList allActivities = data.getActivities();
                        ArrayList filteredActivities = new ArrayList();
                        for (Object element : allActivities) {
                            Activity item = (Activity) element;
                            if (StringUtils.contains(AppHelpersKt.removeAccents(item.getName()), AppHelpersKt.removeAccents(filter), true)) {
                                filteredActivities.add(item);
                            }
                        }
                        srcActivities = filteredActivities;
                    } else {
                        srcActivities = data.getActivities();
                    }
                    activities.addAll(srcActivities);
                    elements.replaceActivities(activities);
                    this.filteredLive.setValue(elements);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.filteredLive.setValue(null);
        }
    }

    /**
     * While activitiesAndSports is null, launches FetchActivitiesAndSportsCenter with the same
     * selectedId and filter. Once the cache is set, it filters synchronously on the caller's
     * thread.
     */
    public final void loadActivitiesAndSports(int selectedId, String filter) {
        if (this.activitiesAndSports == null) {
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchActivitiesAndSportsCenter(this, selectedId, filter, null), 3);
        } else {
            filterActivitiesAndSports(selectedId, filter);
        }
    }

    /**
     * filterId decides whether a fetch is needed, and groupId only narrows the result. For
     * example, with muscleGroupId 2, applyExerciseFilter(2, 5, "row") filters the cache locally,
     * while applyExerciseFilter(3, 5, "row") launches FetchObjectiveFilterList with all three
     * arguments.
     */
    public final void applyExerciseFilter(int filterId, int groupId, String searchText) {
        Integer currentId = this.muscleGroupId;
        // currentId is unboxed only after the null check, so a null muscleGroupId cannot throw
        // here.
        if (currentId == null || filterId != currentId) {
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchObjectiveFilterList(this, filterId, groupId, searchText, null), 3);
        } else {
            filterExercises(groupId, searchText);
        }
    }
}
