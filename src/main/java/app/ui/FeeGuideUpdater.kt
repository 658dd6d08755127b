/*
 * Picks the guide text for the card-information screen and posts it to liveData. run sends a fixed
 * constant to runCase, and dispatch sends any constant. runCase takes that constant modulo
 * (0x586c8949 xor DispatchSeed.current()) and does work only when the remainder is 9610; every
 * other remainder returns null with no effect.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class FeeGuideUpdater(val liveData: MutableLiveData<String>, val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity, val sharedState: CardInfoDialogListener) : Runnable {
    private fun runCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            9610 -> {
                // The checks run in priority order: fee info first, then a positive issuanceFee,
                // then the ID-card flag. For example, fee info with fee 0 posts an empty string
                // even when issuanceFee is positive.
                val feeInfo: CardFeeInfo? = PaycoPointCardIssuanceNamedUserInputCardInfoActivity.getCardFeeInfo(activity)
                if (feeInfo != null) {
                    val fee = if (feeInfo.fee > 0) {
                        activity.getString(R.string.point_card_re_issuance_fee_guide_text)
                    } else {
                        ""
                    }
                    liveData.value = fee
                } else if (activity.issuanceFee > 0) {
                    liveData.value =
                        activity.getString(R.string.point_card_issuance_fee_guide_text)
                } else if (activity.idCardRequired.value == true) {
                    liveData.value =
                        activity.getString(R.string.point_card_issuance_id_card_guide_text)
                } else {
                    liveData.value = ""
                }
                return null
            }
        }
        return null
    }

    override fun run() {
        runCase(240080)
    }

    fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return runCase(caseNum, *args)
    }
}
