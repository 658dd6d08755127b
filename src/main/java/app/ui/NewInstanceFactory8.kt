/*
 * A zero-argument factory that returns a new CouponSharePointViewModel on every call and caches
 * nothing.
 */
package app.ui

object NewInstanceFactory8 : Function0<CouponSharePointViewModel> {
    override fun `invoke`(): CouponSharePointViewModel {
        return CouponSharePointViewModel()
    }
}
