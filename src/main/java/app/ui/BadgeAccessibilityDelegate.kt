/*
 * Adds the notification count to a view's accessibility state. The parent delegate's setup runs
 * first, then a spoken state description with the count is added only when there is something to
 * announce.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class BadgeAccessibilityDelegate(
    val badgeCount: Int,
) : RoleButtonAccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // A count of zero or below adds nothing, so the node keeps only what the parent delegate
        // set.
        if (badgeCount > 0) {
            info.stateDescription = host.context.getString(
                R.string.accessibility_notification_count_description,
                badgeCount,
            )
        }
    }
}
