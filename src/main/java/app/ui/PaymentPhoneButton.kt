/*
 * Shows the phone-payment button label as centered text, vertically centered in the enclosing row,
 * in the highlight color and button label style.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RowScope.PaymentPhoneButton() {
    // Because this is a RowScope extension, it can only be placed inside a Row, which supplies
    // align.
    Text(
        stringResource(AppResources5.string.paymentrequest_button_phone),
        Modifier.align(Alignment.CenterVertically),
        color = PaletteColors.highlightColor,
        textAlign = TextAlign.Center,
        style = TextStyles.buttonLabel
    )
}
