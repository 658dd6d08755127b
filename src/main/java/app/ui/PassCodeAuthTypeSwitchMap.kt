/*
 * Builds a lookup from each PassCodeAuthType ordinal to a branch number once, when the object is
 * first used.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.PassCodeAuthType

object PassCodeAuthTypeSwitchMap {
    // Maps each PassCodeAuthType ordinal to its branch number (0 when unmapped).
    @JvmField
    val ordinalMap: IntArray

    init {
        val map = IntArray(PassCodeAuthType.values().size)
        try {
            // If a constant is missing at runtime, the error is caught, so its slot stays 0.
            map[PassCodeAuthType.REGISTER.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PassCodeAuthType.AUTHENTICATE.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PassCodeAuthType.CHANGE.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        ordinalMap = map
    }
}
