package com.zalnerix.common.entities.uimodel.services

/** The payment page a booking opens in the web view: a subscription's or membership's, or the credits packs. */
sealed class BookWebDestination {
    data class ShowSubscription(val id: Int) : BookWebDestination()

    data object ShowCreditsPack : BookWebDestination()
}
