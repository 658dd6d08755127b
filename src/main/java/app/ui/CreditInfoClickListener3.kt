/*
 * Click listener that maps the stored credit state's type to a GA event and sends it through
 * GaTracker; the clicked view is ignored, and types other than card, overdue, loan or surety send
 * nothing.
 */
package app.ui

import android.view.View
import app.ui.CreditTypes.CREDIT_TYPE
import com.milevo.payapp.model.creditinfo.home.CreditState
import com.milevo.payapp.tracking.GaEventType

/**
 * 신용정보 아이템 클릭 리스너
 * 상태 유형에 따라 해당 GA 이벤트를 전송
 *
 * @property creditState 클릭된 신용 상태 유형
 */
class CreditInfoClickListener3(
    val creditState: CreditState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (creditState.stateType) {
            CREDIT_TYPE.CARD -> {
                GaTracker.trackGaEvent(GaEventType.CreditInfoCard)
            }
            // Overdue states are reported under CreditInfoDefault, not an overdue-named event.
            CREDIT_TYPE.OVERDUE -> {
                GaTracker.trackGaEvent(GaEventType.CreditInfoDefault)
            }
            CREDIT_TYPE.LOAN -> {
                GaTracker.trackGaEvent(GaEventType.CreditInfoLoan)
            }
            CREDIT_TYPE.SURETY -> {
                GaTracker.trackGaEvent(GaEventType.CreditInfoSurety)
            }
            else -> {
            }
        }
    }
}
