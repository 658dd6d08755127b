/*
 * Draws a clickable footer row with a title on the left and, only when enabled, a chevron on the
 * right. The title may sit above a bold caption read from a State. content() decides once per
 * composition whether the caption is non-blank. That flag picks both the row padding and the
 * layout CaptionArea uses. Reading captionState.value during composition means a new caption value
 * recomposes the row.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ReceiptFooterItem(
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val captionState: State<String?>,
    private val title: String
) {
    @Composable
    fun content() {
        val modifier: Modifier
        val hasCaption: Boolean
        // A null, empty or whitespace-only caption counts as absent, so "  " gives false.
        hasCaption = !captionState.value.isNullOrBlank()
        // With a caption the vertical padding totals 39 dp (18 + 21), against 55 dp (28 + 27)
        // without one; clicks are ignored when isEnabled is false.
        modifier = Modifier
            .clickable(enabled = isEnabled, onClick = onClick)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                top = if (hasCaption) 18.dp else 28.dp,
                end = 20.dp,
                bottom = if (hasCaption) 21.dp else 27.dp
            )

        Row(
            modifier,
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the chevron does not take.
            CaptionArea(hasCaption, title, captionState, Modifier
                .weight(1f)
                .wrapContentHeight(), Arrangement.Top, Alignment.Start)

            if (isEnabled) {
                Image(
                    painterResource(R.drawable.ic_pds_chevron_down_black_th_20),
                    null, modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                )
            }
        }
    }

    @Composable
    private fun CaptionArea(
        hasCaption: Boolean,
        title: String,
        captionState: State<String?>,
        modifier: Modifier,
        top: Arrangement.Vertical,
        start: Alignment.Horizontal
    ) {
        Column(modifier, top, start) {
            if (hasCaption) {
                TitleText(Modifier.alpha(0.6f), title)
                // With a caption, the title shrinks to a smaller caption-style line above the bold
                // caption text.
                CaptionText(R.color.payco_black, Modifier, captionState)

            } else {
                // Without a caption, the title alone is drawn in black at 60% opacity, sized from
                // 18.dp.
                Text(
                    title,
                    Modifier.alpha(0.6f),
                    colorResource(R.color.black),
                    dpToSp(18.dp)
                )
            }
        }
    }

    @Composable
    private fun CaptionText(color: Int, modifier: Modifier, textState: State<String?>) {
        val textColor = colorResource(color)
        // A null value becomes an empty string.
        Text(
            textState.value ?: "",
            modifier,
            textColor,
            dpToSp(18.dp),
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    private fun TitleText(modifier: Modifier, title: String) {
        val textColor = colorResource(R.color.payco_black)
        // The explicit color and size passed to Text take precedence over the caption typography
        // style.
        Text(
            title,
            modifier,
            textColor,
            dpToSp(12.dp),
            style = MaterialTheme.typography.caption
        )
    }
}
