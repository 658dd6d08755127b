/*
 * Forwards a FIDO authentication result to the activity's view model after converting its
 * encrypted operation UUID and sign data with the certificate sequence and normalizing both
 * strings.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

class FidoAuthCallback7(
    val activity: PointFamilyMemberWaitActivity,
    val requestKey: String
) : (FidoAuthResult) -> Unit {
    override fun invoke(result: FidoAuthResult) {
        val viewModel = activity.viewModel

        val key = requestKey
        val certificateSeq = result.easyPaymentCertificateSeqValue

        val operationUuid = StringUtils2.normalize(
            ActivityUtils.convert(result.easyPaymentCertificateSeq, result.encFidoOperationUuid)
        )
        val signData = StringUtils2.normalize(
            ActivityUtils.convert(result.easyPaymentCertificateSeq, result.encSignData)
        )

        // copy keeps every other field of the result as it was and replaces only the two converted
        // values.
        val fidoAuthResult = result.copy(
            encFidoOperationUuid = operationUuid,
            encSignData = signData
        )

        viewModel.submitFidoAuth(
            key,
            certificateSeq,
            authResult = fidoAuthResult
        )
    }
}
