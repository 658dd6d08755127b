/*
 * Mutable settings for a bottom action button bar, held as a data class so callers can copy and
 * compare them.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * The defaults describe a visible, enabled, filled confirm-only bar with empty texts and no
 * payload.
 */
data class BannerStyle(
    var type: BottomActionButtonBar.TYPE    = BottomActionButtonBar.TYPE.CONFIRM_ONLY,
    var title: CharSequence       = "",
    var description: CharSequence = "",
    var visible: Boolean          = true,
    var enabled: Boolean          = true,
    var background: BottomActionButtonBar.BACKGROUND_TYPE = BottomActionButtonBar.BACKGROUND_TYPE.FILLED,
    var payload: DialogButtonListener2?  = null
)
