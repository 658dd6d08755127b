/*
 * Handles the positive button of a dialog on the payment-method registration screen. It reads the
 * selected method and selects it directly when the method needs neither terms nor e-mail
 * authentication. Otherwise it launches RegistrationRequestTask in the view model's scope with the
 * e-mail, the terms type and the registration method code.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegistrationButtonListener(val activity: PaymentMethodSelectRegistrationMethodActivity) :
    DialogButtonListener2 {

    /**
     * Does nothing when no method is selected.
     */
    override fun onClickPositiveButton() {
        val currentMethodItem: PaymentMethodSelectMethodItem =
            PaymentMethodSelectRegistrationMethodActivity.viewModelOf(activity).selectedMethod.value ?: return

        val registrationActivity = activity
        val termsViewType = currentMethodItem.termsViewType
        // isBlank treats an empty or whitespace-only terms type as missing.
        val termsMissing = termsViewType == null || termsViewType.isBlank()

        // requiredValue is the marker that emailAuthenticationRequired is compared with, ignoring
        // case, both here and at the emailRequired check below.
        val requiredKey = (SeedProviderX.seed() xor 0x4656).inv().toShort().toInt()
        val requiredChars = IntArray("".length)
        val requiredIterator = CodePointIterator("")
        var requiredLength = 0
        while (requiredIterator.hasNext()) {
            val codePoint = requiredIterator.next()
            val codec = CharCodec.of(codePoint)
            requiredChars[requiredLength] = codec.encode(codec.decode(codePoint) - (requiredKey xor requiredLength))
            requiredLength++
        }
        val requiredValue = String(requiredChars, 0, requiredLength)

        // Without terms to show and without e-mail authentication the method is selected right away
        if (termsMissing and !requiredValue.equals(currentMethodItem.emailAuthenticationRequired, ignoreCase = true)) {
            PaymentMethodSelectRegistrationMethodActivity.selectMethod(registrationActivity, currentMethodItem)
            return
        }

        val viewModel = PaymentMethodSelectRegistrationMethodActivity.viewModelOf(registrationActivity)
        val emailRequired = requiredValue.equals(currentMethodItem.emailAuthenticationRequired, ignoreCase = true)
        // The e-mail field is read only when authentication is required; otherwise an empty string
        // is sent.
        val email = if (emailRequired) registrationActivity.binding.emailInput.text.toString() else ""
        val registrationMethodCode = registrationActivity.registrationMethodCode

        val emailNameKey = (SeedProviderH.seed() xor 0x7ecd).toShort().toInt()
        val emailNameChars = IntArray("".length)
        val emailNameIterator = CodePointIterator("")
        var emailNameLength = 0
        while (emailNameIterator.hasNext()) {
            val codePoint = emailNameIterator.next()
            val codec = CharCodec.of(codePoint)
            val mask = ShortTable.values[emailNameLength % ShortTable.values.size].toInt() xor (emailNameKey + emailNameLength)
            emailNameChars[emailNameLength] = codec.encode(codec.decode(codePoint) - mask)
            emailNameLength++
        }
        // Each check throws if its value is null and names it by the built string, so the task
        // below starts only with a non-null e-mail, terms type and method code. Reaching here with
        // a null terms type, for example terms missing but e-mail required, throws at the second
        // check.
        Intrinsics.checkNotNullParameter(email, String(emailNameChars, 0, emailNameLength))
        Intrinsics.checkNotNullParameter(
            termsViewType,
            StringDecoderJ.decode(
                "",
                (SeedProviderW.seed() xor 0x4cb3).toShort(),
                (SeedProviderW.seed() xor 0x78a9).toShort()
            )
        )
        Intrinsics.checkNotNullParameter(
            registrationMethodCode,
            StringDecoderM.decode("", (SeedProviderT.seed() xor 0xffffcf35.toInt()).toShort())
        )

        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = RegistrationRequestTask(viewModel, email, termsViewType, registrationMethodCode, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The negative button takes no action in this listener.
     */
    override fun onClickNegativeButton() {}

}
