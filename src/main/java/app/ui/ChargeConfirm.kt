/*
 * Renders a stateless confirmation summary for a mobile charge. Top to bottom, it shows the
 * partner number, a colored charge amount, an optional partner name, a fee row and a charge-amount
 * row, a divider, and a final-payment row. It has no state of its own, and it handles null amounts
 * separately in each row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The row order on screen follows the order of the calls below. `chargeFee` and `balance` feed
 * only the fee row and the final-payment row. `partnerName` defaults to null, so callers may omit
 * it.
 */
@Composable
fun ChargeConfirmContent(
    modifier: Modifier,
    partnerMobileNumber: String?,
    partnerName: String? = null,
    chargePoint: Long?,
    chargeFee: Long?,
    balance: Long?,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null `chargePoint` is turned into 0 before formatting here. That only affects this
        // headline text; the charge-amount row below receives the raw nullable value.
        val chargeStr: AnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle(AppTheme.colors.paletteColor03)) {
                append(AmountFormatter.formatObject(chargePoint ?: 0L).concatNullable("") + "")
            }
            append("")
        }
        // A null number becomes empty text, but the `Text` is still composed and takes up a line.
        Text(partnerMobileNumber.orEmpty(), color = AppTheme.colors.paletteColor04, style = AppTheme.typography.body)
        Text(chargeStr, color = AppTheme.colors.paletteColor04, style = AppTheme.typography.body)
        // The name row is skipped for both null and "", so it takes no space and adds no 10 dp
        // gap.
        if (!partnerName.isNullOrEmpty()) {
            Text(
                partnerName, modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                color = AppTheme.colors.paletteColor05, style = AppTheme.typography.caption
            )
        }

        // 充值手续费
        LabeledMessage(
            modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
            label = stringResource(resource.string.charge_mobile_confirm_fee_label),
            value = when {
                // Both null and 0 leave the fee value blank rather than showing a formatted zero.
                // For example, `chargeFee` = 0 gives "", while 1000 is formatted.
                chargeFee != null && chargeFee != 0L -> AmountFormatter.formatObject(chargeFee).concatNullable("")
                else -> ""
            },
            labelStyle = AppTheme.typography.caption, labelColor = AppTheme.colors.paletteColor06,
            valueStyle = AppTheme.typography.caption, valueColor = AppTheme.colors.paletteColor04
        )

        // 充值金额
        LabeledMessage(
            modifier = Modifier.padding(top = 6.dp).fillMaxWidth(),
            label = stringResource(resource.string.charge_mobile_confirm_charge_point_label),
            value = (AmountFormatter.formatObject(chargePoint)).concatNullable(""),
            labelStyle = AppTheme.typography.caption, labelColor = AppTheme.colors.paletteColor06,
            valueStyle = AppTheme.typography.caption, valueColor = AppTheme.colors.highlightColor
        )
        // The 20 dp padding above the divider and the 20 dp padding below it on the next row set
        // the final-payment row apart from the breakdown rows above.
        HorizontalDivider(
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
            thickness = 1.dp,
            color = AppTheme.colors.paletteColor02
        )
        // 实际缴费
        TwoPaneRow(
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
            labelContent = {
                Text(
                    stringResource(resource.string.charge_mobile_confirm_final_fee_label),
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.paletteColor04
                )
            },
            valuesContent = { FeeAmountRow(chargePoint = chargeFee, userPoint = balance) }
        )
        // The 40 dp spacer leaves fixed empty space below the final row.
        Spacer(modifier = Modifier.height(40.dp))
    }
}

@Preview("ChargeConfirmPreview")
@Composable
fun ChargeConfirmPreview() {
    // `AppTheme` wraps the preview because the content reads `AppTheme.colors` and
    // `AppTheme.typography`. Since `chargeFee` is 1000 rather than 0, the fee row shows a
    // formatted value.
    AppTheme {
        ChargeConfirmContent(
            modifier = Modifier,
            partnerMobileNumber = "10000000000",
            chargePoint = 1000,
            chargeFee = 1000,
            partnerName = "test",
            balance = 1000,
        )
    }
}
