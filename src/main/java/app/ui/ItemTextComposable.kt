package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

// Centered label text for the item at the given index
fun ItemTextComposable(
    items: List<LabelItem>,
    index: Int,
    fontSizeState: State<Float>,
    colorState: State<Color>
): @Composable BoxScope.() -> Unit = {

    Text(
        text = items[index].title,
        style = TextStyles.defaultStyle.copy(fontSize = fontSizeState.value.sp),
        color = colorState.value,
        textAlign = TextAlign.Center
    )

}
