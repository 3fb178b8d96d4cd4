/*
 * Looks up each view of the manual weighing form by id when constructed, each asserted non-null so
 * a missing id fails at once. The two unit properties push their text into the matching fields'
 * suffixes as they are set. inflate builds the binding from a freshly inflated, unattached layout.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.health.R

/**
 * View binding of the manual weighing form; [isLengthMeasureSystem] and [weightMeasureSystem] are
 * the unit labels that the height and weight fields show.
 */
class ManualRegisterWeightBinding(val root: View) {
    @JvmField val toolbarHandler: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.mrw_toolbar)!!
    @JvmField val textInputLayoutInputDate: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_date_layout)!!
    @JvmField val editTextInputDate: EditText = root.findViewById<EditText>(R.id.mrw_date)!!
    @JvmField val textInputLayoutInputWeight: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_weight_layout)!!
    @JvmField val etHealthWeightInformation: EditText = root.findViewById<EditText>(R.id.mrw_weight)!!
    @JvmField val textInputLayoutInputHeightCentimeters: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_height_cm_layout)!!
    @JvmField val etHeightInternacionalInformation: EditText = root.findViewById<EditText>(R.id.mrw_height_cm)!!
    /**
     * Container of the imperial height entry; unlike the centimetre field, neither its feet nor
     * its inches field gets a suffix from the unit properties.
     */
    @JvmField val containerHeightImperial: View = root.findViewById<View>(R.id.mrw_height_imperial)!!
    @JvmField val textInputLayoutInputHeightFt: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_height_ft_layout)!!
    @JvmField val etHealthHeightFeetInformation: EditText = root.findViewById<EditText>(R.id.mrw_height_ft)!!
    @JvmField val textInputLayoutInputHeightIn: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_height_in_layout)!!
    @JvmField val etHealthHeightInchesInformation: EditText = root.findViewById<EditText>(R.id.mrw_height_in)!!
    @JvmField val textInputLayoutInputImc: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_imc_layout)!!
    @JvmField val etHealthImcInformation: EditText = root.findViewById<EditText>(R.id.mrw_imc)!!
    @JvmField val textInputLayoutInputPercentageFat: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_fat_layout)!!
    @JvmField val etHealthPercentageGreaseInformation: EditText = root.findViewById<EditText>(R.id.mrw_fat)!!
    @JvmField val textInputLayoutInputMuscleMass: TextInputLayout = root.findViewById<TextInputLayout>(R.id.mrw_muscle_layout)!!
    @JvmField val etHealthMuscleMassInformation: EditText = root.findViewById<EditText>(R.id.mrw_muscle)!!
    @JvmField val textViewRequiredFieldsMessage: TextView = root.findViewById<TextView>(R.id.mrw_required)!!
    @JvmField val textViewSaveButton: Button = root.findViewById<Button>(R.id.mrw_save)!!
    @JvmField val loadingView: View = root.findViewById<View>(R.id.mrw_loading)!!

    /**
     * Only the centimetre height field takes this suffix; the feet and inches fields keep whatever
     * the layout gives them. A null value is passed straight through to suffixText.
     */
    var isLengthMeasureSystem: String? = null
        set(value) {
            field = value
            textInputLayoutInputHeightCentimeters.suffixText = value
        }
    /**
     * One weight unit serves two fields: setting "kg" puts kg after both the weight and the muscle
     * mass fields, while the fat percentage and IMC fields are untouched.
     */
    var weightMeasureSystem: String? = null
        set(value) {
            field = value
            textInputLayoutInputWeight.suffixText = value
            textInputLayoutInputMuscleMass.suffixText = value
        }

    companion object {
        /**
         * Static for Java callers; with no parent given, the root's own layout parameters are not
         * applied until it is added to a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ManualRegisterWeightBinding(inflater.inflate(R.layout.manual_register_weight, null, false))
    }
}
