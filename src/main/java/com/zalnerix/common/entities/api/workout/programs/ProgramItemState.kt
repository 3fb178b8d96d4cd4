/*
 * Pairs each program item state id with an optional icon drawable and color; PENDING has neither,
 * and is the fallback for unknown ids.
 */
package com.zalnerix.common.entities.api.workout.programs

import androidx.annotation.ColorRes
import com.zalnerix.common.R

enum class ProgramItemState(
    val id: Int,
    val icon: Int?,
    @ColorRes val color: Int?
) {
    COMPLETED(2, R.drawable.ic_done, R.color.main_blue),
    CANCELED(3, R.drawable.ic_clear, R.color.main_red),
    PENDING(1, null, null);

    companion object {
        /**
         * A null or unmatched id makes first throw, so the catch returns PENDING.
         */
        fun getType(integer: Int?): ProgramItemState {
            return try {
                values().first { it.id == integer }
            } catch (e: Exception) {
                PENDING
            }
        }
    }
}
