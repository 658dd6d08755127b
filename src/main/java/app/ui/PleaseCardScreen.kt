/*
 * Composable that shows five button images in a PainterGrid and tracks which one is selected. The
 * selection is kept in remembered state, so it survives recomposition. PainterGrid reports taps
 * through onSelect, which writes the new value back and causes a redraw.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource

@Composable
fun PleaseCardScreen() {
    // Each drawable must load as a bitmap, or the cast throws. The list is rebuilt on every
    // recomposition.
    val painters = mutableListOf(
        painterResource(AppResources5.drawable.please_card_btn_1) as BitmapPainter,
        painterResource(AppResources5.drawable.please_card_btn_2) as BitmapPainter,
        painterResource(AppResources5.drawable.please_card_btn_3) as BitmapPainter,
        painterResource(AppResources5.drawable.please_card_btn_4) as BitmapPainter,
        painterResource(AppResources5.drawable.please_card_btn_5) as BitmapPainter,
    )
    // The selection starts at 0 and is remembered only while this composable stays in the
    // composition.
    val selectedIndex = remember { mutableStateOf(0) }
    PainterGrid(
        modifier = Modifier.fillMaxWidth(),
        value = selectedIndex.value,
        painters = painters,
        onSelect = { selectedIndex.value = it }
    )
}
