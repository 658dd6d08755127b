/*
 * Sets the search screen's buttons to their empty-input state, then, unless accessibility is on,
 * waits 300 ms and focuses the search input with the keyboard shown.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import kotlinx.coroutines.delay

class SearchFocusCoroutine(
    val activity: PaycoIntegratedSearchActivity
) {

    /**
     * It must run inside a coroutine, and binding must stay non-null until the end, or the !!
     * calls throw.
     */
    suspend fun runFocusSequence() {
        activity.binding!!.clearButton.setVisible(false)
        activity.binding!!.voiceButton.setVisible(true)

        // With accessibility enabled the input is not focused automatically
        if (AccessibilityHelper.isAccessibilityEnabled(activity)) {
            return
        }
        delay(300)

        activity.binding!!.searchInput.requestFocus()
        SoftInputHelper.showKeyboardForView(activity.binding!!.searchInput)
    }
}
