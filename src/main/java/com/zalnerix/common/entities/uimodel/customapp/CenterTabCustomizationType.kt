/*
 * Ties each center tab section type to a numeric id and a drawable icon, and getType turns a
 * stored id back into its entry.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.R

enum class CenterTabCustomizationType(val id: Int, val resourceIcon: Int) {

    ACTIVITIES(1, R.drawable.ic_calendar_course),
    TRAINING(2, R.drawable.ic_calendar_modify),
    VIRTUALS(3, R.drawable.ic_tym_play),
    NOTIFICATIONS(4, R.drawable.ic_mail),
    REWARDS(5, R.drawable.ic_center_fill),
    DIET(6, R.drawable.ic_user_group_heart),
    QUESTIONNAIRES(7, R.drawable.ic_video_play),
    CAPACITY(8, R.drawable.ic_center_bold),
    /**
     * Several entries share an icon, so resourceIcon cannot tell types apart; only id is distinct.
     */
    CUSTOM(9, R.drawable.ic_center_bold),
    SERVICES(10, R.drawable.ic_calendar_course),
    LOYALTY(11, R.drawable.ic_center_bold),
    EXTERNAL_BOOKINGS(12, R.drawable.ic_calendar_course),
    FEES(13, R.drawable.ic_book_open),

    EXTERNAL_BOOKINGS_SECONDARY(14, R.drawable.ic_calendar_course),
    LESMILLES_INTEGRATION(15, R.drawable.ic_tym_play),

    T_INNOVA_URL(16, R.drawable.ic_center_bold),
    POLIWIN_URL(17, R.drawable.ic_center_bold),
    SPORTRICK_URL(18, R.drawable.ic_center_bold),
    PROVIS_URL(19, R.drawable.ic_center_bold),
    GPA_URL(20, R.drawable.ic_center_bold),
    CRONOS_URL(21, R.drawable.ic_center_bold),
    SPORT_CITY_URL(22, R.drawable.ic_center_bold),
    FITNESS_BRAIN_URL(23,R.drawable.ic_center_bold),

    /**
     * EXTERNAL_APP sits outside the 1 to 23 run with id -1, so getType(-1) returns it.
     */
    EXTERNAL_APP(-1 ,R.drawable.ic_center_bold);

    companion object {

        /**
         * Scans entries in declaration order and throws NoSuchElementException for an unmatched id
         * such as 24, unlike HomeActions.getType.
         */
        fun getType(value: Int): CenterTabCustomizationType {
            return values().first { tab ->
                tab.id == value
            }
        }
    }
}
