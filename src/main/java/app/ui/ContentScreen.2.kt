/*
 * Lays out a wallet screen as a column with a full-width action button bar on top and, below it, a
 * row that divides the remaining height between the wallet main screen and a side panel. The
 * panel's content follows the view model's uiState: wallet details from listState's paymentInfo
 * when the state is LARGE_EXPAND, a splash image when it is LARGE_IDLE, and nothing in any other
 * state. Every child reads from the same viewModel instance passed in.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

@Composable
fun render(modifier: Modifier, viewModel: WalletMainViewModel) {
    Column(
        modifier = modifier,
    ) {
        ThemedActionButton(
            modifier = Modifier.fillMaxWidth(),
            action = MyWalletRetryAction(viewModel),
            title = "",
            content = MyWalletTopBarContent(viewModel),
        )

        // weight(1f) lets the row take all the column height left over after the button bar has
        // been measured.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 1.3 and 1 split the row's width, so the main screen gets 1.3/2.3, about
            // 57%, and the panel about 43%.
            WalletMainScreen(
                modifier = Modifier.weight(1.3f).fillMaxHeight()
                    .background(PaletteColors.backgroundColor()),
                viewModel = viewModel,
            )

            Box(
                modifier = Modifier.weight(1f).fillMaxHeight()
                    .background(PaletteColors.paletteColor26),
                contentAlignment = Alignment.TopStart,
            ) {
                if (viewModel.uiState == MyWalletMainUiState.LARGE_EXPAND) {
                    val listState = viewModel.listState
                    // If listState or its paymentInfo is null, the panel stays empty even in the
                    // expanded state.
                    listState?.paymentInfo?.let {
                        // buttonInfoList is taken from listState itself, while the other fields
                        // come from paymentInfo.
                        WalletSection(
                            modifier = Modifier.padding(horizontal = 20.dp).fillMaxSize(),
                            uiState = viewModel.uiState,
                            isAllianceYn = it.isAllianceYn,
                            subTitle = it.subTitle,
                            name = it.name,
                            pinNo = it.pinNo,
                            isState = it.isState,
                            alias = it.alias,
                            pgCode = it.pgCode,
                            easyPaymentPgSeq = it.easyPaymentPgSeq,
                            buttonInfoList = listState.buttonInfoList,
                            content = MyWalletPanelContent(viewModel),
                        )
                    }
                } else if (viewModel.uiState == MyWalletMainUiState.LARGE_IDLE) {
                    // FillWidth scales the image to the panel's width, so it may be cropped or
                    // leave space vertically.
                    Image(
                        painter = painterResource(AppResources5.drawable.default_splash),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize().align(Alignment.CenterEnd),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}
