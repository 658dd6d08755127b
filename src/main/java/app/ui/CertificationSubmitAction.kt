/*
 * Connects payment-state callbacks to the named-user ID issuance screen. Both onRetry and dispatch
 * slot 9640 run submitCertification, and onCancel does nothing. submitCertification first fires
 * onComplete. It then reads certificate data from the activity's keypad binding and, if the
 * activity reports that submit is enabled, passes the typed user ID, the name and both certificate
 * payloads to the view model's submit.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class CertificationSubmitAction(
    val onComplete: () -> Unit,
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : PaymentStateListener {
    override fun onCancel() {
    }

    override fun onRetry() {
        submitCertification()
    }

    // Numeric entry point: only slot 9640 does any work, every other slot is a no-op.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The slot is id modulo (0x586c8949 xor DispatchKey.value()). Kotlin's % keeps the sign of
        // id, so a negative id gives a negative remainder that matches no slot.
        when (id % (0x586c8949 xor DispatchKey.value())) {
            9640 -> submitCertification()
        }
        return null
    }

    private fun submitCertification() {
        // This runs before the enabled check, so onComplete fires even when nothing is submitted.
        onComplete()
        val binding = activity.binding
        // The single field supplies both certSeq and one fincData, while the left/right pair below
        // supplies only the second fincData.
        val certDataNumber: NumberKeypadInfo.CertData = binding.keypad.getCertData(binding.singleCertField)
        val certDataName: NumberKeypadInfo.CertData = binding.keypad.getCertData(binding.leftCertField, binding.rightCertField)
        if (PaycoPointCardIssuanceNamedUserInputIdActivity.isSubmitEnabled(activity)) {
            val vm = PaycoPointCardIssuanceNamedUserInputIdActivity.obtainViewModel(activity)
            val userId = binding.userIdInput.editableText.toString()
            val userName = binding.nameInput.editableText.toString()
            val certSeq = certDataNumber.certSeq
            val certNumberFincData = certDataNumber.fincData
            val certNameFincData = certDataName.fincData
            // The arguments are positional: a decoded string, null, then ID, name, sequence and
            // the two payloads.
            vm.submit(
                StringDecoder2.decodeWithKeyB("", (KeyTable.getIntValue() xor 19662).toShort(), (KeyTable.getIntValue() xor 20093).toShort()),
                null,
                userId,
                userName,
                certSeq,
                certNumberFincData,
                certNameFincData
            )
        }
    }
}
