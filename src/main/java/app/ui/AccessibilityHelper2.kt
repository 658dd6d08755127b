/*
 * Installs a ScopedAccessibilityDelegate built from the given callback as the view's accessibility
 * delegate through ViewCompat.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

fun applyAccessibilityDelegate(
    view: View,
    applyChanges: (AccessibilityDelegateCompat) -> Unit
) {
    ViewCompat.setAccessibilityDelegate(
        view,
        ScopedAccessibilityDelegate(applyChanges)
    )
}
