/*
 * Renders a single MemberNameBadge with 20 dp padding on every side and full width; the companion
 * object's shared instance lets callers reuse one object to invoke dispatch.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedContentLambda3 {

    @Composable
    fun dispatch() {
        dispatchContent()
    }

    @Composable
    fun dispatchContent() {
        ContactComposables.MemberNameBadge(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            text = StringDecoder2.decodeWithKeyB(
                "",
                (SeedSource.getSeedInt() xor -22331).toShort(),
                (SeedSource.getSeedInt() xor -17222).toShort()
            )
        )
    }

    companion object {
        val instance = PaddedContentLambda3()
    }
}
