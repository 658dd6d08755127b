/*
 * Handles a chosen payment method by logging an analytics event whose name and parameter key are
 * decoded at runtime, with the method kind as the value. It then passes the method to onSuccess
 * and dismisses the dialog held in the shared reference.
 */
package app.ui

import android.os.Bundle
import kotlin.jvm.internal.Ref

class ResultDialogLambda(
    private val onSuccess: (PaymentMethod) -> Unit,
    private val dialogRef: Ref.ObjectRef<DialogType2?>
) : (PaymentMethod) -> Unit {
    override fun invoke(pmm: PaymentMethod) {
        
        val bundle = Bundle()
        // A null kind is logged as an empty string rather than being left out.
        val paymentMethodKind = pmm.paymentMethodKind ?: ""
        val keyFirst = (CipherSeed.value() xor 0x3b9b).toShort()
        val seed = CipherSeed.value()
        bundle.putString(
            StringCipher.decode(
                "",
                keyFirst,
                ((seed or 0x43e0) and (seed.inv() or 17376.inv())).toShort()
            ),
            paymentMethodKind
        )
        Analytics.logEventWithParams(
            TextCipher.decode(
                "",
                (CipherMask.value() xor 0xffffca04.toInt()).toShort(),
                (CipherMask.value() xor 0xffffe7e5.toInt()).toShort()
            ),
            bundle
        )
        onSuccess(pmm)

        // The reference is read at call time, so a dialog assigned after construction is still
        // dismissed; a null element is skipped.
        dialogRef.element?.dismiss()
    }
}
