/*
 * Draws a rounded, clickable ticket button: a tinted box holding a centered row with an optional
 * icon and a label. TEXT_ONLY shows just the label, QR shows the QR icon, and every other type
 * shows the barcode icon. The caller's modifier is applied first, so its size and placement come
 * before the clipping, click handling, background and padding added here.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

@Composable
fun TicketView(
    modifier: Modifier = Modifier,
    type: TICKET_VIEW_TYPE,
    label: String,
    onClick: () -> Unit
) {
    // One shape is shared by clip and background so the ripple and the fill have the same 10dp
    // corners.
    val shape = RoundedCornerShape(10.dp)
    // Clip comes before clickable so the ripple stays inside the rounded corners. Padding comes
    // last, so the 15dp inset sits inside the tinted, clickable area.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .background(PaletteColors.paletteColor26, shape)
            .padding(15.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // For example, TEXT_ONLY skips the icon, so the row holds only the label and no 6dp
            // gap appears.
            if (type != TICKET_VIEW_TYPE.TEXT_ONLY) {
                // QR tickets show the QR icon, every other type shows the barcode icon
                val barcodeRes = when (type) {
                    TICKET_VIEW_TYPE.QR -> R.drawable.ic_qr
                    else -> R.drawable.ic_barcode_at_meal_ticket
                }
                // With a null contentDescription, accessibility services skip the icon, and the
                // label text carries the meaning.
                Image(
                    painter = painterResource(barcodeRes),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            Text(
                text = label,
                color = PaletteColors.paletteColor04,
                style = TextStyles.labelStyle
            )
        }
    }
}

@Preview
@Composable
fun TicketViewPreview() {
    AppTheme {
        Column {
        }
    }
}
