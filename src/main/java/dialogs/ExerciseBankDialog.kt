package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dialog.ConfirmDialogListener

/** What a one-button dialog shows: its title, text and accept button (tinted in [color]), and who hears the button. */
class ExerciseBankDialog(
    val title: String,
    val subText: String,
    val acceptText: String,
    val listener: ConfirmDialogListener,
    val color: Int,
)

/** Shows [dialogArg]; its accept button closes the dialog and tells the dialog's listener. */
class ExerciseBankDialogListener : DialogFragment() {
    var dialogArg: ExerciseBankDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = dialogArg ?: return super.onCreateDialog(savedInstanceState)
        return AlertDialog.Builder(requireContext()).setTitle(dialog.title).setMessage(dialog.subText)
            .setPositiveButton(dialog.acceptText) { _, _ -> dialog.listener.onPositiveClick() }.create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(dialog.color) }
            }
    }
}
