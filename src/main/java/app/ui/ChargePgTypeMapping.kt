/*
 * Builds a lookup from a ChargePgType ordinal to a fixed branch number, for switching on that
 * enum.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.ChargePgType

/**
 * ChargePgType 값별 switch 분기 번호
 */
object ChargePgTypeMapping {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$point$charge$ChargePgType`: IntArray

    init {
        // Sized from the enum at runtime; constants not assigned below keep 0.
        val map = IntArray(ChargePgType.values().size)
        try {
            // Each entry has its own try, so a constant missing at runtime skips only that entry.
            map[ChargePgType.BOOKNLIFE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ChargePgType.HAPPY_MONEY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ChargePgType.CULTURE_LAND.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ChargePgType.CULTURE_GIFT.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$point$charge$ChargePgType` = map
    }
}
