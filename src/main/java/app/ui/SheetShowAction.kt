/*
 * Shows a modal bottom sheet by launching show() in the given coroutine scope. invoke and
 * showSheet behave identically.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetShowAction(private val scope:CoroutineScope,private val sheetState:ModalBottomSheetState):() -> Unit{
    override fun invoke(){
        scope.launch {
            sheetState.show()
        }
    }

    fun showSheet(){
        scope.launch{
            sheetState.show()
        }
    }

}
