/*
 * Holds a modifier and a content lambda and, when invoked during composition, renders
 * InviteScreens.PermissionScreen with them. invoke and dispatch share one private composable
 * method whose branch depends on a divisor derived from KeyProvider2.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierContentLambda12(
    val modifier: Modifier,
    val content: () -> Unit,
    val flags: Int,
) {
    // Runs the branch selected by the dispatch code
    @Composable
    private fun renderContent(_car: Int, vararg _cdr: Any?): Any? { when(_car % (KeyProvider2.nextInt() xor 0x586c8949.toInt())) {
        6664 -> {
            InviteScreens.PermissionScreen(modifier, content)
          return Unit
        }

    }
    return null }
    @Composable
    fun invoke() {
        renderContent(164354)
    }

    fun dispatch(_car: Int, vararg _cdr: Any?): Any? {
        return renderContent(_car, *_cdr)
    }
}
