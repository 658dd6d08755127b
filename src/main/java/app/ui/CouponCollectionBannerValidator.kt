/*
 * A stateless singleton function that takes a coupon collection banner and a command validator,
 * ignores both, and returns Unit.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

object CouponCollectionBannerValidator: Function2<CouponCollectionBannerBasic, CouponCollectionCommandValidator, Unit> {
   override fun invoke(
      p1: CouponCollectionBannerBasic,
      p2: CouponCollectionCommandValidator
   ) {
      // Intentionally does nothing.
   }
}
