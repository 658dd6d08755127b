/*
 * Turns a FIDO authentication result for the point family intro screen into a converted copy and
 * hands it to the activity's view model through SelectionState2.select. invoke sends a fixed
 * selector with the result. The conversion runs only when the reduced selector matches the single
 * case; otherwise nothing is forwarded.
 */
package app.ui

import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

class FidoResultHandler(val activity: PointFamilyIntroActivity) : (FidoAuthResult) -> Unit {
    // Converts the encrypted FIDO fields and hands the updated result to the view model.
    private fun dispatchResult(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val result = os[0] as FidoAuthResult
                val viewModel = PointFamilyIntroActivity.getViewModel(activity)
                val seqValue = result.easyPaymentCertificateSeqValue
                // Both fields are converted with the same certificate sequence, and each converted
                // value becomes a String before it replaces its encrypted counterpart in the copy.
                val operationUuid: String = StringUtils2.asString(ActivityUtils.convert(result.easyPaymentCertificateSeq, result.encFidoOperationUuid))
                val signData: String = StringUtils2.asString(ActivityUtils.convert(result.easyPaymentCertificateSeq, result.encSignData))
                val updated = result.copy(encFidoOperationUuid = operationUuid, encSignData = signData); SelectionState2.select(viewModel, seqValue, null, updated, 2, null)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: FidoAuthResult) { dispatchResult(0x635A9, p1) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchResult(i, *os) }
}
