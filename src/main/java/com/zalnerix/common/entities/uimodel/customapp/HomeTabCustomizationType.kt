/*
 * Maps integer ids 1 to 5 to home tab areas; getType throws NoSuchElementException for any other
 * id.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeTabCustomizationType(val id: Int) {

    DIARY(1),
    TRAINING(2),
    BODY_COMPOSITION(3),
    DIET(4),
    REWARDS(5);

    companion object {

        fun getType(value: Int): HomeTabCustomizationType {
            return values().first { tab ->
                tab.id == value
            }
        }
    }
}
