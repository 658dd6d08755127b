/*
 * Submits a payment request: it turns progress on, formats the name, email and optional secondary
 * input with KeyPairManager, gathers the checked terms codes, calls the repository, and then maps
 * the outcome. A success posts the response's nextUrl, while API errors and exceptions become an
 * ErrorInfo3 whose code chooses either a toast or a confirm dialog.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestResult
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PaymentRequestSubmitLambda(private val viewModel: PaymentRequestViewModel) {
    suspend operator fun invoke() {
        val context = PaycoApplication.instance
        viewModel.progress.value = true

        // A null formatted value becomes an empty string further down, so the category and title
        // arguments are never null.
        val name = KeyPairManager.format(viewModel.nameInput.value, viewModel.emptyStringB)
        val email = KeyPairManager.format(viewModel.emailInput.value, viewModel.emptyStringB)
        // The secondary input is formatted only when it is non-empty; otherwise phone stays null.
        val phone = viewModel.secondaryInput.value.takeIf { !it.isNullOrEmpty() }
            ?.let { KeyPairManager.format(viewModel.secondaryInput.value, viewModel.emptyStringB) }

        val repository = viewModel.repository
        val type = viewModel.emptyStringA
        val category = name ?: ""
        val title = email ?: ""
        // Converts the zero-based selection to one-based: index 2 sends 3, and no selection sends
        // 1.
        val sanitizedAmount = (viewModel.selectedIndex.value ?: 0) + 1
        val amount = viewModel.selectedMessage.value
        val agreementCodes = viewModel.termsList.filter { it.isChecked }.map { it.termsCode }
        // When no terms are checked, null is sent instead of an empty list.
        val agreementList = if (agreementCodes.isEmpty()) null else agreementCodes

        val value = repository.fetchPaymentRequest(
            type,
            category,
            title,
            sanitizedAmount,
            amount,
            agreementList,
            phone
        )

        val errorResponse: ErrorInfo3?

        if (value is ApiSuccess) {
            val resultValue = value.value as ApiResponse2
            viewModel.progress.value = false

            val result = resultValue.result as PaymentRequestResult?
            errorResponse = null

            // A null result posts nothing and shows no error.
            result?.also { viewModel.errorMessage.postValue(it.nextUrl) }

        } else if (value is ApiError2) {
            errorResponse = value.source
            viewModel.progress.value = false

        } else if (value is ApiException2) {
            // A null or blank exception message falls back to the decoded text, and the wrapped
            // error gets code -1, so it reaches the default confirm branch below.
            val message = value.exception.message.takeIf {
                !(it == null || it.isBlank())
            } ?: StringDecoderN.decodeWithKey(
                "",
                SeedProviderH.seed().let { key -> key xor 0x25FA }.toShort(),
                SeedProviderH.seed().let { key -> key xor 0x76F7 }.toShort()
            )
            errorResponse = ErrorInfo3(false, -1, message)
            viewModel.progress.value = false

        } else {
            errorResponse = null
        }

        // Code 1047 posts a toast event, 31005 and 31006 each show a confirm with their own title
        // string, and any other code shows a default confirm.
        errorResponse?.let { error ->
            when (error.code) {
                1047 -> viewModel.toastEvent.postValue(ActionEvent3(1047))
                31005 -> {
                    val label = context.getString(R.string.paymentrequest_error_31005_title)
                    viewModel.postNavigation(ConfirmRequest(error.message, ConfirmActionType.WITH_TITLE, label))
                }
                31006 -> {
                    val label = context.getString(R.string.paymentrequest_error_31006_title)
                    viewModel.postNavigation(ConfirmRequest(error.message, ConfirmActionType.WITH_TITLE, label))
                }
                else -> viewModel.postNavigation(ConfirmRequest(error.message, ConfirmActionType.DEFAULT))
            }
        }
    }
}
