/*
 * Handles the server reply to a gift-card charge calculation on ChargeConfirmActivity. onEventEnd
 * parses the body with Gson into AuthResponse and routes on its code. Code 0 with a result fills
 * the confirm screen and wires the bottom button. Code 777001 asks the user to continue to an auth
 * URL. Codes 1453 and 1454 go to the activity's gift-card error handler. Any other code, or any
 * exception, is logged and shown as a message dialog.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.GsonBuilder
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity
import com.milevo.payapp.toast.logger.Log2

class GiftCardConfirmCallback(
    val activity: ChargeConfirmActivity,
    val cardNumber: String
) : BaseEventHandler() {

    /**
     * Shows the network-not-connected message in a cancelable dialog that leaves the activity
     * open, after hiding the progress dialog.
     */
    override fun onEventStart(response: ApiResponse) {
        activity.dismissProgressDialog()
        val msg = activity.getString(R.string.network_not_connect_error)
        DialogHelperProvider.helper.showMessage(
            activity,
            msg,
            cancelable = true,
            finishOnDismiss = false
        )
    }

    override fun onEventEnd(response: ApiResponse) {
        val tag = ""
        activity.dismissProgressDialog()
        // Any exception thrown in the branches below lands in the catch and shows the server-error
        // message, including one raised while handleCulture fills the views.
        try {
            val json = GsonBuilder().create().fromJson(
                response.body,
                AuthResponse::class.java
            )
            val resultData = json.result
            // A code of 0 with a null result does not match any later code, so it reaches the
            // generic branch that logs the body and shows json.message.
            if (json.code == 0 && resultData != null) {
                handleCulture(activity, resultData)
            } else if (json.code == 777001) {
                handleAlert(activity, json.authMessage, json.authUrl)
            } else if (json.code == 1454) {
                // Codes 1454 and 1453 both take the same path, passing the card number to the
                // activity's static handler.
                ChargeConfirmActivity.handleGiftCardError(activity, cardNumber)
            } else if (json.code == 1453) {
                ChargeConfirmActivity.handleGiftCardError(activity, cardNumber)
            } else {
                ErrorLogger.sendError(
                    tag,
                    NeloThrowableEnum.POINT_CHARGE_GIFT_CALC_FAIL,
                    response.body
                )
                val message: String = json.message
                DialogHelperProvider.helper.showMessage(
                    activity,
                    message,
                    cancelable = true,
                    finishOnDismiss = false
                )
            }
        } catch (error: Exception) {
            ErrorReporter.logErrorWithCause(
                tag,
                NeloThrowableEnum.POINT_CHARGE_GIFT_CALC_FAIL,
                error
            )
            val messageC = activity.getString(R.string.payco_tmoney_error_server)
            DialogHelperProvider.helper.showMessage(
                activity,
                messageC,
                cancelable = true,
                finishOnDismiss = false
            )
        }
    }

    /**
     * Fills the confirm screen from the calculated amounts. The title name comes from the
     * activity's charge type: the cash type uses cashName, and the PIN, gift-PIN, T-money and
     * PayPal types use pinName, each followed by its own string suffix. Any other type gives an
     * empty name.
     */
    private fun handleCulture(activity: ChargeConfirmActivity, resultObject: PaymentAmounts) {
        val amountData = resultObject.chargeAmount
        Log2.d.print("", "" + activity.chargeType)

        val cultureName = when (activity.chargeType) {
            ChargeConfirmActivity.CHARGE_TYPE_CASH -> {
                activity.chargePgType.cashName + activity.getString(R.string.point_ext_pg_cash)
            }
            ChargeConfirmActivity.CHARGE_TYPE_PIN,
            ChargeConfirmActivity.CHARGE_TYPE_GIFT_PIN -> {
                activity.chargePgType.pinName + activity.getString(R.string.point_ext_pg_pin)
            }
            ChargeConfirmActivity.CHARGE_TYPE_TMONEY -> {
                activity.chargePgType.pinName + activity.getString(R.string.point_ext_pg_tmoney_append)
            }
            ChargeConfirmActivity.CHARGE_TYPE_PAYPAL -> {
                activity.chargePgType.pinName + activity.getString(R.string.point_ext_pg_paypal)
            }
            else -> {
                ""
            }
        }
        // confirmAmount must be stored before the title is built, because the title reads it back
        // from the activity.
        activity.confirmAmount = resultObject.afterRestAmount
        val confirmTitle = activity.getString(
            R.string.point_charge_culture_confirm_title,
            cultureName,
            AmountFormatter.formatObject(
                Integer.valueOf(activity.confirmAmount)
            )
        )
        activity.binding.titleText.setText(StringUtils.fromHtml(confirmTitle))
        val feeAmount = resultObject.feeAmount
        activity.binding.feeAmountText.setText(
            TextFormatter.appendSuffix(
                AmountFormatter.formatObject(feeAmount), ""
            )
        )
        // Each amount label is formatted by AmountFormatter, then given a suffix by TextFormatter
        // before it is set on its view.
        var chargeAmountLabel = AmountFormatter.formatObject(amountData)
        if (amountData > 0) {
            chargeAmountLabel = "" + chargeAmountLabel
        }
        activity.binding.chargeAmountText.setText(TextFormatter.appendSuffix(chargeAmountLabel, ""))
        var discountLabel = AmountFormatter.formatObject(resultObject.discountAmount)
        if (resultObject.discountAmount > 0) {
            discountLabel = "" + discountLabel
        }
        activity.binding.discountAmountText.setText(TextFormatter.appendSuffix(discountLabel, ""))
        activity.binding.paymentAmountText.setText(
            TextFormatter.appendSuffix(
                AmountFormatter.formatObject(Integer.valueOf(resultObject.paymentAmount)), ""
            )
        )
        val np = activity.binding.bottomActionLayout
        // The listener receives chargeAmount rather than the payment amount. Each successful reply
        // installs a new listener in place of the old one.
        val dialogListener = ChargeConfirmDialogListener(activity, amountData)
        np.setOnBottomActionButtonListener(dialogListener)
    }

    /**
     * A null authMessage falls back to the generic alert title string. Confirming launches authUrl
     * through ChargeConfirmLauncher, and declining finishes the activity.
     */
    private fun handleAlert(activity: ChargeConfirmActivity, authMessage: String?, authUrl: String) {
        val message = authMessage ?: activity.getString(R.string.alertdialog_title)
        val confirmListener = ChargeConfirmLauncher(activity, authUrl)
        DialogHelperProvider.helper.showConfirm(
            activity,
            message,
            onPositive = confirmListener,
            onNegative = FinishActivityAction(activity)
        )
    }
}
