/*
 * Posts a fee guide text to the LiveData for the anonymous point card issuance screen. It uses the
 * re-issuance message when the activity finds existing card info, and the new-issuance message
 * otherwise.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

/**
 * 수수료 안내 문구 업데이터 2
 */
class FeeGuideUpdater2(
    private val liveData: MutableLiveData<String>,
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
    private val callback: AnonymousCardIssuanceListener
) : Runnable {

    override fun run() {
        updateFeeGuide()
    }

    /**
     * 수수료 안내 문구 업데이트
     */
    private fun updateFeeGuide() {
        val cardInfo = PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.findCardInfo(activity)
        val formatter = AmountFormatter2

        // Found card info means re-issuance; its fee only decides whether the fixed re-issuance
        // string is shown, and the amount is never inserted.
        if (cardInfo != null) {
            // 재발급 케이스
            val guideText = if (cardInfo.issuanceFee > 0) {
                activity.getString(R.string.point_card_re_issuance_fee_guide_text)
            } else {
                "" // 수수료 없음
            }
            liveData.value = guideText
        } else {
            // 신규 발급 케이스
            val guideText = if (activity.issuanceFee > 0) {
                val format = activity.getString(R.string.point_card_anonymous_issuance_fee_guide_text)
                // For new issuance the activity's fee is formatted by AmountFormatter2 and placed
                // into the format string; a fee of zero or less skips both steps.
                val formattedFee = formatter.formatAmount(activity.issuanceFee)
                String.format(format, formattedFee)
            } else {
                "" // 수수료 없음
            }
            liveData.value = guideText
        }
    }
}
