/*
 * Builds a CouponCollectionBannerAdapter4 from the owner's context, passing two click handlers
 * bound to the same owner; every invoke or getClient call constructs a fresh adapter.
 */
package app.ui

class ClientProvider(@JvmField val owner: NormalCollectionHolder) : () -> CouponCollectionBannerAdapter4 {
    override fun invoke(): CouponCollectionBannerAdapter4 {
        return this.getClient()
    }

    fun getClient(): CouponCollectionBannerAdapter4 {
        return this.createClient()
    }

    private fun createClient(): CouponCollectionBannerAdapter4 {
        val context = this.owner.context
        return CouponCollectionBannerAdapter4(context, CouponBannerClickLambda(this.owner), BannerClickHandler15(this.owner))
    }
}
