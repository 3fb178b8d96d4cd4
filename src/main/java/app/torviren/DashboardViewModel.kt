package app.torviren

import androidx.lifecycle.ViewModel
import app.auth.data.TwoFactorRepository

/** The view model that the two-factor module registers over the two-factor repository; no file calls a member of it. */
class DashboardViewModel(val repository: TwoFactorRepository) : ViewModel()
