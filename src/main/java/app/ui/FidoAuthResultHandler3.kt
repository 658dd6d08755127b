/*
 * Turns a FidoAuthResult into a copy whose operation UUID and sign data are plain text, each
 * decrypted with easyPaymentCertificateSeq, and hands that copy to the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

/**
 * FIDO 인증 결과의 암호화된 값을 복호화하여 뷰모델에 전달한다. */
class FidoAuthResultHandler3(
    val `this$0`: PointFamilyMasterSettingActivity
) : Function1<FidoAuthResult, Unit>{
    override fun invoke(result: FidoAuthResult) {
        val viewModel = PointFamilyMasterSettingActivity.viewModelOf(this.`this$0`)
        // The view model receives this value form of the certificate sequence, while
        // easyPaymentCertificateSeq is only passed to CertificateCipher.decrypt.
        val certificateSeq = result.easyPaymentCertificateSeqValue
        val plaintext = CertificateCipher.decrypt(result.easyPaymentCertificateSeq, result.encFidoOperationUuid)
        val decryptedOperationUuid = TextEncoding.encode(plaintext)
        val plaintext2 = CertificateCipher.decrypt(result.easyPaymentCertificateSeq, result.encSignData)
        val decryptedSignData = TextEncoding.encode(plaintext2)
        // copy keeps every other field as it was, so afterwards the enc-named fields hold
        // decrypted text.
        val data = result.copy(
            encFidoOperationUuid = decryptedOperationUuid,
            encSignData = decryptedSignData
        )
        viewModel.submitFidoAuthResult(certificateSeq, authResult = data)
    }
}
