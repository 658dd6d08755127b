/*
 * Picks the wallet layout from the view model's UI state, showing a bottom sheet or the full main
 * screen; the preview composable shows only the card list in a lazy column.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

@Composable
fun WalletMainScreen(
    modifier: Modifier,
    bw: WalletMainViewModel
) {
    // Only the two compact states use the bottom sheet; every other state renders the full screen.
    when (bw.uiState) {
        MyWalletMainUiState.COMPACT_IDLE,
        MyWalletMainUiState.COMPACT_SHOW_SHEET -> {
            MyWalletBottomSheet.BottomSheet(modifier, bw)
        }
        else -> {
            MyWalletMainScreen.render(modifier, bw)
        }
    }
}

@Composable
fun PreviewWalletMainScreen(
    modifier: Modifier,
    bw: WalletMainViewModel
) {
    // The list starts scrolled to its first item.
    val state = androidx.compose.foundation.lazy.rememberLazyListState(0)
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 20.0.dp),
    ) {
        CardListContent3(bw)
    }
}
