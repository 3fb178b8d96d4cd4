package app.workout4

/** The gym machine an exercise connects to by its QR code: while the code is handed on, and whether it connected. */
data class MachineUiState(
    val isLoading: Boolean = false,
    val machineConnected: Boolean = false,
    val machineError: Boolean = false,
)
