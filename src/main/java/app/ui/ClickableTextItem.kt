/*
 * Draws one selectable text tab as a composable: calling the instance with invoke() lays out a
 * full-height box of padded text that reacts to taps only while not selected. The selected flag
 * drives three things together: whether the click is enabled, the text colour and the font weight.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.milevo.payapp.R

class ClickableTextItem(
    val selected: Boolean,
    val onClick: () -> Unit,
    val text: String
) {

    @Composable
    operator fun invoke() {
        val clickableModifier = Modifier
            .wrapContentWidth()
            .fillMaxHeight()
            .clickable(enabled = !selected, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 0.dp)

        // The box aligns children to the top start, but the text's own align(Alignment.Center)
        // overrides that and centres it.
        Box(
            modifier = clickableModifier,
            contentAlignment = Alignment.TopStart
        ) {
            val textColor = colorResource(if (selected) R.color.payco_white else R.color.payco_black)

            val textStyle = MaterialTheme.typography.body2
            // The explicit fontSize takes precedence over the size in body2, so only the other
            // attributes of that style apply.
            val textSize = SpUnits.toSp(14.dp)
            val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal

            Text(
                text = text,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                color = textColor,
                fontSize = textSize,
                fontWeight = fontWeight,
                style = textStyle
            )
        }
    }
}
