/*
 * Draws one borderedButton with 20dp outer padding, 12.5dp by 10.5dp content padding and a
 * ClickableItem built with an empty lambda; invoke just delegates to Content.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedContentComposable {
    @Composable operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        borderedButton(
            modifier = Modifier.padding(20.dp),
            contentPaddingValues = PaddingValues(horizontal = 12.5.dp, vertical = 10.5.dp),
            onClick = ClickableItem("", true, {}),
        )
    }
}
