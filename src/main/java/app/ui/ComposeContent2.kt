package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content that shows a single titled text button.
 */
object ComposeContent2 {
    val content: @Composable () -> Unit = {
        val seed = SeedProvider3.computeIntHash()
        TitledTextButton(title = ApkCertLoader.decodeString("", (seed xor 0x4812).toShort()))
    }
}
