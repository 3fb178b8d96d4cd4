package dialogmodels

/** The texts of an information dialog: its title, its message and the text of its one button. */
data class DialogConfig(val title: String, val message: String, val buttonText: String)
