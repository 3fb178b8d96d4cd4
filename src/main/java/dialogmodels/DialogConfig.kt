package dialogmodels

/** The texts of an information dialog: its title, its message and the text of its one button (OK when it has none). */
data class DialogConfig(val title: String, val message: String, val buttonText: String? = null)
