/*
 * Kinds of ActionClickListener whose owners and payloads are classes not in the build (the diet's intake
 * rows, the shop's filters and the training screens' execution selector),
 * moved here word for word from ActionClickListener.kt with the imports; each goes back there when its
 * classes compile.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import app.binding.EditSerieBinding
import app.common.DateFormatter
import app.compat.getColorCompat
import app.compat.getDrawableCompat
import app.format.NumberFormatter
import app.shop.binding.ShopSubFilterBinding
import app.shop.category.ShopCategoryFragment
import app.shop.filter.ShopFilterAction
import app.shop.filter.ShopFilterView
import app.trainingsession.ui.ExerciseInfoHolder
import app.training.callbacks.ExtendedSerieEditCallbacks
import app.training.editserie.EditParameterType
import app.training.editserie.EditSerieArgs
import app.training.editserie.EditSerieDateListener
import app.training.editserie.EditSerieParameter
import app.training.editserie.EditSerieTimeListener
import app.training.listeners.ExecutionSelectorListener
import app.training.views.DurationDialog
import app.training.views.DurationDialogConfig
import app.training.views.SingleSelectorDialog
import app.util.roundMeters
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.diet.ui.fragments.DietFragment
import diary.component.EditTextWatcher
import java.util.Calendar
import java.util.Locale

/**
 * One click listener serves three unrelated rows, chosen by type: 0 for a diet intake's
 * observation icon, 1 for a shop sub-filter check box, and any other value for the execution-type
 * selector of extended serie info. owner and arg1 to arg3 are untyped, and each branch casts them
 * to the classes it expects. A caller must therefore pass them in the order that branch reads
 * them, or the click fails with a ClassCastException.
 */
class ActionClickListenerKinds(
        private val owner: Any?,
        private val arg1: Any?,
        private val arg2: Any?,
        private val arg3: Any?,
        private val type: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                // Intake observation icon
                0 -> {
                    val intake = owner as Intake
                    val listener = arg1 as IntakeListener
                    val holder = arg2 as IntakeViewHolder
                    val dietIntakeType = arg3 as String
                    // Nothing happens when the intake has no observation. Otherwise the dialog
                    // title is the observation title followed by the meal name in lower case, e.g.
                    // dietIntakeType "Lunch" ends the title with "lunch". The listener must be a
                    // DietFragment, which shows the dialog.
                    intake.observation?.let { observation ->
                        val observationTitle =
                            holder.itemView.context.getString(R.string.observation_title_param)
                        val mealNameLowerCase = dietIntakeType.lowercase(Locale.getDefault())
                        val textObservationTitle = "$observationTitle $mealNameLowerCase"
                        (listener as DietFragment).showInfoDialog(textObservationTitle, observation)
                    }
                }
                // Shop sub filter check box
                1 -> {
                    (owner as ShopSubFilterBinding).subFilterCheckBox.let { subFilterCheckBox ->
                        (arg2 as ShopFilterView).apply {
                            (arg3 as ShopCategoryItemDto).let { parentFilter ->
                                if (subFilterCheckBox.isChecked) {
                                    (arg1 as ShopCategoryItemDto).let {
                                        // Checking a sub-filter also checks the box of each of its
                                        // children, looked up by id in checkBoxesById. A child
                                        // with no box there is skipped, as is a filter with null
                                        // children.
                                        it.children?.forEach { subFilter ->
                                            checkBoxesById[subFilter.id]?.isChecked = true
                                        }
                                        // The filter is stored under arg1 with the label "parent /
                                        // sub", e.g. "Shoes / Running". A missing name becomes
                                        // empty, so a nameless parent gives " / Running".
                                        val mainFilterName = parentFilter.name.orEmpty()
                                        val subFilterName = it.name.orEmpty()
                                        "$mainFilterName / $subFilterName"
                                    }.let { filterName ->
                                        callbacks.apply {
                                            (this as ShopCategoryFragment).apply {
                                                selectedFilters.put(
                                                    arg1 as ShopCategoryItemDto,
                                                    filterName
                                                )
                                                // The apply button follows whether any filter is
                                                // selected, so right after the put it is enabled.
                                                binding.applyFilterButton.isEnabled = selectedFilters.isNotEmpty()
                                            }
                                        }
                                    }
                                    // When this is the only checked box in checkBoxes, the all box
                                    // is checked as well.
                                    if (checkBoxes.values.filter { it.isChecked }.size == 1) {
                                        binding.allCheckbox.isChecked = true
                                    }
                                } else {
                                    (arg1 as ShopCategoryItemDto).children?.forEach { subFilter ->
                                        checkBoxesById[subFilter.id]?.isChecked = false
                                    }
                                    // Unchecking reverses the checked branch: the children are
                                    // unchecked and the fragment drops arg1 from its selected
                                    // filters. The all box is cleared when isAllSelected() reports
                                    // true.
                                    callbacks.apply {
                                        (this as ShopCategoryFragment).apply {
                                            removeFilter(arg1 as ShopCategoryItemDto)
                                        }
                                    }
                                    if (isAllSelected()) {
                                        binding.allCheckbox.isChecked = false
                                    }
                                }
                                // Both branches end by telling the view that the parent filter's
                                // sub-filters changed.
                                notifyFilterChanged(
                                    parentFilter,
                                    null,
                                    ShopFilterAction.UPDATE_SUBFILTER
                                )
                            }
                        }
                    }
                }
                // Extended serie info: execution type selector
                else -> {
                    (owner as ExerciseInfoHolder).apply {
                        // Any type other than 0 and 1 lands here. arg1 is the fragment manager
                        // that shows the dialog, arg2 holds the executions offered, and arg3 holds
                        // the callbacks that hear the choice.
                        val fragmentManager = arg1 as FragmentManager
                        val executions = arg2 as Array<Execution>
                        val actions = arg3 as ExtendedSerieEditCallbacks
                        // The dialog lists the execution names in array order, and
                        // ExecutionSelectorListener receives that same array together with the
                        // holder, the callbacks and the dialog.
                        val items = executions.map { it.name }
                        val title = itemView.context.getString(R.string.extendedSerieInfoPopupExerciseTypeTitle)
                        val dialog = SingleSelectorDialog.newInstance(
                            selectorType,
                            title,
                            ArrayList(items)
                        )
                        dialog.selectionListener = ExecutionSelectorListener(executions, this, actions, dialog, 2)
                        dialog.show(
                            fragmentManager,
                            "TAG_SINGLE_SELECTOR_ACTIVITY"
                        )
                    }
                }
            }
        }
    }
