/*
 * Drives an easy-payment point charge screen by showing loading, sending requests through one
 * shared requester and routing outcomes back to the view. requestChargeCalculate fetches payment
 * details and either shows the charge result page or closes the view. requestCharge and
 * requestFidoPayment build plain or FIDO requests from the same amount model and both go through
 * one private send method, whose error handling differs by request type. onResult closes the
 * screen when a returning activity's request code matches one of the two codes held in the
 * companion object.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData

class EasyPaymentChargeController(@JvmField val view: EasyPaymentChargeContract.View) : BaseActivityResultHandler(), EasyPaymentChargeContract.Presenter {

    companion object {
        const val TAG = ""
        /**
         * These request codes are matched in onResult; they are mutable statics, so reassigning
         * them changes matching for every controller instance.
         */
        @JvmStatic
        var paySuccessCode = 20000
        @JvmStatic
        var payCancelCode = 10002
    }

    @JvmField
    val easyPaymentChargeRequester = EasyPaymentChargeRequester()

    override fun requestChargeCalculate(activity: Activity, request: ChargeCalcAmtRequestModel) {
        view.addLoading()
        easyPaymentChargeRequester.requestPaymentDetail(activity
            , request.corporationCode
            , request.easyPaymentPgSeq.toString()
            , request.pgCode
            , request.chargeAmt.toString()
            , request.reserveOrderNo
            , object : ResultListener {
                // Loading is removed before branching, so both outcomes leave the indicator
                // hidden.
                override fun onSuccess(data: Result) {
                    view.removeLoading()

                    // Only the string "0" counts as success; any other code closes the view, just
                    // as the failure callback does.
                    if (data.pyResultCode == "0") {
                        val pgRequestModel = data.pyResultData as PGRequestModel
                        view.showChargeResultPage(pgRequestModel)

                    } else {
                        view.finish()
                    }
                }

                // The failure code and message are not shown; the screen simply closes.
                override fun onFail(code: Int, message: String) {
                    view.removeLoading()
                    view.finish()
                }
            })
    }

    override fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // For the cancel request code, only result code 326 closes the view; any other result code
        // leaves it open.
        if (requestCode == payCancelCode) {
            if (resultCode == 326) {
                view.finish()

            }

        } else if (requestCode == paySuccessCode) {
            // Sets 3000 as this activity's result before finishing, so the activity that launched
            // it receives that code.
            activity.setResult(3000)
            view.finish()
        }
    }

    override fun requestCharge(activity: PaycoFidoNPassAuthCompatActivity, easyPaymentCertificateSeq: Long, extra: String, chargeAmtRequestModel: ChargeCalcAmtRequestModel) {
        val request = PlainEasyPaymentChargeRequest().apply {
            // Uses requestAmt, whereas requestChargeCalculate sends chargeAmt from the same model
            // type.
            chargeAmt = chargeAmtRequestModel.requestAmt.toString()
            this.easyPaymentCertificateSeq = easyPaymentCertificateSeq
            easyPaymentPgSeq = chargeAmtRequestModel.easyPaymentPgSeq
            reserveOrderNo = chargeAmtRequestModel.reserveOrderNo
            this.extra = extra
        }

        requestEasyPaymentCharge(activity, request)
    }

    override fun requestFidoPayment(activity: PaycoFidoNPassAuthCompatActivity, extensionData: String, encFidoOperationUuid: String, encSignData: String, easyPaymentCertificateSeq: Long, chargeAmtRequestModel: ChargeCalcAmtRequestModel) {
        val request = FidoEasyPaymentChargeRequest().apply {
            chargeAmt = chargeAmtRequestModel.requestAmt.toString()
            this.easyPaymentCertificateSeq = easyPaymentCertificateSeq
            easyPaymentPgSeq = chargeAmtRequestModel.easyPaymentPgSeq
            reserveOrderNo = chargeAmtRequestModel.reserveOrderNo

            // The three encrypted FIDO values travel nested in a FidoData object rather than as
            // top-level request fields.
            val fidoData = FidoData().apply {
                this.encFidoOperationUuid = encFidoOperationUuid
                this.encSignData = encSignData
                this.extensionData = extensionData
            }
            this.fidoData = fidoData
        }

        requestEasyPaymentCharge(activity, request)
    }

    /**
     * Both charge paths call this method; loading is shown here and removed in every branch of the
     * listener.
     */
    private fun requestEasyPaymentCharge(activity: PaycoFidoNPassAuthCompatActivity, request: EasyPaymentChargeRequest) {
        view.addLoading()

        easyPaymentChargeRequester.requestEasyPaymentCharge(activity, request, object : EasyPaymentChargeListener {
            override fun onError(error: RestError?) {
                // FIDO failures show a message looked up by the error's result code in the FIDO
                // message set, while other failures use the generic error toast.
                if (request is FidoEasyPaymentChargeRequest) {
                    val fidoErrorMessageSet = FidoUtil.getFidoErrorMessageSet(activity.resources)
                    view.removeLoading()
                    view.showToast(fidoErrorMessageSet?.getMessage(error?.resultCode!!)!!)
                } else {
                    view.removeLoading()
                    PayAppUtil.showErrorToast(activity, error)
                }
            }

            override fun onSuccess(response: ResultResponse29?) {
                view.removeLoading()
                // Success does not close the view here; the response's result goes to
                // requestCallPopupG2Login with the activity.
                ActivityUtils.requestCallPopupG2Login(activity, response?.result())
            }
        })

    }
}
