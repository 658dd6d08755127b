/*
 * Draws an image-only button with a rounded, filled background that runs onClick when tapped.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun roundedButton(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    onClick: () -> Unit
) {
    // The Long is read as a packed ARGB color value.
    val containerColor = Color(4283855871L)

    // Clip comes before background so the fill takes the rounded 20dp shape.
    val base = modifier
        .clip(RoundedCornerShape(20.dp))
        .background(containerColor)

    // Clickable goes after clip so the ripple follows the rounded corners. It goes before padding
    // so the padded margin is also tappable.
    val clickableModifier = base.clickable(
        onClick = onClick
    )

    val finalModifier = clickableModifier
        .padding(horizontal = 24.dp, vertical = 16.dp)

    ConstraintLayout(modifier = finalModifier) {
        Image(painter = painterResource(id = resId), contentDescription = null)
    }
}
