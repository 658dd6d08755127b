/*
 * Draws an app bar icon as a 24 dp image, with its picture and content description taken from the
 * icon's resources and one tint color over it.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.pds.compose.appbar.AppBarIcon

/**
 * tint holds a packed color value for the Compose Color; iconSize is passed to the image as its
 * alpha.
 */
class AppBarIconContent2(
    private val icon: AppBarIcon,
    private val tint: ULong,
    private val iconSize: Float
) {

    /**
     * Callable only inside a composition.
     */
    @Composable
    fun renderIcon() {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon.iconRes),
            contentDescription = stringResource(icon.contentDescriptionRes),
            colorFilter = ColorFilter.tint(Color(tint)),
            alpha = iconSize
        )
    }
}
