/*
 * Builds an alert dialog from texts and an accent colour kept in the arguments bundle, which
 * newInstance fills, so they are read again whenever the dialog is created.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dialogmodels.DialogConfig

/** A dialog that tells the member something, closed by its one button tinted in [accentColor]. */
class InfoDialogFragment : DialogFragment() {
    /**
     * Rebuilt on each read; a bundle without title or message throws, while a missing button text
     * stays null.
     */
    val config: DialogConfig? get() = arguments?.run { DialogConfig(getString("title")!!, getString("message")!!, getString("buttonText")) }
    val accentColor: Int get() = arguments?.getInt("accentColor") ?: 0

    /**
     * A null button text falls back to the platform OK string.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(config?.title).setMessage(config?.message)
            .setPositiveButton(config?.buttonText ?: getString(android.R.string.ok)) { _, _ -> dismiss() }.create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(accentColor) }
            }

    companion object {
        @JvmStatic
        fun newInstance(config: DialogConfig, accentColor: Int) = InfoDialogFragment().also {
            it.arguments = bundleOf("title" to config.title, "message" to config.message, "buttonText" to config.buttonText, "accentColor" to accentColor)
        }
    }
}
