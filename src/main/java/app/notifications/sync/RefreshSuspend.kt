package app.notifications.sync

// suspend: daldaLiaRepository.clearHistory
suspend fun refreshSuspend(owner: ProgressViewModel) = owner.daldaLiaRepository.clearHistory()
