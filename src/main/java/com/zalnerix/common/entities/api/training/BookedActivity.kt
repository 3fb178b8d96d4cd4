package com.zalnerix.common.entities.api.training

import java.io.Serializable

/**
 * A class the member booked, shown as an entry of the training calendar; it travels to the
 * booked-activity details screen under the "data" argument.
 */
class BookedActivity : Serializable
