/*
 * Renders one merchant button with 20 dp padding, full width, a click handler that does nothing,
 * and a label decoded with keys mixed from two seed reads.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeMerchantButton

object MerchantButtonContent {
    @Composable
    fun renderContent() {
        // Nothing here is remembered, so every recomposition decodes the label again.
        MerchantButton(
            Modifier.padding(20.dp).fillMaxWidth(),
            {},
            HomeMerchantButton(
                StringDecoderB.decodeStringWithKey(
                    "",
                    (SeedProviderT.seedLabel() xor 0xffff850a.toInt()).toShort(),
                    (SeedProviderT.seedLabel() xor 0xffffb5d6.toInt()).toShort()
                )
            )
        )
    }
}
