/*
 * Extension on WalletMainViewModel that sends a wallet request and maps the result onto the
 * model's observable state. It raises progress and posts resultRequestTnn, plus couponId when
 * given, as query parameters. It then clears progress in each result branch. On success it fills
 * listState and moves an idle UI state on; any other outcome shows a dismissible dialog with the
 * response's message.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun WalletMainViewModel.requestWallet(
    resultRequestTnn: String,
    couponId: String?,
) {
    // Set before the call so progress shows while repository.execute suspends.
    progress.value = true

    val result = repository.execute(
        requestData = RequestBuilderV2(
            type = object: ApiResultTypeToken<ReadyMadePaymentAti>() {},
            init = {
                endPoint = ApiUrlV2.getTnnRnn()
                reqMethod = RequestMethod.POST
                val tnnSeed = KeySeed.current()
                val tnnMask = KeySeed.current()
                val tnnKey = KeyCipher.decode("", (tnnSeed xor -24394).toShort(), (tnnMask xor -18814).toShort())
                queryParams = if (couponId != null) {
                    // With a coupon the map has two entries: the key computed above mapped to
                    // resultRequestTnn, and a second computed key mapped to couponId.
                    hashMapOf(
                        tnnKey to resultRequestTnn,
                        TextCipher.decodeMixed(
                            "",
                            (ParamSeed.current() xor -32700).toShort(),
                            (ParamSeed.current() xor -7905).toShort()
                        ) to couponId
                    )
                } else {
                    // Without a coupon only the first entry is sent.
                    hashMapOf(tnnKey to resultRequestTnn)
                }
            }
        ).getCallResult()
    )

    when (result) {
        is TypedHolder -> {
            val data = result.open()
            progress.value = false
            if (data.isSuccess()) {
                val labelSeed = LabelSeed.current()
                val labelMask = LabelSeed.current()
                GaTracker.trackPage(
                    LabelCipher.decode("", (labelSeed xor 0x4644).toShort(), (labelMask xor 6816).toShort())
                )
                listState.value = data.get()

                // Only the two idle states change; for example COMPACT_IDLE becomes
                // COMPACT_SHOW_SHEET, and any other state is left as it is.
                if (getUiState() == MyWalletMainUiState.COMPACT_IDLE) {
                    uiState.value = MyWalletMainUiState.COMPACT_SHOW_SHEET
                } else if (getUiState() == MyWalletMainUiState.LARGE_IDLE) {
                    uiState.value = MyWalletMainUiState.LARGE_EXPAND
                }

            } else {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(
                    message = data.getValidMessage(),
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
        }
        is SourceWrapper -> {
            val data = result.restore()
            progress.value = false
            showDialogMessage.value = ConfirmRequest(
                message = data.getValidMessage(),
                confirmActionType = ConfirmActionType.DISMISS
            )
        }
        is FailureResult -> {
            // The exception is turned into an error response so its message feeds the same dialog
            // as the other failures.
            val data = result.exception.buildErrorResponse()
            progress.value = false
            showDialogMessage.value = ConfirmRequest(
                message = data.getValidMessage(),
                confirmActionType = ConfirmActionType.DISMISS
            )
        }
    }
}
