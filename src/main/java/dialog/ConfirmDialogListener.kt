package dialog

/** Hears the accept button of a dialog that asks the member to confirm or acknowledge something. */
interface ConfirmDialogListener {
    fun onPositiveClick()
}
