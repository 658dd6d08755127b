/*
 * Holds a composable that shows a notice banner with 20 dp padding, filling the full width, whose
 * text is decoded at run time from two NonceSource values.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FullWidthSpacerLambda {
    val content: @Composable () -> Unit = {
        NoticeText.NoticeBanner(Modifier.padding(20.dp).fillMaxWidth(), StringDecoderJ.decode("", (NonceSource.value() xor 0x5b8c).toShort(), (NonceSource.value() xor 0x21f5).toShort()))
    }
}
