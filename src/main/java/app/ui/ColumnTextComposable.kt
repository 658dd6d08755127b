package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Centered text row, 56dp tall, spanning the column width
val ColumnTextComposable: @Composable ColumnScope.() -> Unit = {
    Text(
        text = StringDecoder.decode("", (TextSeed.get() xor 0xffffb6b9.toInt()).toShort()),
        modifier = Modifier
            .height(56.dp)
            .padding(vertical = 17.dp)
            .fillMaxWidth(),
        color = PaletteColors.paletteColor04,
        textAlign = TextAlign.Center,
        style = TextStyles.labelStyle
    )
}
