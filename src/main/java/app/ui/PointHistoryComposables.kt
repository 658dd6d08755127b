/*
 * Draws a point-history summary block: a padded row with a caption and a caller-supplied label
 * stacked on the left, an action button pushed to the right, and a thick divider underneath. The
 * caller supplies both the label text and the click behaviour, and the composable holds no state
 * of its own. A preview renders it with PreviewState data inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The modifier applies only to the outer Column. The Row and its 24dp by 28dp padding are fixed,
 * so callers cannot change the inner spacing through this parameter.
 */
@Composable
fun PointHistoryTotalArea(
    label: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(AppStrings.string.point_offerwall_history_total_area_label),
                    style = TextStyles.bodyStyle,
                    color = PaletteColors.labelColor
                )
                // A null label becomes an empty string, so this title Text is still laid out
                // rather than dropped.
                Text(
                    text = label ?: "",
                    style = TextStyles.titleStyle,
                    color = PaletteColors.paletteColor04
                )
            }

            // The same string resource serves as both the visible label and the accessibility
            // description. Because enabled is always true, onClick can always be triggered.
            BackgroundButton(
                modifier = Modifier,
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(horizontal = 28.dp, vertical = 14.dp),
                textStyle = TextStyles.labelStyle,
                textColor = PaletteColors.paletteColor26,
                backgroundColor = PaletteColors.highlightColor,
                item = ButtonContent(
                    label = stringResource(AppStrings.string.point_offerwall_history_total_area_button_label),
                    enabled = true,
                    onClick = onClick,
                    contentDescription = stringResource(AppStrings.string.point_offerwall_history_total_area_button_label),
                ),
            )

        }
        // An 8dp full-width divider sits below the Row inside the same Column.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 8.dp,
            color = PaletteColors.paletteColor01
        )
    }
}

@Preview
@Composable
fun PointHistoryPreview() {
    val content = PreviewState.content
    AppTheme(isAmoledMode = false) {
        // onClick is a no-op here, so the preview shows only the layout, with AMOLED mode turned
        // off.
        PointHistoryTotalArea(
            label = content.label,
            onClick = {},
        )
    }
}
