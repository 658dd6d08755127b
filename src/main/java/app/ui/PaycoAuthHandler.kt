/*
 * Handles the reply to a gift-card charge authentication request for CashNPinInputActivity, and
 * both callbacks first dismiss its progress dialog. onEventStart shows a network-not-connected
 * notice. onEventEnd parses the body with Gson and then does one of three things: on success it
 * sends the reserved order number and opens the amount input screen; for two codes it routes to
 * the login terms screen; otherwise it reports the failure and shows the server message.
 */
package app.ui

import app.AppResources5
import com.google.gson.GsonBuilder
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity
import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity
import com.milevo.payapp.menu.point.charge.giftcard.PointChargeLoginType
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity

class PaycoAuthHandler(private val activity: CashNPinInputActivity) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        activity.dismissProgressDialog()
        PaycoAlertDialog.showNotice(activity, activity.getString(AppResources5.string.network_not_connect_error))
    }

    override fun onEventEnd(response: ApiResponse27) {
        // TAG is shared by the failure report and the exception log below.
        val TAG = StringCodec.decode("", (MaskKey.value() xor 0xffffdb04.toInt()).toShort())
        activity.dismissProgressDialog()
        try {
            val giftChargeResponse = GsonBuilder().create().fromJson(response.body, GiftChargeResponse::class.java)
            val resultCode = giftChargeResponse.code
            // Code 0 with a null result is treated as a failure.
            if (resultCode == 0 && giftChargeResponse.result != null) {
                // Builds the order text from its encoded form
                val seed = (OffsetKey.value() xor -15036).toShort()
                val step = (OffsetKey.value() xor 0xffffe3e1.toInt()).toShort()
                val orderCodes = IntArray("".length)
                val orderReader = CodePointReader("")
                var orderIndex = 0
                while (orderReader.hasNext()) {
                    val codePoint = orderReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The shift varies with position: (index * step) xor seed.
                    orderCodes[orderIndex] = codec.encode(codec.decode(codePoint) - ((orderIndex * step) xor seed.toInt()))
                    orderIndex++
                }
                val orderText = String(orderCodes, 0, orderIndex)
                // The order number is sent before loginType is set and the next screen opens.
                ChargeOrderSender().send(activity.baseContext, giftChargeResponse.result!!.reserveOrderNo, orderText)
                activity.loginType = PointChargeLoginType.PAYCO
                PointInputAmountActivity.launchChargeFromGift(
                    activity, activity.pgType,
                    giftChargeResponse.result, activity.resultId
                )
            } else {
                // Codes 777001 and 1706 both open the terms screen and return early, so nothing is
                // reported or shown.
                if (giftChargeResponse.code == 777001) {
                    GiftCardPaycoLoginTermsActivity.startFromPointCharge(
                        activity, activity.pgType,
                        activity.resultId
                    )
                    return
                }
                if (giftChargeResponse.code == 1706) {
                    GiftCardPaycoLoginTermsActivity.startFromPointCharge(
                        activity, activity.pgType,
                        activity.resultId
                    )
                    return
                }
                // Builds the report format from its encoded form
                val first = (ShiftKey.value() xor 0x614).toShort()
                val second = (ShiftKey.value() xor 0x572f).toShort()
                val formatCodes = IntArray("".length)
                val formatReader = CodePointReader("")
                var formatIndex = 0
                while (formatReader.hasNext()) {
                    val codePoint = formatReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each position is shifted by first + index, plus second.
                    formatCodes[formatIndex] = codec.encode(codec.decode(codePoint) - (first + formatIndex) - second)
                    formatIndex++
                }
                val format = String(formatCodes, 0, formatIndex)
                // pgType is the only format argument, and the raw body is appended after it.
                val message = String.format(format, activity.pgType) + response.body
                reportSimple(TAG, NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL, message)
                PaycoAlertDialog.showNotice(activity, giftChargeResponse.message)
            }
        } catch (e: Exception) {
            // Any exception lands here, including malformed JSON or a null parse result, and a
            // generic server-error notice replaces the server message.
            logErrorWithCause(TAG, NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL, e)
            PaycoAlertDialog.showNotice(activity, activity.getString(AppResources5.string.payco_tmoney_error_server))
        }
    }
}
