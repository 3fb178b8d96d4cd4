package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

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

/** A dialog that tells the member something; its one button is the negative one, which closes it. */
class InfoDialog : DialogFragment(), InfoDialogData.InfoDialogListener.ConfirmDialog {
    var infoData: InfoDialogData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = infoData
        return AlertDialog.Builder(requireContext()).setTitle(data?.title).setMessage(data?.info)
            .setNegativeButton(data?.buttonText) { _, _ -> data?.listener?.onNegativeButtonClick(this) }.create().apply {
                setOnShowListener { data?.let { getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(it.color) } }
            }
    }
}
