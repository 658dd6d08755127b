/*
 * On click, opens the address input screen for welfare point card reissue. It passes the popup
 * activity, its inflowPath, the text from StringDecoderR.decodeTextAlt for a seed-derived 16-bit
 * value, false and the user info.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity
import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

/**
 * 재발급 진행 시 클릭 이벤트 처리
 */
class ReIssueClickListener2(
    private val activity: WelfarePointCardReIssuancePopupActivity,
    private val userInfo: PaycoPointCardReIssueUserInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The seed is read on every click, so the text argument is recomputed each time instead of
        // being kept.
        val seed = TertiarySeedSource.value()
        WelfarePointCardReIssueSignedUserInputAddressActivity.start(
            activity,
            activity.inflowPath,
            StringDecoderR.decodeTextAlt("", ((25951.inv() and seed) or (seed.inv() and 0x655f)).toShort()),
            false,
            userInfo
        )
    }
}
