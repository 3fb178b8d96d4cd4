package header

/** The head of the home: the app's icon, the edit icon when shown, and its three shortcuts. */
data class HomeTabItemState(
    val editIcon: Int?,
    val headerIcon: Int,
    val isEnabled: Boolean,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
)
