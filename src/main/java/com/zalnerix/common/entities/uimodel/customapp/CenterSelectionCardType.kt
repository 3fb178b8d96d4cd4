/*
 * Maps integer card-type ids to MAIN or SECUNDARY; getType throws NoSuchElementException when no
 * entry matches the id.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class CenterSelectionCardType(val id: Int) {
    MAIN(1),
    SECUNDARY(2);

    companion object {

        fun getType(value: Int): CenterSelectionCardType {
            return values().first { card ->
                card.id == value
            }
        }
    }

}
