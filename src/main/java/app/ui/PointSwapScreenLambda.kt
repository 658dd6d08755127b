/*
 * A composable lambda that renders ReceiptSheet filling the whole screen, with a ReceiptSheetState
 * constructed inline and a fixed callback object for each of its eight event parameters.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val PointSwapScreenLambda: @Composable () -> Unit = {
    ReceiptSheet(modifier = Modifier.fillMaxSize(), state = ReceiptSheetState(), onFinish = UnitAction7, onImageSelected = TextConsumerLambda, onShareImage = ParamCheckLambda2, onSummaryProductLoad = StringPairLambda2, onParseQrData = IgnoreResultLambda, onSendPush = StringPairHandler2, onSaveStorage = UnitConsumer2, onUpdateConsent = NoOpUnitAction6)
}
