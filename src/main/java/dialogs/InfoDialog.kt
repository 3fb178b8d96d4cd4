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

/** What an info dialog shows: a title, the text, its button tinted in [color], and who hears the buttons. */
class InfoDialogData(
    val title: String?,
    val info: String,
    val buttonText: String,
    val listener: InfoDialogListener,
    val color: Int,
) {
    interface InfoDialogListener {
        fun onNegativeButtonClick(dialog: ConfirmDialog)
        fun onPositiveButtonClick(dialog: ConfirmDialog)

        /** The dialog a button was pressed on. */
        interface ConfirmDialog {
            fun dismiss()
        }
    }
}

/**
 * A dialog that tells the member something: from a [config], its button runs the config's action
 * and closes it; from [infoData], its one button is the negative one, which its listener hears.
 */
class InfoDialog : DialogFragment(), InfoDialogData.InfoDialogListener.ConfirmDialog {
    var config: InfoDialogConfig? = null
    var infoData: InfoDialogData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = config
        if (config == null) {
            val data = infoData ?: return super.onCreateDialog(savedInstanceState)
            return AlertDialog.Builder(requireContext()).setTitle(data.title).setMessage(data.info)
                .setNegativeButton(data.buttonText) { _, _ -> data.listener.onNegativeButtonClick(this) }.create().apply {
                    setOnShowListener { getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(data.color) }
                }
        }
        return AlertDialog.Builder(requireContext()).setTitle(config.title).setMessage(config.message)
            .setPositiveButton(config.buttonText) { _, _ -> config.onPrimaryAction() }
            .apply { config.cancelableText?.let { setNegativeButton(it, null) } }
            .create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.color) }
            }
    }
}
