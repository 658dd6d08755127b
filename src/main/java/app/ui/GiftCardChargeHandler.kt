/*
 * Handles the server reply to a gift card charge request started from CashNPinInputActivity. Both
 * event hooks pass a fixed id to dispatch, which picks a branch by the id's remainder: one branch
 * shows a network error and the other passes the reply to handleResult. handleResult parses the
 * body with Gson and then continues the charge, starts provider auth, or logs the failure and
 * shows a notice.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity
import com.milevo.payapp.menu.point.charge.giftcard.PointChargeLoginType
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * When callback is null, a successful result opens the amount input screen; otherwise the result
 * goes only to the listener.
 */
class GiftCardChargeHandler(
    private val activity: CashNPinInputActivity,
    private val callback: TorreDexChargeListener?,
    private val productCode: String,
    private val loginType: String,
    private val isGiftCardMode: Boolean
) : BaseEventHandler() {

    private fun handleResult(eventResponse: ApiResponse27) {
        val tag = ""
        // Dismissing first closes the progress dialog on every outcome, including the auth early
        // return and the catch branch.
        activity.dismissProgressDialog()

        try {
            val builder = GsonBuilder()
            val response = builder.create().fromJson(eventResponse.body, GiftChargeResponse::class.java)
            val code = response.code
            // Both conditions are required, so code 0 with a null result falls to the final branch
            // and is logged as a failure.
            if (code == 0 && response.result != null) {
                // The order number is sent before the branch, so both the screen path and the
                // listener path report it.
                ChargeOrderSender().send(activity.baseContext, response.result.reserveOrderNo, "")
                if (callback === null) {
                    activity.loginType = PointChargeLoginType.PROVIDER
                    PointInputAmountActivity.launchCharge(
                        activity as PointChargeBaseActivity, activity.pgType, response.result,
                        productCode, loginType, activity.extraKey
                    )
                } else {
                    activity.loginType = PointChargeLoginType.NONE
                    callback.onChargeResult(response.result)
                }
            } else if (response.code == 777001) {
                val chargeActivity = activity
                val paycoAuthUrl = response.paycoAuthUrl
                // The auth call runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed.
                chargeActivity.lifecycleScope.launch {
                    chargeActivity.handlePaycoAuthRequired(paycoAuthUrl)
                }
                // Returning here skips the failure log and the notice.
                return
            } else {
                val messageFormat = ""
                val message = String.format(messageFormat, activity.pgType, isGiftCardMode, productCode)

                // The raw response body is appended to the logged message.
                NeloLogger.logError(tag, NeloThrowableEnum.POINT_CHARGE_GIFT_INFO_FAIL, message + eventResponse.body)
                DialogHelper2.showNotice(activity, response.message)
            }
        } catch (e: Exception) {
            // Gson parse errors and exceptions thrown by the success or failure calls all end here
            // with the generic server error notice.
            ErrorReporter4.logErrorWithCause(
                tag,
                NeloThrowableEnum.POINT_CHARGE_GIFT_INFO_FAIL,
                e
            )
            DialogHelper2.showNotice(
                activity, activity.getString(R.string.payco_tmoney_error_server)
            )
        }
    }

    override fun onEventStart(networkEventResponse: ApiResponse27) {
        dispatch(254731, networkEventResponse)
    }

    override fun onEventEnd(networkEventResponse: ApiResponse27) {
        dispatch(618632, networkEventResponse)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only remainders 1 and 2 do any work; every path returns null.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                // 네트워크 연결 오류 안내
                val networkEventResponse = args[0] as ApiResponse27
                activity.dismissProgressDialog()
                DialogHelper2.showNotice(
                    activity, activity.getString(R.string.network_not_connect_error)
                )
            }

            2 -> {
                // 네트워크 이벤트 종료 처리
                val networkEventResponse = args[0] as ApiResponse27
                handleResult(networkEventResponse)
            }

            else -> {
                return null
            }
        }
        return null
    }
}
