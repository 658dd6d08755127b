/*
 * Maps each ReserveStatusType to a small case number for switch-style dispatch on status.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType

object ReserveStatusSwitchMap2 {
    /**
     * The array is indexed by ordinal and sized from values(), so it follows the enum's current
     * order. Listed statuses get 1 to 9 (USE is 7), and any status left unlisted keeps 0.
     */
    @JvmField
    val EnumIndexLookup: IntArray = IntArray(ReserveStatusType.values().size).also { map ->
        map[ReserveStatusType.USE_ONLY_ALARM.ordinal] = 1
        map[ReserveStatusType.LEGACY_SEND_MONEY_ALARM_STOP.ordinal] = 2
        map[ReserveStatusType.USE_ONLY_ALARM_ONCE_COMPLETED.ordinal] = 3
        map[ReserveStatusType.USE_ONLY_ALARM_EXPIRED.ordinal] = 4
        map[ReserveStatusType.STOP.ordinal] = 5
        map[ReserveStatusType.EXPIRED.ordinal] = 6
        map[ReserveStatusType.USE.ordinal] = 7
        map[ReserveStatusType.USE_ONCE.ordinal] = 8
        map[ReserveStatusType.NO_MATCH.ordinal] = 9
    }
}
