package alerts

import dialogmodels.DialogConfig
import dialogs.InfoDialogFragment

/** The information dialog that shows these texts, its button in [color]. */
fun DialogConfig.toMessageDialog(color: Int) = InfoDialogFragment.newInstance(this, color)
