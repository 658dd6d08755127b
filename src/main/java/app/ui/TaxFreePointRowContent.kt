/*
 * Composable lambda that draws one horizontal row: a small include icon followed by the tax-free
 * point label, both centered vertically.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

val TaxFreePointRowContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so a null contentDescription keeps accessibility services from
        // announcing it; it has a fixed size of 8 by 14 dp, with 6 dp before the text.
        Image(
            painter = painterResource(R.drawable.ic_include),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 6.dp)
                .width(8.dp)
                .height(14.dp)
        )
        // The 25 dp end padding leaves space after the label within the row.
        ShowText(
            modifier = Modifier.padding(end = 25.dp),
            text = stringResource(R.string.couponsharepoint_history_tax_free_point_label),
            style = TextStyles.label,
            color = PaletteColors.textColor()
        )
    }
}
