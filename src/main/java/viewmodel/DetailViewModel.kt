package viewmodel

import androidx.lifecycle.ViewModel
import app.session2.RegisterTokenRepository

/**
 * The device's push registration: the messaging service hands it each new token, which goes to the
 * server through [registerTokenRepository]. KoinLazyResolver's index 0 resolves it (there under the
 * name app.detail.DetailViewModel).
 */
class DetailViewModel(val registerTokenRepository: RegisterTokenRepository) : ViewModel()
