/*
 * Handles taps on a banner: reports the holder's banner through onBannerClick, then passes any
 * banner link with the holder's host and linkParams to IntegratedSearchHomeVM.requestFeatureList.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner

class BannerClickListener4(holder: BannerHolder) :
    View.OnClickListener {
    val holder: BannerHolder = holder

    override fun onClick(view: View) {
        val owner = this.holder
        val banner: IntegratedSearchCollectionPartner11stBanner? = owner.banner
        // A holder without a banner makes the tap do nothing; a banner with a null link still
        // fires the callback.
        if (banner != null) {
            owner.onBannerClick.invoke(banner)
            val linkUrl = banner.getLinkUrl()
            if (linkUrl != null) {
                IntegratedSearchHomeVM.requestFeatureList(owner.host, LinkOpenOption(), linkUrl, owner.linkParams)
            }
        }
    }
}
