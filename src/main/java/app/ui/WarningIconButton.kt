/*
 * Draws a small round warning icon that toggles the given visibility state when clicked.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun WarningIconButton(
    clickHandler: MutableVisibilityState
) {
    // Modifier order matters: clip before clickable keeps the ripple circular, and padding after
    // it shrinks only the drawn icon to 16dp while the full 20dp circle stays clickable.
    Image(
        painterResource(R.drawable.ic16_warnning_black),
        contentDescription = "",
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .clickable(
                onClickLabel = "",
                role = Role.Button,
                onClick = { clickHandler.toggle() }
            )
            .padding(2.dp)
    )
}
