/*
 * Handles a FIDO auth result for PointFamilyMemberHomeActivity. It re-encodes the result's
 * encrypted operation UUID and sign data through CertificateCipher and CipherTextEncoder, then
 * submits a copy of the result to the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

class FidoAuthResultHandler4(
    private val activity: PointFamilyMemberHomeActivity
) : Function1<FidoAuthResult, Unit> {

    override fun invoke(result: FidoAuthResult) {

        val basicPointFamilyMember = PointFamilyMemberHomeActivity.viewModelOf(activity)
        val axis = result.easyPaymentCertificateSeqValue
        val section = result.encFidoOperationUuid

        // Both fields are converted with the same easyPaymentCertificateSeq. The original result
        // is left unchanged because copy builds a new instance.
        val operationUuid = CipherTextEncoder.encode(CertificateCipher.convert(result.easyPaymentCertificateSeq, section))

        val signData = CipherTextEncoder.encode(CertificateCipher.convert(result.easyPaymentCertificateSeq, result.encSignData))

        basicPointFamilyMember.submitFidoAuthResult(axis, fidoAuthResult = result.copy(encFidoOperationUuid = operationUuid, encSignData = signData))

    }

}
