/*
 * Maps each CardStatusSet ordinal to a fixed case number from 1 to 11 for switch dispatch. The
 * array is sized to the enum and filled once, when the object initializes.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.CardStatusSet

object CardStatusSetSwitchMap {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$CardStatusSet`: IntArray

    init {
        // Any ordinal not set below keeps 0, which matches none of the numbered cases.
        val map = IntArray(CardStatusSet.values().size)
        map[CardStatusSet.TODAY_APPLY_COMPLETE.ordinal] = 1
        map[CardStatusSet.APPLY_COMPLETE.ordinal] = 2
        map[CardStatusSet.DELIVERY_ING.ordinal] = 3
        map[CardStatusSet.NEED_REGISTER.ordinal] = 4
        map[CardStatusSet.USE.ordinal] = 5
        map[CardStatusSet.RETURN.ordinal] = 6
        map[CardStatusSet.DISCARD.ordinal] = 7
        map[CardStatusSet.NEED_REFRESH.ordinal] = 8
        map[CardStatusSet.LOST.ordinal] = 9
        map[CardStatusSet.CAN_REISSUE.ordinal] = 10
        map[CardStatusSet.APPLICABLE.ordinal] = 11
        `$SwitchMap$com$milevo$payapp$menu$point$card$configuration$CardStatusSet` = map
    }
}
