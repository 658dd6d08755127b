/*
 * Fills the credit-increase home screen from a CreditResult. It shows the previous and current
 * credit points and the top and bottom messages. It then labels the telecom and basic submit
 * buttons and gives each a listener that holds its own URL. It also starts LncConfigurator with a
 * CreditRiseCautionHandler. When the current point is below the previous one, it shows an info
 * alert about the drop.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.increasecredit.home.IncreaseCreditHomeActivity

internal class IncreaseCreditHomeInitializer(
    private val activity: IncreaseCreditHomeActivity
) : (CreditResult) -> Unit {
    override fun invoke(creditResult: CreditResult) {
        /* 신용도 관련 */
        activity.setCreditPoints(creditResult.prevCreditPoint, creditResult.creditPoint)
        activity.setMessages(creditResult.topMessage, creditResult.bottomMessage)

        /* 버튼 관련 */
        val telecomSubmitURL = creditResult.telecomSubmitUrl
        val normalSubmitURL = creditResult.normalSubmitUrl

        // The screen must be set before invoke is called, or the !! throws.
        activity.screen!!.run {
            telecomButton.hideLabels()
            basicButton.hideLabels()

            // The telecom button uses IncreaseCreditLinkListener, while the basic button below
            // uses UrlClickListener.
            telecomButton.setLabelText(
                activity.resources.getString(R.string.increase_credit_home_submit_button_telecom)
            ).setButtonClickListener(
                IncreaseCreditLinkListener(telecomSubmitURL, activity)
            )

            basicButton.setLabelText(activity.resources.getString(R.string.increase_credit_home_submit_button_basic)).apply {
                setDescriptionText(activity.resources.getString(R.string.increase_credit_home_payment_basic_description))
                setButtonClickListener(
                    UrlClickListener(normalSubmitURL, activity)
                )
            }

            LncConfigurator().launchWithScheme("", CreditRiseCautionHandler(activity.screen!!))

            // 하락한 신용도에 대한 경고 팝업
            val diff = creditResult.creditPoint - creditResult.prevCreditPoint
            // For example, previous 700 and current 650 give a diff of -50, so the alert shows.
            // Equal points give 0, and no alert appears.
            if (diff < 0) {
                PaycoAlertDialog.showInfo(
                    activity,
                    activity.getString(R.string.increase_credit_home_credit_down_alert_title),
                    activity.getString(R.string.increase_credit_home_credit_down_alert_message),
                )
            }
        }
    }

}
