package app.notifications.sync

// suspend: daldaLiaRepository.deleteNotification
suspend fun fetchByIdSuspend(owner: ProgressViewModel, notificationId: Int) = owner.daldaLiaRepository.deleteNotification(notificationId)
