/*
 * Fills, once when the object is first used, an array indexed by CardStatusSet ordinal that maps
 * DISCARD, LOST and USE to 1, 2 and 3.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.CardStatusSet

object CardStatusSwitchMap {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$CardStatusSet`: IntArray

    init {
        // The array has one slot per constant, so every ordinal is in range, and any constant not
        // set below keeps 0.
        val map = IntArray(CardStatusSet.values().size)
        // A constant missing at runtime is simply left unmapped.
        try {
            map[CardStatusSet.DISCARD.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CardStatusSet.LOST.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CardStatusSet.USE.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$CardStatusSet` = map
    }
}
