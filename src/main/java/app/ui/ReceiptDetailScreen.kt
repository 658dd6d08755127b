/*
 * Renders a receipt result screen in Compose. ReceiptScreen and PreviewReceiptScreen both forward
 * to dispatchScreen with a selector, and the remainder against a seed-derived divisor picks the
 * branch. One branch draws the layout from a view model, and the other wraps a new view model in
 * AppTheme. The layout shows the view model's loading text centered in a weighted box, with a
 * full-width confirm button below it.
 */
package app.ui

import com.milevo.payapp.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Screen showing a centered message above a confirm button. */
@Composable
fun ReceiptScreen(modifier: Modifier, viewModel: ResultViewModel2) {
    dispatchScreen(448811, modifier, viewModel)
}
@Composable
fun PreviewReceiptScreen() {
    dispatchScreen(84912)
}

@Composable
private fun dispatchScreen(i: Int, vararg os: Any?): Unit? {
    // Any remainder other than 1 or 2 draws nothing, and the function returns null in every case.
    when (i % (0x586c8949 xor DispatchKey.seedInt())) {
        1 -> {
            val modifier = os[0] as Modifier
            val viewModel = os[1] as ResultViewModel2
            // Back presses go to ActionInvokerLambda for the same view model, separately from the
            // confirm button's ConfirmActionLambda.
            BackHandler(onBack = ActionInvokerLambda(viewModel))
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the box the height the button leaves, which keeps the button at
                // the bottom.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    LabelContent(
                        modifier = Modifier.align(Alignment.Center),
                        text = viewModel.loadingState.value.orEmpty(),
                    )
                }
                LabeledButton(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.point_common_confirm),
                    onClick = ConfirmActionLambda(viewModel),
                )
            }
        }
        2 -> {
            val viewModel = ResultViewModel2()
            AppTheme {
                // The preview re-enters dispatchScreen through ReceiptScreen, so it relies on the
                // selector reaching the layout branch.
                ReceiptScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
            }
        }
    }
    return null
}
