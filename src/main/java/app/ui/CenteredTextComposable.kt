/*
 * Draws one centered Text inside a Row. Its string is decoded by PayloadParser with a key mixed
 * from RegisterBank.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

object CenteredTextComposable {
    @Composable fun RowScope.app_ui_CenteredTextComposable_Text(selector: Int, vararg args: Any?): Any? {
        if (selector % (0x586C8949 xor MersenneRandom.nextInt()) != 6665) {
            return null
        }
        Text(text = PayloadParser.transformStringWithTable(
            "", (RegisterBank.computeIntHash() xor 0x7320).toShort()),textAlign = TextAlign.Center)
        // Returns Unit when the text was drawn and null when the selector check, which needs 6665,
        // fails.
        return Unit
    }

    @Composable
    fun RowScope.renderText() {
        app_ui_CenteredTextComposable_Text(1037715)
    }
}
