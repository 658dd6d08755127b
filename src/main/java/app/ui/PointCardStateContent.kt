/*
 * Keeps a Modifier and a WalletMainViewModel and, from Content, renders
 * MyWalletBottomSheet.BottomSheet with both through a private composable handler keyed by an
 * integer code. Any code that matches no branch renders nothing and yields null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PointCardStateContent(
    private val modifier: Modifier,
    private val uiState: WalletMainViewModel
) {

    // The branch is picked by the call code modulo the runtime key.
    @Composable
    private fun composeStateContent(i: Int, vararg p: Any): Any? {
        val boxMod = modifier
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> MyWalletBottomSheet.BottomSheet(boxMod, uiState)
            else -> null
        }
    }

    @Composable
    fun Content() {
        composeStateContent(637424)
    }

    @Composable
    fun dispatch(i: Int, vararg p: Any): Any? = composeStateContent(i, *p)
}
