/*
 * Numbers the actions that home buttons and subsections can trigger, grouped by home tab area,
 * with ids 1 to 10.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeActions(val id: Int) {
    //DIARY
    DIARY_BOOK_SERVICES(1),
    DIARY_BOOK_ACTIVITY(2),

    //TRAINING
    TRAINING_ASSIGN(3),

    //BODY_COMPOSITION
    BODY_COMPOSITION_BALANCE(4),
    BODY_COMPOSITION_MANUAL(5),

    //DIET
    DIET_ASSIGN(6),

    //REWARDS
    REWARDS_INVITATION(7),
    REWARDS_ACCESS(8),
    REWARDS_SUBSECTION_CARD_POINTS(9),
    REWARDS_SUBSECTION_REDEEM(10);

    companion object {

        /**
         * An unknown id such as 11 gives null instead of an exception.
         */
        fun getType(value: Int): HomeActions? {
            return values().firstOrNull {
                it.id == value
            }
        }
    }
}
