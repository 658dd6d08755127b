/*
 * Holds a lookup table from PointSwapExportOrderType ordinals to case numbers, with FREE as 1 and
 * PAID as 2, for switching on the enum.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType

class PointSwapOrderTypeMap {
        companion object {
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$point$swap$PointSwapExportOrderType`: IntArray =
            IntArray(PointSwapExportOrderType.values().size).also {
                // Separate try blocks keep one failing entry from skipping the other, and unmapped
                // ordinals read as 0.
                try {
                    it[PointSwapExportOrderType.FREE.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                    // Constant missing at runtime; leave unmapped.
                }
                try {
                    it[PointSwapExportOrderType.PAID.ordinal] = 2
                } catch (e: NoSuchFieldError) {
                    // Constant missing at runtime; leave unmapped.
                }
            }

    }
}
