/*
 * On a long press, swaps the keypad's key listener to `EmptyState4` and runs the suspend action
 * off the main thread.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 숫자 키패드([NumberKeyPadView]) 키를 길게 누르기 위한 리스너
 */
class NumberKeyPadLongClickListener(
    val keyPad: NumberKeyPadView,
    val action: suspend () -> Unit
) : View.OnLongClickListener {

    override fun onLongClick(clickedView: View): Boolean {
        keyPad.keyListener = EmptyState4
        // A new scope on the Default dispatcher is created per press, so the action is not bound
        // to any view lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            action()
        }
        // Returning false leaves the long click unconsumed.
        return false
    }
}
