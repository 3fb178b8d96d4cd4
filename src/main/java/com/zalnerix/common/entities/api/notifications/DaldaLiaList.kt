package com.zalnerix.common.entities.api.notifications

/** A page of the member's notification history, one item a sending date. */
class DaldaLiaList : ArrayList<DaldaLiaItem>()
