/*
 * Builds exercise UI pieces: two confirmation dialogs, a one-line text summary of an exercise, and
 * a themed popup menu. Each dialog fills a ResultData with strings, button type and level,
 * attaches it to a new ResultDialogFragment and shows it under a fixed tag. The summary picks its
 * parts by idTypeWorkout and joins them with appendSeparated, which puts " | " only between parts.
 * The menu adds inset icons and, according to access, enables, disables or recolours its swap and
 * save-as-template items before showing.
 */
package app.training.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.common.AppHelpersKt.formatSeconds
import app.training.callbacks.ExerciseDetailCallbacks
import app.training.views.ResultDialogFragment
import app.training.views.ResultOptionListener
import app.training.views.PollItemCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import formatting.NumberFormatter
import com.zalnerix.training.R

internal object ExerciseDialogs {

    @JvmStatic
    fun showDeleteExerciseDialog(
        context: Context,
        fragmentManager: FragmentManager,
        listener: PollItemCallback,
    ) {
        val data = ResultData()
        data.title = context.getString(R.string.blocking_error_title)
        data.subtitle = context.getString(R.string.delete_exercise_dialog_title)
        data.text1 = context.getString(R.string.delete_exercise_dialog_text)
        data.type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        data.textButton1 = context.getString(R.string.delete_exercise_dialog_positive_button)
        data.textButton2 = context.getString(R.string.delete_exercise_dialog_negative_button)
        data.level = LevelResultScreen.WARNING
        // Only listener1 is assigned, so the callback is attached to the first button of this
        // two-button warning.
        data.listener1 = listener
        val dialog = ResultDialogFragment()
        dialog.resultData = data
        // The fixed tag lets the fragment manager find this dialog later by name.
        dialog.show(fragmentManager, "DELETE_EXERCISE_DIALOG")
    }

    @JvmStatic
    fun showCancelExerciseDialog(
        context: Context,
        fragmentManager: FragmentManager,
        listener: ResultOptionListener,
    ) {
        val data = ResultData()
        data.title = context.getString(R.string.core_title_warning_alert)
        data.subtitle = context.getString(R.string.training_exercise_cancel_dialog_subtitle)
        data.type = TypeResultScreen.TRIPLE_BUTTON_TEXT
        data.text1 = context.getString(R.string.common_cancel_changes)
        data.textButton1 = context.getString(R.string.core_save)
        data.textButton2 = context.getString(R.string.common_discard)
        data.textButton3 = context.getString(R.string.core_cancel)
        data.level = LevelResultScreen.ERROR
        // This three-button dialog reports the chosen option through listenerOption rather than
        // listener1.
        data.listenerOption = listener
        val dialog = ResultDialogFragment()
        dialog.resultData = data
        dialog.show(fragmentManager, "CANCEL_EXERCISE_DIALOG")
    }

    @JvmStatic
    fun buildExerciseSummary(
        context: Context,
        exercise: Exercise,
        regionalConfig: RegionalConfigurationDataSettings,
    ): String {
        // idTypeWorkout selects the parts: 6 gives series, duration and distance; 5 and 7 give
        // series and repetitions; any other value gives duration only. Each part is skipped when
        // its value is zero or empty, so the result can be an empty string.
        return when (exercise.idTypeWorkout) {
            6 -> buildString {
                // Series count is left out for circuit exercises and when it is zero or below.
                if (!exercise.isCircuit && exercise.numberSerie > 0) {
                    appendSeparated(context.getString(R.string.numberSerieString, exercise.numberSerie.toString()))
                }
                if (exercise.timeDuration > 0) {
                    appendSeparated("${context.getString(R.string.timeDuration)} ${formatSeconds(exercise.timeDuration)}")
                }
                // With centimetersText "cm" the distance is printed unchanged; otherwise it is
                // divided by 1000 and multiplied by 0.621371, so 5000 becomes 3.106855 and,
                // rounded to two places, 3.11, printed with metersText.
                if (exercise.distance > 0) {
                    appendSeparated(
                        if (regionalConfig.centimetersText == "cm") {
                            "${context.getString(R.string.distance)} ${String.format("%s ${regionalConfig.metersText}", exercise.distance)}"
                        } else {
                            // metres to miles, rounded to two decimals
                            val mile = NumberFormatter.round(exercise.distance.toDouble() / 1000 * 0.621371, 2)
                            "${context.getString(R.string.distance)} ${String.format("%s ${regionalConfig.metersText}", mile)}"
                        }
                    )
                }
            }

            5, 7 -> buildString {
                if (!exercise.isCircuit && exercise.numberSerie > 0) {
                    appendSeparated(context.getString(R.string.numberSerieString, exercise.numberSerie.toString()))
                }
                // numberRepetition is text, so null, empty and "0" are all treated as no
                // repetitions.
                if (!exercise.numberRepetition.isNullOrEmpty() && exercise.numberRepetition != "0") {
                    appendSeparated(context.getString(R.string.numberRepetitionString, exercise.numberRepetition))
                }
            }

            else -> buildString {
                if (exercise.timeDuration > 0) {
                    appendSeparated("${context.getString(R.string.timeDuration)} ${formatSeconds(exercise.timeDuration)}")
                }
            }
        }
    }

