/*
 * Logs an event, then passes the inverted expanded flag to the screen's onSelectionChanged, if
 * set.
 */
package app.ui

import android.os.Bundle

private class ToggleChangeListener(
    private val state: CouponScreen
) : Expandable {

    override fun setExpanded(expanded: Boolean) {
        Analytics.logEventWithParams("", Bundle())
        state.onSelectionChanged?.invoke(state,!expanded)
    }
}
