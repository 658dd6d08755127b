/*
 * Renders one horizontal row with an optional include-fee chip followed by the formatted amount,
 * both in the highlight color. The class is itself a composable lambda, so an instance can be
 * passed wherever a @Composable () -> Unit is expected.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Both values are nullable: fee only decides whether the chip appears, and amount is only handed
 * to the formatter.
 */
class FeeAmountRow(
    @JvmField val fee: Long?,
    @JvmField val amount: Long?
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Children are vertically centered with 4 dp between them, so when the chip is hidden the
        // amount text starts the row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The fee chip is only shown for a positive fee
            if (fee != null && fee > 0) {
                ChipButton(
                    modifier = Modifier.padding(top = 1.dp),
                    textStyle = TextStyles.caption,
                    contentColor = HighlightColor,
                    contentPadding = PaddingValues(horizontal = 6.dp, vertical = 5.dp),
                    item = ClickableItem2(
                        stringResource(R.string.charge_mobile_confirm_include_fee),
                        false,
                        {}
                    )
                )
            }

            // The label joins the formatted amount with a second string, decoded with a key made
            // by XORing SeedSource.value() with a constant and truncating to Short.
            Text(
                text = combineText(
                    AmountFormatter.formatObject(amount),
                    StringDecoder2.decode("", (SeedSource.value() xor 0x76ee).toShort())
                ),
                color = HighlightColor,
                style = TextStyles.amount,
            )
        }
    }
}
