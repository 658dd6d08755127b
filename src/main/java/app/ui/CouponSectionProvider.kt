/*
 * Creates a new CouponSectionViewModel each time it is called, taking the owner's current startX
 * and a fresh click listener bound to the same owner. Calling it directly or through
 * createViewModel gives the same result.
 */
package app.ui

class CouponSectionProvider(val parent: CouponSectionOwner) : () -> CouponSectionViewModel {
    override fun invoke(): CouponSectionViewModel {
        return CouponSectionViewModel(parent.startX, CouponSectionClickListener(parent))
    }

    fun createViewModel(): CouponSectionViewModel {
        return CouponSectionViewModel(parent.startX, CouponSectionClickListener(parent))
    }

    // Calls a member selected by its numeric id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // An id matching 1 or 6662, after the run-time modulo, builds a new model; any other id
        // returns null.
        return when (id % (0x586c8949 xor DispatchMask.value())) {
            1 -> createViewModel()
            6662 -> invoke()
            else -> null
        }
    }
}
