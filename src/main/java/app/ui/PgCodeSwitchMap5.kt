package app.ui

import com.ixdatro.payco.entity.payment.PgCode

object PgCodeSwitchMap5 {
    @JvmField
    val `$SwitchMap$com$ixdatro$payco$entity$payment$PgCode`: IntArray

    init {
        val map = IntArray(PgCode.values().size)
        try {
            map[PgCode.PRIMARY.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // Constant missing at runtime; it stays unmapped.
        }
        try {
            map[PgCode.SECONDARY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
            // Constant missing at runtime; it stays unmapped.
        }
        `$SwitchMap$com$ixdatro$payco$entity$payment$PgCode` = map
    }
}
