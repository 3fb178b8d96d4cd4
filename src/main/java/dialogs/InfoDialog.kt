package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The texts of an information dialog, its button's action and its accent [color]. */
data class InfoDialogConfig(
    val title: String,
    val message: String,
    val cancelableText: String?,
    val buttonText: String,
    val onPrimaryAction: () -> Unit,
    val color: Int,
)

/** A dialog that tells the member something; its button runs the config's action and closes it. */
class InfoDialog : DialogFragment() {
    var config: InfoDialogConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = config ?: return super.onCreateDialog(savedInstanceState)
        return AlertDialog.Builder(requireContext()).setTitle(config.title).setMessage(config.message)
            .setPositiveButton(config.buttonText) { _, _ -> config.onPrimaryAction() }
            .apply { config.cancelableText?.let { setNegativeButton(it, null) } }
            .create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.color) }
            }
    }
}
