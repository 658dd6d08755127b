/*
 * Remembers one BottomSheetViewModel across recompositions and passes it through
 * ClickHandlerLambda to AppTheme as its content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ComposeContentLambda21 {
    @Composable
    fun renderContent() {
        val vm = remember { BottomSheetViewModel() }
        AppTheme(content = ClickHandlerLambda(vm))
    }
}
