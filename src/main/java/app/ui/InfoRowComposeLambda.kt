/*
 * Holds a modifier, an index and a two-string callback, and on composition passes all three
 * unchanged to PointComposables.PointButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InfoRowComposeLambda(
    private val modifier: Modifier,
    private val index: Int,
    private val content: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() = PointComposables.PointButton(modifier, index, content)
}
