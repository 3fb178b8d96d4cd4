package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dialogmodels.DialogConfig

/** A dialog that tells the member something, closed by its one button tinted in [accentColor]. */
class InfoDialogFragment : DialogFragment() {
    var config: DialogConfig? = null
    var accentColor: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(config?.title).setMessage(config?.message)
            .setPositiveButton(config?.buttonText ?: getString(android.R.string.ok)) { _, _ -> dismiss() }.create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(accentColor) }
            }

    companion object {
        @JvmStatic
        fun newInstance(config: DialogConfig, accentColor: Int) = InfoDialogFragment().also {
            it.config = config
            it.accentColor = accentColor
        }
    }
}
