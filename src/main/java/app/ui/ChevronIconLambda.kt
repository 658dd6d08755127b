/*
 * Draws a 16 dp right-chevron icon inside a Compose row, tinted according to whether the owning
 * item is enabled.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ChevronIconLambda(
    private val enabled: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        // The null content description makes screen readers skip the icon; the tint uses
        // highlightColor when enabled and paletteColor09 otherwise.
        Image(
            painter = painterResource(R.drawable.pds_ic_24_chevron_right_black_th20),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(
                color = if (enabled) PaletteColors.highlightColor else PaletteColors.paletteColor09,
            ),
        )
    }
}
