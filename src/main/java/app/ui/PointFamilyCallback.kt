/*
 * On success, parses the response for a public key and starts a point transfer. The transfer gets
 * KeyPairManager.defaultRsaSpec of the current points and that key, plus the passcode result's
 * certificate sequence and cdata.
 */
package app.ui

import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult
import com.ixdatro.payco.point.family.input.model.CommonLncPointFamily

internal class PointFamilyCallback(
    private val activity: PointFamilyInputActivity,
    private val result: PassCodeAuthResult
) : ActionCallback3 {
    override fun onFail() {
    }
    /**
     * The result parameter shadows the constructor's passcode result, so that field is reached
     * through this.result.
     */
    override fun onSuccess(result: String) {
        try {
            val response = JsonParser2.fromJson12<CommonLncPointFamily>(result, CommonLncPointFamilyTypeToken().type)
            IntListener.startTransfer(
                PointFamilyInputActivity.getViewModel(activity),
                KeyPairManager.defaultRsaSpec(PointFamilyInputActivity.getViewModel(activity).getCurrentPoints().toString(), response!!.publicKey), this.result.easyPaymentCertificateSeq, this.result.cdata
            )
        } catch (e: Exception) {
            // Any exception, including a null parse result hitting the non-null assertion, ends
            // the callback silently, just as onFail does nothing.
            return
        }
    }
}
