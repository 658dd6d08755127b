/*
 * Maps each PaycoPointCardIssuanceIdCardType ordinal to a case number from 1 to 3 for branching;
 * any constant not listed reads 0.
 */
package app.ui

import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType

object IdCardTypeSwitchMap {

    @JvmField
    val switchMap = IntArray(PaycoPointCardIssuanceIdCardType.values().size)

    init {
        // Each entry sits in its own try, so a missing enum constant skips only that entry.
        try {
            switchMap[PaycoPointCardIssuanceIdCardType.RESIDENCE_CARD.ordinal] = 1
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            switchMap[PaycoPointCardIssuanceIdCardType.DRIVER_LICENSE.ordinal] = 2
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            switchMap[PaycoPointCardIssuanceIdCardType.ALIEN_REGISTRATION_CARD.ordinal] = 3
        } catch (ignored: NoSuchFieldError) {
        }
    }
}
