package app.ui

import com.ixdatro.payco.entity.payment.PgCode

class PgCodeSwitchMapping2 {

    companion object {
        // Maps each PgCode ordinal to its branch number in switch statements
        @JvmField
        val pgCodeSwitchMap: IntArray = IntArray(PgCode.values().size).also { map ->
            try {
                map[PgCode.PRIMARY.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[PgCode.SECONDARY.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
