package app.notifications.sync

// Requests a page of the history, falling back to the view model's default range
suspend fun fetchPageSuspend(owner: ProgressViewModel, pageFrom: Int?, pageTo: Int?) = owner.daldaLiaRepository.fetchHistory(pageFrom ?: owner.pageIndex, pageTo ?: owner.pageSize)
