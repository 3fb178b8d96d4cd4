/*
 * One listener class serves three views of the weighing form, and the kind fixed at construction
 * picks the action run on each click.
 */
package listeners

import android.app.DatePickerDialog
import android.view.View
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import java.util.Calendar

/** The clicks of the manual weighing form: 0 the toolbar's back button, 1 save, 2 the date field. */
class WeightFormClickListener(private val fragment: ManualRegisterWeightFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> fragment.validateFields()
            else -> Calendar.getInstance().let {
                DatePickerDialog(fragment.requireContext(), fragment.onClickHandler,
                    it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }
}
