/*
 * Handles clicks on a coupon banner. It passes the holder's product to its click handler, then
 * requests the feature list for the product's tracking URL.
 */
package app.ui

import android.view.View

class CouponBannerClickListener10(private val holder: app.ui.CouponBannerViewHolder5) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    // Does nothing when the holder has no product. The tracking request is sent only when
    // impTrackingUrl is non-null, and only after onBannerClick.
    holder.dbProduct?.let { product ->
      holder.onBannerClick(product)
      product.impTrackingUrl?.let { url ->
        HomeRequests.requestFeatureList(holder.context, app.ui.RequestParams3(), url, holder.callback)
      }
    }
  }
}
