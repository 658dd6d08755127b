/*
 * Posts a request to reserve an app card registration for cardId and shows progress on the view
 * model while the request runs. On a success code it publishes response.result to resultLiveData.
 * Every other outcome shows a confirm dialog that can only be dismissed: a failed code, an error
 * body, or an exception returned as FailureResult. The LiveData setValue calls need the main
 * thread, so the coroutine must resume there.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType

class RegisterAppCardContinuation(
    private val viewModel: PointViewModel,
    private val cardId: String
) {

    suspend fun runSuspend() {
        viewModel.progress.setValue(true)

        PointViewModel.getRepository(viewModel)

        val type = AppCardRegisterTypeToken().type

        val builder = RequestBuilder()
        builder.url = ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.RESERVE_APP_CARD_REGIST.url
        builder.method = RequestMethod.POST
        builder.putParams(hashMapOf(TextCipher.decode("", (CipherSeed.value() xor 0x2523).toShort()) to cardId))
        val request = builder.build()

        // type!! throws if the token produces no type; fetch suspends until the response, error
        // body or failure is known.
        val apiResponse: RequestFailResult = ApiClient.fetch(request, type!!)

        // Progress is hidden before branching, so every returned outcome clears it.
        viewModel.progress.setValue(false)

        when (apiResponse) {
            is TypedHolder -> {
                val response = apiResponse.value as ApiResponse3

                // A success code publishes only the result; otherwise the server message and title
                // go into the dialog.
                if (response.isSuccessCode) {
                    (viewModel.resultLiveData as MutableLiveData<Any?>).setValue(response.result)
                } else {
                    viewModel.showDialogMessage.setValue(
                        ConfirmRequest(response.message, ConfirmActionType.DISMISS, response.title)
                    )
                }
            }

            is SourceWrapper -> {
                // An error body carries only a message, so this dialog has no title.
                val errorResponse = (apiResponse as SourceWrapper).source as ApiResponse48

                viewModel.showDialogMessage.setValue(
                    ConfirmRequest(errorResponse.message, ConfirmActionType.DISMISS)
                )
            }

            is FailureResult -> {
                val message = apiResponse.exception.message
                val taggedMessage = MessageCipher.decode("", (MaskSeed.value() xor 0xfffff5bf.toInt()).toShort())
                // A null or blank exception message falls back to taggedMessage; for example, an
                // exception whose message is null shows taggedMessage.
                val errorResponse = ApiResponse48(
                    false,
                    -1,
                    if (message.isNullOrBlank()) taggedMessage else message
                )

                viewModel.showDialogMessage.setValue(
                    ConfirmRequest(errorResponse.message, ConfirmActionType.DISMISS)
                )
            }
        }
    }
}
