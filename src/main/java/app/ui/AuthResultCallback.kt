/*
 * Receives the outcome of an authentication step on the point-family input screen and, on success,
 * starts a point transfer through the activity's view model. The success path parses the JSON
 * reply into a CommonLncPointFamily and encrypts the current point balance with the public key it
 * carries. It then re-encodes the stored FidoAuthResult's FIDO operation UUID and sign data, each
 * with its certificate sequence. A copy holding those encoded values goes to startTransfer.
 * onSuccess, onFail and dispatch all route through one selector method.
 */
package app.ui

import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.point.family.input.model.CommonLncPointFamily

class AuthResultCallback(
    val activity: PointFamilyInputActivity,
    val authResult: FidoAuthResult
) : ActionCallback3 {

    private fun dispatchSubmit(i: Int, vararg os: Any?): Any? {
        // The branch is chosen by the remainder of i over a divisor computed at runtime, so which
        // case a caller's constant reaches depends on that divisor.
        when (i % (0x586c8949 xor DispatchSeed.computeIntHash())) {
            677 -> {
                val jsonString = os[0] as String
                try {
                    val token = PointFamilyTypeToken()
                    val jsonElem = JsonUtils3.fromJson12(jsonString, token.getType())
                    val commonPointLnc = jsonElem as CommonLncPointFamily
                    val viewModel = PointFamilyInputActivity.getViewModel(activity)
                    val pointStr = PointFamilyInputActivity.getViewModel(activity).getCurrentPoints().toString()
                    // The balance is converted to its toString text before encryption, so that
                    // text is what gets encrypted.
                    val pointEnc = KeyPairManager.encryptWithPublicKey(pointStr, commonPointLnc.publicKey)
                    val certSeq = authResult.easyPaymentCertificateSeq

                    val encFidoUuid = authResult.encFidoOperationUuid
                    val certSeqForFido = authResult.easyPaymentCertificateSeq
                    val encFidoOpUuidB64 = ActivityUtils.encodeWithSeq(certSeqForFido, encFidoUuid)
                    val encFidoOpUuidEnc = StringUtils2.encode(encFidoOpUuidB64)

                    val encSignData = authResult.encSignData
                    val certSeqForSign = authResult.easyPaymentCertificateSeq
                    val encSignDataB64 = ActivityUtils.encodeWithSeq(certSeqForSign, encSignData)
                    val encSignDataEnc = StringUtils2.encode(encSignDataB64)
                    // copy leaves the stored authResult untouched; only the copy carries the
                    // encoded fields, while certSeq is passed to startTransfer separately and
                    // unencoded.
                    val authResultCopy = authResult.copy(
                        encFidoOperationUuid = encFidoOpUuidEnc,
                        encSignData = encSignDataEnc
                    )
                    viewModel.startTransfer(pointEnc, certSeq, authResult = authResultCopy)
                } catch (e: Exception) {
                    // suppressed
                }
                // Any exception from parsing, casting or encryption is swallowed, so no transfer
                // starts and the caller gets no signal either way.
                return null
            }
            8054 -> return null
            else -> return null
        }
    }

    override fun onSuccess(jsonString: String) {
        dispatchSubmit(789127, jsonString)
    }

    override fun onFail() {
        dispatchSubmit(990584)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchSubmit(i, *os)
}
