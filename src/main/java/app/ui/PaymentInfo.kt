/*
 * Draws one payment detail as a row: a fixed label from string resources on the left, and a stack
 * of the caller's title over its value on the right. The stack takes all width left after the
 * label and aligns its text to the right edge. A preview shows the row with empty title and value.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier applies only to the outer Row. The label always shows the same resource
 * text, whatever the title is.
 */
@Composable
fun PaymentInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Text(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 2.dp, end = 10.dp),
            text = stringResource(id = AppResources.string.paymentrequest_label_payment_info),
            color = PaletteColors.paletteColor07,
            style = TextStyles.labelStyle,
        )

        // The weight of 1f gives the column the width the label leaves, so End alignment places
        // both texts at the row's right edge.
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title,
                color = PaletteColors.paletteColor04,
                style = TextStyles.titleStyle,
            )
            Text(
                modifier = Modifier.padding(top = 5.dp),
                text = value,
                color = PaletteColors.paletteColor05,
                style = TextStyles.valueStyle,
            )
        }
    }
}

@Preview
@Composable
fun PaymentInfoPreview() {
    // fillMaxWidth gives the row a full width, which the weighted column then fills.
    PaymentInfoItem(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        title = "",
        value = "",
    )
}
