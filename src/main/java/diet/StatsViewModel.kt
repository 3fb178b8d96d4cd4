package diet

import androidx.lifecycle.ViewModel

/** The stats screen's view model, as app/di/modules binds it (built with no arguments); no file calls a member of it. */
class StatsViewModel : ViewModel()
