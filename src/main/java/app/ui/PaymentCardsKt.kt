/*
 * Builds a card picker from a large card image with an editable title, a shadow strip under it,
 * and a grid of button images laid over the bottom that selects the card. CardCarousel keeps no
 * state of its own. The caller owns the index, title and painter, and updates them through
 * onValueChange and onIndexChange. The preview shows that wiring: picking an index resets both the
 * title text and the card image from lists that share the same indices.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CardCarousel(
    modifier: Modifier = Modifier,
    index: Int = 0,
    title: String,
    painter: BitmapPainter,
    list: List<BitmapPainter>,
    onValueChange: (String) -> Unit,
    onIndexChange: (Int) -> Unit,
    onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit = { _, _ -> }
) {
    // The Column and the grid are both children of this Box and align themselves inside it, so the
    // grid, placed at BottomCenter, is drawn on top of the Column's lower part.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImageCard(
                modifier = Modifier.fillMaxWidth(),
                painter = painter,
                title = title,
                onValueChange = onValueChange,
                onFocusChanged = onFocusChanged
            )

            // This strip is decorative, so it has no content description. The 39.dp bottom padding
            // lengthens the Column, which leaves room at the bottom for the overlaid grid.
            Image(
                painter = painterResource(id = R.drawable.img_card_shadow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 39.dp)
                    .height(30.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
        PainterGrid(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
            index = index,
            list = list,
            onIndexChange = onIndexChange
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CardCarouselPreview() {
        // The cast needs raster drawables, because painterResource returns a different painter
        // type for vector XML and the cast would then throw.
        val cards = listOf(
            R.drawable.please__card_1,
            R.drawable.please__card_2,
            R.drawable.please__card_3,
            R.drawable.please__card_4,
            R.drawable.please__card_5,
        ).map { painterResource(id = it) as BitmapPainter }

        // This array must have at least as many entries as cards, since both are read with the
        // same index.
        val cardText = LocalContext.current.resources.getStringArray(R.array.paymentrequest_template_message).toMutableList()

        val buttons = listOf(
            R.drawable.please_card_btn_1,
            R.drawable.please_card_btn_2,
            R.drawable.please_card_btn_3,
            R.drawable.please_card_btn_4,
            R.drawable.please_card_btn_5,
        ).map { painterResource(id = it) as BitmapPainter }

        // remember runs each initializer only once, so title and painter start from index 0 and
        // change afterwards only through the callbacks.
        val selectedIndex = remember { mutableStateOf(0) }

        val title = remember { mutableStateOf(cardText[selectedIndex.value]) }

        val painter = remember { mutableStateOf(cards[selectedIndex.value]) }

        CardCarousel(
            modifier = Modifier
                .padding(horizontal = 27.dp)
                .fillMaxWidth(),
            index = selectedIndex.value,
            title = title.value,
            painter = painter.value,
            list = buttons,
            onValueChange = { title.value = it } ,
            onIndexChange = {
                selectedIndex.value = it
                title.value = cardText[selectedIndex.value]
                painter.value = cards[selectedIndex.value]
            }
        )
}
