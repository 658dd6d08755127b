/*
 * Reacts to dialog buttons. The positive button creates a SuspendLogger inside a coroutine on a
 * new IO-dispatched scope that no lifecycle owns. The negative button does nothing.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog button click handler.
 */
class DialogClickHandler2 : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        CoroutineScope(Dispatchers.IO).launch { SuspendLogger() }
    }

    override fun onClickNegativeButton() = Unit
}
