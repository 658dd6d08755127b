/*
 * Looks up a CouponState by its string code through a tag-routed handler; the lookup case falls
 * back to NONE instead of null.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.types.CouponState

class CouponStateLookup {
    fun dispatch(tag: Int, vararg args: Any?): Any? = findState(tag, *args)

    private fun findState(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            1 -> {
                val code = args[0] as String
                // The scan runs in declaration order, so if two constants share a code, the
                // earlier one wins.
                return CouponState.values().firstOrNull { it.code == code }
                    ?: CouponState.NONE
            }
            else -> return null
        }
    }

    fun fromCode(code: String): CouponState {
        // The cast expects the routed call to return a CouponState; any other case returns null,
        // and the cast then throws.
        return findState(897621, code) as CouponState
    }
}
