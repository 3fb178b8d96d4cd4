package formatting

import java.text.NumberFormat

/** A total as a list item's caption shows it (`app.ui.items.ListItemContent`): grouped in the device's locale. */
fun formatTotal(total: Int): String = NumberFormat.getIntegerInstance().format(total.toLong())
