/*
 * Supplies a fixed string as the text that accessibility services read for a view.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityTextDelegate(
    val text: String
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Set after the super call so the default initialization cannot replace this text.
        info.text = text
    }
}
