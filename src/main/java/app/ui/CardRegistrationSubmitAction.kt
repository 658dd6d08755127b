/*
 * Turns a LoginSession into a registration request. It repacks the keypad results with the session
 * key, joins tagged segments for each used field, reads the first two input fields and launches
 * the submit coroutine on the view model's scope. Field states and results are matched by
 * position, so both lists must share one order.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import kotlinx.coroutines.launch

/**
 * Implements Function1, so it can be passed wherever a (LoginSession) -> Unit callback is
 * expected.
 */
internal class CardRegistrationSubmitAction(
    private val activity: PaymentMethodCardRegistrationActivity
) : Function1<LoginSession, Unit> {
    override fun invoke(session: LoginSession) {
        val a = activity
        val repo = PaymentMethodCardRegistrationActivity.getPaymentRepository(a)
        val results = repo.repackResultsWithServerKey(session.sessionKey)
        val sb = StringBuilder()

        // For every used field: its tag, then the masked length, the server token,
        // the key and the encrypted data of the keypad result at the same index.
        val fieldStates = a.fieldStates
        fieldStates.forEachIndexed { index, fieldState ->
            if (fieldState.useField) {
                val separator = ""
                if (index != 0) {
                    sb.append(separator)
                }
                sb.append("" + fieldState.tag)

                // The !! throws if the repository returned no results. getOrNull leaves a field
                // with only its tag when results is shorter than fieldStates.
                val resultItem = results!!.getOrNull(index)
                if (resultItem != null) {
                    val filler = "".repeat(resultItem.encDataLen)
                    sb.append(separator + fieldState.tag + "" + filler)
                    sb.append(separator + fieldState.tag + "" + session.serverToken)

                    val key = resultItem.key
                    // The key and the encrypted data are each appended only when present, so a
                    // segment may hold fewer parts.
                    if (key != null) {
                        sb.append(separator + fieldState.tag + "" + key)
                    }

                    val enc = resultItem.encData
                    if (enc != null) {
                        sb.append(separator + fieldState.tag + "" + enc)
                    }
                }
            }
        }

        val viewModel = PaymentMethodCardRegistrationActivity.getViewModel(a)
        val userId = a.userInfo?.userId ?: ""
        // Input fields 0 and 1 are read by index, so at least two fields must exist or this
        // throws.
        val phoneStr: String = a.binding.inputView.getInputFields()[0].editableText.toString()
        val otpStr: String = a.binding.inputView.getInputFields()[1].editableText.toString()
        val cleanedValue = sb.toString()
        launchRegistration(viewModel, userId, phoneStr, otpStr, cleanedValue, session.jsessionId)
    }

    private fun launchRegistration(
        viewModel: CardRegistrationViewModel,
        userId: String,
        phone: String,
        otp: String,
        fieldData: String,
        jsessionId: String
    ) {
        val inner = submitRequestContinuation(viewModel, userId, phone, otp, fieldData, jsessionId)
        viewModel.viewModelScope.launch(block = inner)
    }
}
