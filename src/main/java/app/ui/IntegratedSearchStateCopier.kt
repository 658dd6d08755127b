/*
 * Returns a copy of the incoming filter whose last field says whether its date range equals the
 * held target's. invoke sends a fixed code to copyIfSame and casts the result back to a filter.
 */
package app.ui

class IntegratedSearchStateCopier(
    val target: CouponSearchFilter
) : Function1<CouponSearchFilter, CouponSearchFilter> {
    // Routes an operation code to the callback body; unknown codes yield null.
    private inline fun copyIfSame(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val v = args[0] as CouponSearchFilter
                var cond: Boolean = target.toDate == v.toDate
                var cond1: Boolean = target.fromDate == v.fromDate
                // This makes cond true only when both fromDate and toDate match the target's.
                cond = if (cond1) cond else false
                return v.copy(v.fromDate, v.toDate, v.categoryName, cond)
            }
        }
        return null
    }

    override fun invoke(v:CouponSearchFilter): CouponSearchFilter {
        // The non-null cast throws if the code misses the handled branch, because copyIfSame then
        // returns null.
        return copyIfSame(103703, v) as CouponSearchFilter
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return copyIfSame(code, *args)
    }
}
