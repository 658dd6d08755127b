/*
 * Loads the card authorization state through the view model's repository and publishes it to that
 * view model's LiveData. A success publishes the state, its card info and a derived TYPE. An error
 * or exception posts a confirm dialog with a message. The progress flag is switched on first and
 * switched off in every result branch.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.text.isNullOrBlank

class LoadCardStateCoroutine(
    private val viewModel: CreditInfoViewModel
) {
    suspend fun invokeSuspend() {
        // postValue can run on any thread, but the plain value assignments below require the main
        // thread.
        viewModel.progress.postValue(true)

        val repository = viewModel.repository

        // Suspends until the repository returns one of the three ApiResult cases handled below.
        val apiResult = repository.getCardState()
        when (apiResult) {
            is ApiResult.Success<ApiResponse<CardAuthState>> -> {
                viewModel.progress.postValue(false)
                val cardAuthState = apiResult.value.result
                // If the result is null, only the progress flag changes and no LiveData is
                // updated.
                if (cardAuthState != null) {
                    viewModel.infoLiveData.value = cardAuthState
                    val cardInfo = cardAuthState.cardInfo
                    if (cardInfo != null) {
                        viewModel.stateLiveData.value = cardInfo
                    } else {
                        // A missing cardInfo is replaced by an empty CardInfo(), so observers
                        // never receive null here.
                        viewModel.stateLiveData.value = CardInfo()
                    }
                    // For example, an overseasCard whose overseasPaymentCard is set, together with
                    // a null card, gives AUTH_OVERSEAS_NO_CARD. A null overseasCard with a
                    // non-null card gives NO_AUTH_CARD. When both are present, the result depends
                    // only on overseasPaymentCard.
                    viewModel.typeLiveData.value =
                        if (cardAuthState.overseasCard == null && cardAuthState.card == null) {
                            CardAuthState.TYPE.NO_AUTH_NO_CARD
                        } else if (cardAuthState.overseasCard != null && cardAuthState.card == null) {
                            if (cardAuthState.overseasCard?.overseasPaymentCard != null) {
                                CardAuthState.TYPE.AUTH_OVERSEAS_NO_CARD
                            } else {
                                CardAuthState.TYPE.AUTH_NO_OVERSEAS_NO_CARD
                            }
                        } else if (cardAuthState.overseasCard == null) {
                            CardAuthState.TYPE.NO_AUTH_CARD
                        } else {
                            if (cardAuthState.overseasCard?.overseasPaymentCard != null) {
                                CardAuthState.TYPE.AUTH_OVERSEAS_CARD
                            } else {
                                CardAuthState.TYPE.AUTH_NO_OVERSEAS_CARD
                            }
                        }
                }
            }

            is ApiResult.Error -> {
                viewModel.progress.postValue(false)
                // The dialog shows the server-side message from the error source, paired with
                // action type kR.
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        message = apiResult.source.message,
                        confirmActionType = ConfirmActionType.kR
                    )
                )
            }

            is ApiResult.Exception -> {
                val errorInfo =
                    ApiErrorInfo(
                        false,
                        -1,
                        apiResult.exception.message.takeIf { it?.isNullOrBlank() == false }?.let { it }
                            ?: StringDecoder.decode(
                                "",
                                (KeyProvider.get() xor 0x3b89).toShort(),
                                (KeyProvider.get() xor 0x5065).toShort()
                            )
                    )
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        message = errorInfo.message,
                        confirmActionType = ConfirmActionType.kR
                    )
                )
            }
        }
    }
}
