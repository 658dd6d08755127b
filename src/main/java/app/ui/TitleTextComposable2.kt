package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.QR
import app.ui.rCQ

// Full-width, centered title text inside a row.
val TitleTextComposable2: @Composable RowScope.() -> Unit = {
        Text(
            text    = rCQ.LR("", (QR.lR() xor 0x2c4a).toShort()),
                modifier  = Modifier.fillMaxWidth(),
            style   = TextStyles.title,
            color   = PColors.color26(),
                textAlign = TextAlign.Center,

        )
}
