/*
 * Any click only tells the merchant detail activity to show its loading state.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantDetailClickListener4(val activity: MerchantDetailActivity) : View.OnClickListener {
    override fun onClick(p0: View) {

        activity.showLoading()
        return
    }
}
