/*
 * Lists the three states an induction-assistant action can be in, each pairing a numeric id with
 * an icon, a label and an optional tint colour; only ACTION_PENDING has no colour.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class InductionAssistantActionType(val id: Int, @DrawableRes val resourceImage: Int, @StringRes val resourceString: Int, @ColorRes val resourceColor: Int? = null) {
    ACTION_PENDING (0, R.drawable.ic_action_edit, R.string.pending),
    ACTION_ASSIGNED (1, R.drawable.ic_schedule_24, R.string.scheduled, R.color.grey),
    ACTION_PERFORMED (2, R.drawable.ic_schedule_24, R.string.done, R.color.green)
}
