/*
 * Builds, once when the class loads, a table from PgCode ordinals to branch numbers 1 to 3.
 */
package app.ui

import com.ixdatro.payco.entity.payment.PgCode

/** Maps [PgCode] ordinals to the branch numbers of a `when` over [PgCode]. */
class PgCodeSwitchMapHolder2 {
    companion object {
        @JvmField
        val pgCodeSwitchMap: IntArray

        init {
            // Constants not assigned below keep 0.
            val map = IntArray(PgCode.values().size)
            try {
                // Each assignment is guarded on its own, so a constant missing at runtime leaves
                // only its slot at 0.
                map[PgCode.NAVERCARD.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[PgCode.NAVER_EASY_PAY.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[PgCode.NAVER_ACCOUNT.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            pgCodeSwitchMap = map
        }
    }
}
