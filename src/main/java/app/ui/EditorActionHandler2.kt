/*
 * Calls onClose on the callback for every editor action, regardless of action or key.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView

class EditorActionHandler2(
    private val handler : ResultCallback8,
): TextView.OnEditorActionListener{
    override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
        handler.onClose()
        // Returning true tells the TextView the action was consumed.
        return true
    }
}
