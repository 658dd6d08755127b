/*
 * Draws a dismissible banner: a pink rounded row holding a money icon, a guide text and a close
 * icon, with two caller-supplied callbacks. Taps anywhere on the row call onClick. The close icon
 * has its own clickable, so taps on it go to onClose instead. A preview renders the banner inside
 * AppTheme with empty callbacks.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.milevo.payapp.R as DesignSystemR

@Composable
fun BannerContent(
    modifier: Modifier,
    onClick: () -> Unit,
    onClose: () -> Unit,
) = Box(modifier = modifier) {
    // Clipping comes before clickable so the ripple stays inside the 20dp rounded corners. Padding
    // comes last, so the whole padded area is tappable.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClickLabel = "", onClick = onClick)
            .background(Color(0xFFFFEEEE), shape = RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null contentDescription leaves this icon out of accessibility, so the text carries the
        // meaning.
        Image(
            modifier = Modifier.size(32.dp),
            painter = painterResource(R.drawable.ic_money),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        val text = stringResource(R.string.home_complex_payment_guide_banner_text)
        Text(
            text = text,
            style = TextStyles.bodyStyle,
            color = PaletteColors.highlightColor
        )
        // This weighted empty box takes all leftover width, which pushes the close icon to the far
        // right.
        Box(modifier = Modifier.weight(1f))
        // Clickable comes before padding, so the touch target is the full 32dp while the icon is
        // drawn 20dp wide (32 minus 6 on each side). The unbounded ripple may spread past that
        // square.
        Image(
            modifier = Modifier
                .size(32.dp)
                .clickable(
                    onClickLabel = "",
                    onClick = onClose,
                    indication = rememberRipple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() }
                )
                .padding(6.dp),
            painter = painterResource(DesignSystemR.drawable.pds_ic_24_close_black_th20),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun BannerPreview() = AppTheme {
    BannerContent(modifier = Modifier, onClick = {}, onClose = {})
}
