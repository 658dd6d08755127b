/*
 * Renders a horizontally scrolling row of image-and-title buttons built from CampusMainRollerBtn
 * items. The row passes its list and the two-string callback to RollerItemsScopeBuilder, which
 * supplies the LazyRow's item content. Each button pairs the callback with its own item through
 * RollerButtonAction to form its click handler.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn

object RollerButtons {
    @Composable
    fun RollerButtonRow(
        modifier: Modifier = Modifier,
        list: List<CampusMainRollerBtn>,
        function: (String, String) -> Unit
    ) {
        // The 12dp horizontal content padding insets the first and last items, while items can
        // still scroll through the padded area.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 12.dp),
            content = RollerItemsScopeBuilder(list, function)
        )
    }

    @Composable
    fun RollerButton(
        modifier: Modifier = Modifier,
        btn: CampusMainRollerBtn,
        function: (String, String) -> Unit
    ) {
        // Modifier order matters here: clip comes before clickable, so the press ripple stays
        // inside the 16dp rounded shape. Padding comes after clickable, so the padded area is part
        // of the touch target.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable(
                    onClick = remember(function, btn) { RollerButtonAction(function, btn) }
                )
                .padding(
                    top = 10.dp,
                    bottom = 12.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn at a fixed 44dp square, whatever the size of the loaded picture.
            AsyncImageWithCallbacks(
                model = btn.image(),
                modifier = Modifier.size(44.dp),
            )
            Spacer(modifier = Modifier.height(2.dp))

            // With maxLines 1 and Clip, a long title is cut off at the column's edge instead of
            // wrapping or ending in an ellipsis.
            Text(
                text = btn.title,
                color = PaletteColors.highlightColor,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = TextStyles.titleStyle,
            )
        }
    }
    /**
     * Takes the same parameters as RollerButton and builds the same clipped, clickable column of a
     * 44dp image, a 2dp spacer and a one-line title.
     */
    @Composable
    fun RollerButtonWithTitle(
        modifier: Modifier = Modifier,
        btn: CampusMainRollerBtn,
        function: (String, String) -> Unit
    ) {
        // remember is keyed on function and btn, so the click lambda survives recomposition and is
        // rebuilt only when either key changes.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable(
                    onClick = remember(function, btn) { RollerButtonAction(function, btn) }
                )
                .padding(
                    top = 10.dp,
                    bottom = 12.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImageWithCallbacks(
                model = btn.image(),
                modifier = Modifier.size(44.dp),
            )
            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = btn.title,
                color = PaletteColors.highlightColor,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = TextStyles.titleStyle,
            )
        }
    }


}
