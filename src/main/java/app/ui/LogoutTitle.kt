/*
 * Composable singleton showing a TextDialog.MessageDialog whose two strings are decoded with keys
 * from RandomGenerator and SeedProviderT.
 */
package app.ui

import androidx.compose.runtime.Composable

object LogoutTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextDialog.MessageDialog(
            TextDecoder.decode("", (RandomGenerator.getSeedInt() xor 31514).toShort()),
            ShortKeyDecoder.decode("", (SeedProviderT.value() xor -6010).toShort())
        )
    }
}
