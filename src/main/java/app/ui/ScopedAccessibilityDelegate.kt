package app.ui

import androidx.core.view.AccessibilityDelegateCompat

/**
 * Accessibility delegate that is configured by the given block on creation.
 */
class ScopedAccessibilityDelegate : AccessibilityDelegateCompat {

    constructor(block: AccessibilityDelegateCompat.() -> Unit) {
        this.block()
    }
}
