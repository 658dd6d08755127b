/*
 * Maps each SendmoneyLandingType ordinal to a fixed case number, 1 through 8 in listed order, so
 * code can branch on an int.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.SendmoneyLandingType

object SendmoneyLandingTypeMapping {
    // Case number per landing type ordinal; a type missing at run time keeps 0.
    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$sendmoney$main$v3$SendmoneyLandingType`: IntArray

    init {
        // The array is sized from the enum's run-time values, so every ordinal indexes in range,
        // and unlisted entries stay 0.
        val cases = IntArray(SendmoneyLandingType.values().size)
        // Each assignment sits in its own try, so a constant absent at run time throws
        // NoSuchFieldError here without stopping the rest or the object's initialization.
        try {
            cases[SendmoneyLandingType.NONE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.RETRY_SEND_FROM_HISTORY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.SENDMONEY_REQUEST.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.FAVORITE_ACCOUNT.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.SET_ACCOUNT_SCHEME.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.PARTNER_RESERVE.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.SET_INFO_SCHEME.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[SendmoneyLandingType.NOTHING.ordinal] = 8
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$sendmoney$main$v3$SendmoneyLandingType` = cases
    }
}
