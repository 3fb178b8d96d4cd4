package com.zalnerix.training.trainingsession.fragment

import com.zalnerix.common.entities.api.training.Session

/** A session of the member's routine, as the training sessions tab lists it. */
typealias SessionCalendar = Session
