package app.ui

object ObjectStringCheck : Function2<CouponInfo3, String, Unit> {
    override fun invoke(p1: CouponInfo3, p2: String) { }
}
