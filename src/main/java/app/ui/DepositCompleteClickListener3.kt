/*
 * Handles a click by passing the deposit-complete activity and the stored URL to
 * KakaoShareHelper.shareViaSms, which shares the URL by SMS.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositCompleteActivity

internal class DepositCompleteClickListener(
    private val activity: DirectDepositCompleteActivity,
    private val url: String
) :
    View.OnClickListener {

    /**
     * View.OnClickListener
     *
     * ****************************************************************************************** */
    override fun onClick(v: View?) {
        KakaoShareHelper.shareViaSms(activity, url)
    }
}
