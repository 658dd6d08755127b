/*
 * Builds a lookup table indexed by PointChargeLoginType ordinal, setting PAYCO to 1 and PROVIDER
 * to 2 and leaving every other slot at 0.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.PointChargeLoginType

object PointChargeLoginTypeMap {
    // Maps each PointChargeLoginType ordinal to its switch case number
    @JvmField
    val switchMap: IntArray = IntArray(PointChargeLoginType.values().size).also { map ->
        try {
            // Each assignment is guarded on its own, so a NoSuchFieldError for one constant is
            // swallowed, leaves that slot at 0 and still lets the other be set.
            map[PointChargeLoginType.PAYCO.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PointChargeLoginType.PROVIDER.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }
}
