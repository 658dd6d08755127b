/*
 * Routes activity results for two request codes to a PayEventHandler and implements the charge
 * navigator. openChargeScreen reloads, then posts a charge-info request with one decoded
 * parameter; both the response and errors go to a ChargeInfoListener. openChargeScreenWithAmount
 * starts the confirm screen under REQUEST_CONFIRM, and its result returns through onResult.
 * logChargeError sends a log entry and reports to the error reporter if sending throws.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity
import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountConfirmActivity
import com.milevo.payapp.model.kaf.KafLogType
import com.milevo.payapp.network.RequestMethod
import java.util.HashMap

/**
 * Activity-result dispatcher + invoker for point-charge calculation.
 *
 * Semantics:
 * - On charge ([REQUEST_CHARGE]): a [AutoChargeBaseActivity.RESULT_CANCELLED] result → [PayEventHandler.finish2],
 *   any other result → [PayEventHandler.close].
 * - On confirm-screen ([REQUEST_CONFIRM]) with [REQUEST_CHARGE] result:
 *   bubble up via `Activity.setResult(REQUEST_CHARGE)` and close.
 */
class PointChargeController(
    private val resultHandler: PayEventHandler
) : BaseActivityResultHandler(), ChargeCalcNavigator {

    /**
     * REQUEST_CHARGE serves both as a request code and as the result code the confirm screen
     * returns.
     */
    companion object {
        const val REQUEST_CHARGE: Int = 3000
        const val REQUEST_CONFIRM: Int = 3001
        /**
         * Decoded once, when the companion is initialized.
         */
        val TAG: String = StringDecoder.decode("", (MaskGenerator.getMask() xor 0x43fe).toShort())
    }

    /**
     * One requester per controller, shared by every charge-info request it sends.
     */
    private val apiRequester = PointChargeRequester()

    /**
     * Request codes other than the two constants are ignored.
     */
    override fun onResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_CHARGE -> {
                if (resultCode == AutoChargeBaseActivity.RESULT_CANCELLED) {
                    resultHandler.finish2()
                } else {
                    resultHandler.close()
                }
            }
            REQUEST_CONFIRM -> {
                // Any other result from the confirm screen leaves this screen open and sets no
                // result.
                if (resultCode == REQUEST_CHARGE) {
                    activity.setResult(REQUEST_CHARGE)
                    resultHandler.close()
                }
            }
        }
    }

    override fun openChargeScreen(activity: Activity) {
        // The handler is reloaded before the request is sent.
        resultHandler.reload()
        val listener = ChargeInfoListener(this, activity)
        RequestDefaults()
        // The same listener fills both listener slots of the callback.
        val callback = Callback(apiRequester, ChargeInfoResponse::class.java, listener, listener)
        val params = HashMap<String, String>()
        val paramKey = StringDecoder2.decode("", (RandomGenerator.getSeedLong() xor 0xc592).toShort())
        // decodes the parameter value
        val valueKey1 = (SeedGenerator.getCachedInt() xor 0x1557).toShort()
        val valueKey2 = (SeedGenerator.getCachedInt() xor 0x1d88).toShort()
        val paramValue = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each ordinal is lowered by valueKey1 plus the position and raised by valueKey2; with
            // keys 10 and 4, ordinal 100 at position 1 gives 93.
            paramValue[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (valueKey1 + length) + valueKey2)
            length++
        }
        params[paramKey] = String(paramValue, 0, length)
        ApiClient().sendRequest(
            activity,
            RequestMethod.POST,
            ApiUrls.POINT_EXT.POINT_ACCOUNT_CHARGE_INFO.getURL(),
            params,
            "",
            callback
        )
    }

    override fun openChargeScreenWithAmount(activity: Activity, model: ChargeCalcAmtRequestModel) {
        // The outcome comes back to onResult with REQUEST_CONFIRM as the request code.
        PointChargeAccountConfirmActivity.Companion.startForResult(activity, model, REQUEST_CONFIRM)
    }

    private fun logChargeError(context: Context, s: String) {
        try {
            // The ErrorListener receives the same message that was logged.
            KafLogger.requestPaymentWithListener(context, KafLogType.POINT_CHARGE, s, ErrorListener(s))
        } catch (e: java.lang.Exception) {
            val prefix = PairDecoder.decode(
                "",
                (ShiftGenerator.getShift() xor 0x21f2).toShort(),
                (ShiftGenerator.getShift() xor 0x4358).toShort()
            )
            val separator = MaskDecoder.decode("", (ModeGenerator.getMode() xor 0x85de).toShort())
            // The report details join a decoded prefix, the original message, the exception
            // message and its stack trace, with a decoded separator between them.
            val details = prefix + s + separator + e.message + separator + e.stackTrace
            ErrorReporter.report(
                StringDecoder.decodeText("", (SeedGenerator.getCachedInt() xor 0x5c42).toShort()),
                NeloThrowableEnum.POINT_CHARGE_ERROR, details
            )
        }
    }
}
