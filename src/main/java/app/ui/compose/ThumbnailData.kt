package app.ui.compose

/**
 * What a card of the home shows: its pictures, title and subtitle, a value with its label, and the
 * progress its bar fills (0 to 1).
 */
data class ThumbnailData(
    val images: List<Any?> = emptyList(),
    val image: Any? = null,
    val cardTitle: String = "",
    val url: String? = null,
    val cardSubtitle: String = "",
    val textInfo: String = "",
    val label: String = "",
    val showInfo: Boolean = true,
    val showImage: Boolean = false,
    val progress: Float = 0f,
)