    @JvmStatic
    fun showExerciseMenu(
        view: View,
        callbacks: ExerciseDetailCallbacks,
        exercise: Exercise,
        accessLevelValue: Int,
        hasFullAccess: Boolean,
    ) {
        val context = view.context
        // The theme wrapper applies ExerciseMenuStyle to the popup without changing the view's own
        // context.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.ExerciseMenuStyle)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_exercise_detail, popupMenu.menu)
        // The click listener receives the same exercise and hasFullAccess that this menu is styled
        // for.
        popupMenu.setOnMenuItemClickListener(ExerciseMenuListener(callbacks, exercise, hasFullAccess))
        // The check guards the cast; setOptionalIconsVisible is what makes the inflated item icons
        // appear in the popup.
        if (popupMenu.menu is MenuBuilder) {
            val menu = popupMenu.menu as MenuBuilder
            menu.setOptionalIconsVisible(true)
            for (item in menu.visibleItems) {
                // 4 dp converted to pixels for the current density, e.g. 8 px at density 2.0.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    view.context.resources.displayMetrics,
                ).toInt()
                if (item.icon != null) {
                    val icon = item.icon
                    // Wrapping the icon adds that inset on its left and right sides only.
                    item.icon = InsetDrawable(icon, padding, 0, padding, 0)
                }
            }
        }
        // With full access, swap is enabled only when accessLevelValue is 2 or more; a value of 1
        // disables it and tints its icon with the disabled colour.
        if (hasFullAccess) {
            val swapExerciseMenuItem = popupMenu.menu.findItem(R.id.exercise_menu_swap_exercise)
            if (accessLevelValue < 2) {
                swapExerciseMenuItem.isEnabled = false
                swapExerciseMenuItem.icon?.setTint(
                    ContextCompat.getColor(view.context, R.color.color_menu_exercise_item_disable),
                )
            } else {
                swapExerciseMenuItem.isEnabled = true
                swapExerciseMenuItem.icon?.setTint(
                    ContextCompat.getColor(view.context, R.color.color_menu_exercise_icon),
                )
            }
        } else {
            // Without full access, neither item's isEnabled is changed; only its title and icon
            // are recoloured, so taps still reach the listener.
            val swapExerciseMenuItem = popupMenu.menu.findItem(R.id.exercise_menu_swap_exercise)
            val saveExerciseAsTemplateMenuItem = popupMenu.menu.findItem(R.id.exercise_menu_saveAsTemplate)

            val spannableStringSwapExercise = SpannableString(swapExerciseMenuItem.title)
            spannableStringSwapExercise.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_menu_exercise_item_disable)),
                0,
                swapExerciseMenuItem.title?.length ?: 0,
                0,
            )
            swapExerciseMenuItem.title = spannableStringSwapExercise
            swapExerciseMenuItem.icon?.setTint(
                ContextCompat.getColor(view.context, R.color.color_menu_exercise_item_disable),
            )

            val spannableStringSaveAsTemplate = SpannableString(saveExerciseAsTemplateMenuItem.title)
            spannableStringSaveAsTemplate.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_menu_exercise_item_disable)),
                0,
                saveExerciseAsTemplateMenuItem.title?.length ?: 0,
                0,
            )
            saveExerciseAsTemplateMenuItem.title = spannableStringSaveAsTemplate
            saveExerciseAsTemplateMenuItem.icon?.setTint(
                ContextCompat.getColor(view.context, R.color.color_menu_exercise_item_disable),
            )
        }
        // Shown last so every icon, enable state and colour change is already applied.
        popupMenu.show()
    }

    /**
     * Used inside the buildString blocks above: the first part is appended as is, and each later
     * part gets a " | " prefix.
     */
    fun StringBuilder.appendSeparated(value: String) {
        if (isEmpty()) append(value) else append(" | $value")
    }

}
