/*
 * Builds a table that maps PgCode ordinals to the case numbers 1 to 5 for switching over payment
 * gateway codes; any ordinal not listed keeps 0.
 */
package app.ui

import com.ixdatro.payco.entity.payment.PgCode

object PgCodeSwitchMap3 {

    @JvmField
    val `$SwitchMap$com$ixdatro$payco$entity$payment$PgCode`: IntArray

    init {
        val map = IntArray(PgCode.values().size)
        // Each store is guarded, so if a constant is missing from the PgCode enum at runtime, the
        // NoSuchFieldError is skipped and that slot stays 0.
        try {
            map[PgCode.KCP.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PgCode.NICE.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PgCode.INICIS.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PgCode.KSNET.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PgCode.TOSS.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$ixdatro$payco$entity$payment$PgCode` = map
    }
}
