/*
 * On click, passes its stored text as a URL to the shared URL handler, using the activity as
 * context and code 0.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantDetailClickListener3(
    @JvmField val activity: MerchantDetailActivity,
    @JvmField val text: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        openMerchantDetail()
    }

    private fun openMerchantDetail() {
        UrlHandler.handleUrlWithCode(activity, text, 0)
    }
}
