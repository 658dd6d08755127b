/*
 * Composable lambda that renders PreviewContent3.content inside AppTheme with fixed flags and
 * screen type, ignoring changedFlags and p2.
 */
package app.ui

import androidx.compose.runtime.Composer

class RestartableLambda(
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        AppTheme(
            content = PreviewContent3.content,
            composer = p1,
            flags = 0b110000,
            screenType = 0b1
        )
    }
}
