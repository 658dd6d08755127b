/*
 * Each call builds a new CouponBannerAdapter3 from the holder's context and a callback bound to
 * that holder.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class SourceLambda(val source: CollectionCouponAdHolder) :
    Lambda<CouponBannerAdapter3>(0), () -> CouponBannerAdapter3 {

    override fun invoke(): CouponBannerAdapter3 {
        return CouponBannerAdapter3(source.context, CouponBannerCallback(source))
    }
}
