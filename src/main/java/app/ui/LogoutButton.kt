/*
 * Composable singleton that draws a full-width title row with an info button; its title and
 * description come from decoder calls keyed by XOR-ing LabelKey.value(), and its action is
 * UnitAction10.action.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LogoutButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleWithInfoButton(
            modifier = Modifier.fillMaxWidth(),
            title = LabelDecoder.decode("", (LabelKey.value() xor 0xffff93c1.toInt()).toShort(), (LabelKey.value() xor -16820).toShort()),
            description = MessageDecoder.decode("", (LabelKey.value() xor 0xffff973f.toInt()).toShort()),
            action = UnitAction10.action
        )
    }
}
