/*
 * Handles an authentication result for PointFamilyAccountActivity by re-converting two of its
 * fields and handing the updated result to the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

class FidoAuthResultHandler2(@JvmField val activity: PointFamilyAccountActivity) : (FidoAuthResult) -> Unit {
    override fun invoke(authResult: FidoAuthResult) {
        val viewModel = PointFamilyAccountActivity.accessViewModel(this.activity)
        val easyPaymentCertificateSeq = authResult.getEasyPaymentCertificateSeqValue()
        // Both fields go through CertificateCipher.convert with the result's
        // easyPaymentCertificateSeq as the key, and are then encoded. They are copied into a new
        // result while the sequence value is also passed separately.
        val encFidoOperationUuid = EncodingUtil.encode(CertificateCipher.convert(authResult.easyPaymentCertificateSeq, authResult.encFidoOperationUuid))
        val encSignDataBase64 = EncodingUtil.encode(CertificateCipher.convert(authResult.easyPaymentCertificateSeq, authResult.encSignData))
        viewModel.submitAuthResult(easyPaymentCertificateSeq, authResult.copy(encFidoOperationUuid = encFidoOperationUuid, encSignData = encSignDataBase64))
    }
}
