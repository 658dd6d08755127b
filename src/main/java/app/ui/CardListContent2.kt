/*
 * Shows a white, vertically scrolling column of twenty full-width cards with rounded corners,
 * centred and spaced apart, each filled by CardItemContent with its index. One float sets the
 * spacing, side padding and corner radius together.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CardListContent2 {
    @Composable
    fun Content() {
        // Reused as 20 dp for card spacing, horizontal padding and corner radius, so changing it
        // changes all three.
        val f: Float = 20f
        val color1: Color = Color.Blue
        val color2: Color = Color.Black
        val color3: Color = Color.Black
        val color4: Color = Color.Blue
        val scrollState = rememberScrollState()
        // The draw modifier goes first, below the white background
        val modifier2 = Modifier.drawBannerPosition()
        // Because these come before verticalScroll, the background and full height apply to the
        // fixed viewport while the cards scroll inside it.
        val modifier3 = modifier2
            .background(Color.White)
            .fillMaxHeight()
            .verticalScroll(scrollState)
        Column(
            modifier = modifier3,
            verticalArrangement = Arrangement.spacedBy(f.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The repeat index runs from 0 to 19 and is passed on as `it`.
            repeat(20) {
                val colors: CardColors = CardColors(
                    containerColor = color1,
                    contentColor = color2,
                    disabledContainerColor = color4,
                    disabledContentColor = color3,
                )
                // Padding comes before fillMaxWidth, so each card is the column width minus 40 dp,
                // with 20 dp on each side.
                val modifier = Modifier.padding(horizontal = f.dp).fillMaxWidth()
                val shape = RoundedCornerShape(f.dp)

                Card(
                    modifier = modifier,
                    shape = shape,
                    colors = colors,
                ) {
                    // 卡片内容
                    CardItemContent(it)
                }
            }
        }
    }
}
