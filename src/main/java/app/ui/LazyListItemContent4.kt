/*
 * Renders one lazy-list item of card options from a payment state. Nullable fields are turned into
 * text with a shared fallback, and actions go to the view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListItemContent4(
    @JvmField val uiState: PaymentInfo2,
    @JvmField val callbacks: FlowViewModel
) {

    @Composable
    fun LazyItemScope.renderItem() {
        composeItem()
    }

    @Composable
    fun composeItem() {
        val empty = ApkCertLoader.decodeString("", (OffsetKeySource.value() xor 0x3361).toShort())

        // A missing tax rate, currency or product name each fall back to the same string, so they
        // render alike.
        val taxRateText = uiState.taxRate?.toString() ?: empty

        val currencyText = uiState.currency?.value?.toString() ?: empty

        // The product name shows its number property, not a name.
        val productNameText = uiState.productName?.let { it.number.toString() } ?: empty

        val isPreview = uiState.productName?.paymentType ==
            TextDecoder.decode("", (BaseKeySource.value() xor 0xffff97bf.toInt()).toShort())

        // The padding comes before fillMaxWidth, so the content spans the full width minus 20dp on
        // each side, with no top gap.
        val modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()

        MyCardOptions(
            modifier,
            taxRateText,
            currencyText,
            productNameText,
            isPreview,
            CardOptionsAction(callbacks)
        )
    }
}
