/*
 * Holds four view bindings for the diet feature: a host that only keeps its root, the day's
 * screen, the terms screen and the form a diet is generated from. Each class looks up its views
 * once from an inflated root, so a missing id fails during construction. The day's binding nests a
 * Nutrition binding for the summary subtree. Most colour properties store their value and paint it
 * at once onto the views they name, and the day's two state flags switch visibilities when set.
 */
package databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.calendaritem.CalendarWeekSelector
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.diet.R
import common.HeaderDoubleTextContainer

/** View binding of the diet screen's host: its navigation host. */
class DietActivityBinding(val root: View) {
    /**
     * Looks up no views; it inflates diet_activity without a parent and keeps the root for the
     * caller to attach.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = DietActivityBinding(inflater.inflate(R.layout.diet_activity, null, false))
    }
}

/** View binding of the diet of a day: the week, the nutrition summary and the intakes. */
class DietFragmentBinding(val root: View) {
    val toolbarDietHome: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.diet_toolbar)!!
    val calendarWeekSelector: CalendarWeekSelector = root.findViewById<CalendarWeekSelector>(R.id.diet_week_selector)!!
    val tabMenuDiet: TabLayout = root.findViewById<TabLayout>(R.id.diet_tabs)!!
    val rvIntakeList: RecyclerView = root.findViewById<RecyclerView>(R.id.diet_intakes)!!
    /**
     * The summary's views are searched inside the diet_nutrition view, not the whole root, so the
     * Nutrition ids only need to exist in that subtree.
     */
    val containerNutritionRequiredDiet = Nutrition(root.findViewById<View>(R.id.diet_nutrition)!!)
    var primaryColor: Int = 0
        set(value) {
            field = value
            // One value drives both the toolbar background and the selected tab's indicator, so
            // after a set the two match.
            toolbarDietHome.setBackgroundColor(value)
            tabMenuDiet.setSelectedTabIndicatorColor(value)
        }
    var tintColor: Int = 0
    /** No diet for the day: the empty text shows instead of the summary. */
    var isEmptyState: Boolean = false
        set(value) {
            field = value
            // The empty view is looked up on every set instead of being cached. A layout without
            // diet_empty therefore fails only when this flag is set.
            root.findViewById<View>(R.id.diet_empty)!!.visibility = if (value) View.VISIBLE else View.GONE
            // The two views are kept opposite. For example, true shows the empty text and removes
            // the summary from layout with GONE, and false does the reverse.
            containerNutritionRequiredDiet.root.visibility = if (value) View.GONE else View.VISIBLE
        }
    /** The day could not be loaded: the reload text shows. */
    var isReloadData: Boolean = false
        set(value) {
            field = value
            // This flag changes only the reload view and is independent of isEmptyState. If both
            // are true, the reload and empty texts are visible at once.
            root.findViewById<View>(R.id.diet_reload)!!.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Binds the nutrition summary: consumed and total kcal texts, a kcal progress bar and the
     * three macro texts, all found under the view it is given.
     */
    class Nutrition(val root: View) {
        val txtKcalsCompleted: TextView = root.findViewById<TextView>(R.id.diet_kcals_completed)!!
        val txtKcalsTotal: TextView = root.findViewById<TextView>(R.id.diet_kcals_total)!!
        val pbTotalConsumedKcals: ProgressBar = root.findViewById<ProgressBar>(R.id.diet_kcals_progress)!!
        val txtProteins: TextView = root.findViewById<TextView>(R.id.diet_proteins)!!
        val txtHydrates: TextView = root.findViewById<TextView>(R.id.diet_hydrates)!!
        val txtFats: TextView = root.findViewById<TextView>(R.id.diet_fats)!!
        var tintColor: Int = 0
            set(value) {
                field = value
                // Tints the bar's determinate progress drawable, not its indeterminate one. The
                // initial 0 is never applied, so the bar keeps its layout colour until the first
                // set.
                pbTotalConsumedKcals.progressTintList = ColorStateList.valueOf(value)
            }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = DietFragmentBinding(inflater.inflate(R.layout.diet_fragment, null, false))
    }
}

/** View binding of the diet terms: the text with its link and the accept and cancel buttons. */
class DietLopdBinding(val root: View) {
    val toolbarDietLopd: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.diet_lopd_toolbar)!!
    val toolbarContainerGeneric = HeaderDoubleTextContainer(root.findViewById<View>(R.id.diet_lopd_header)!!)
    val tvDietLopdText: TextView = root.findViewById<TextView>(R.id.diet_lopd_text)!!
    val cirBtnAccept: Button = root.findViewById<Button>(R.id.diet_lopd_accept)!!
    val cirBtnCancel: Button = root.findViewById<Button>(R.id.diet_lopd_cancel)!!
    var primaryColor: Int = 0
        set(value) {
            field = value
            // Only the accept button is themed; the cancel button keeps its layout styling.
            cirBtnAccept.backgroundTintList = ColorStateList.valueOf(value)
        }
    var tintColor: Int = 0
        set(value) {
            field = value
            // tintColor becomes the accept button's text colour, while primaryColor sets its
            // background.
            cirBtnAccept.setTextColor(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = DietLopdBinding(inflater.inflate(R.layout.diet_lopd, null, false))
    }
}

/** View binding of the form a new diet is generated from. */
class GenerateDietBinding(val root: View) {
    val toolbarDietGenerate: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.diet_generate_toolbar)!!
    val headerDietGenerate = HeaderDoubleTextContainer(root.findViewById<View>(R.id.diet_generate_header)!!)
    val progressDietGenerate: ProgressBar = root.findViewById<ProgressBar>(R.id.diet_generate_progress)!!
    val actvDietGenerateGender: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.diet_generate_gender)!!
    val tilDietGenerateBirthdate: TextInputLayout = root.findViewById<TextInputLayout>(R.id.diet_generate_birthdate_layout)!!
    val etDietGenerateBirthdate: EditText = root.findViewById<EditText>(R.id.diet_generate_birthdate)!!
    /**
     * Metric height uses one field. Imperial height uses the separate layout below, with its own
     * TextInputLayout and separate feet and inches fields.
     */
    val tilDietGenerateHeightInternacionalInformation: TextInputLayout = root.findViewById<TextInputLayout>(R.id.diet_generate_height_layout)!!
    val etDietGenerateHeightInternacionalInformation: EditText = root.findViewById<EditText>(R.id.diet_generate_height)!!
    val layoutDietGenerateHeightImperial: View = root.findViewById<View>(R.id.diet_generate_height_imperial)!!
    val tilDietGenerateHeightImperialInformation: TextInputLayout = root.findViewById<TextInputLayout>(R.id.diet_generate_height_imperial_layout)!!
    val etDietGenerateHeightFeetInformation: EditText = root.findViewById<EditText>(R.id.diet_generate_height_feet)!!
    val etDietGenerateHeightInchesInformation: EditText = root.findViewById<EditText>(R.id.diet_generate_height_inches)!!
    val tilDietGenerateWeight: TextInputLayout = root.findViewById<TextInputLayout>(R.id.diet_generate_weight_layout)!!
    val etDietGenerateWeight: EditText = root.findViewById<EditText>(R.id.diet_generate_weight)!!
    val actvDietGenerateActivityLevel: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.diet_generate_activity_level)!!
    val actvDietGenerateFitnessGoal: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.diet_generate_fitness_goal)!!
    val actvDietGenerateWorkoutSchedule: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.diet_generate_workout_schedule)!!
    val btnDietGenerateSubmit: Button = root.findViewById<Button>(R.id.diet_generate_submit)!!
    val btnDietGenerateCancel: Button = root.findViewById<Button>(R.id.diet_generate_cancel)!!
    var primaryColor: Int = 0
        set(value) {
            field = value
            // Only the submit button is coloured. Cancel, the text fields and the progress bar
            // keep the layout's colours.
            btnDietGenerateSubmit.backgroundTintList = ColorStateList.valueOf(value)
        }
    var secondaryColor: Int = 0
        set(value) {
            field = value
            // secondaryColor becomes the submit button's text colour, paired with primaryColor as
            // its background.
            btnDietGenerateSubmit.setTextColor(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = GenerateDietBinding(inflater.inflate(R.layout.generate_diet, null, false))
    }
}
