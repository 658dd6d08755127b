/*
 * Builds a PassCodeAuthController for this activity, applies the block, then starts it.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

inline fun FragmentActivity.show(block: PassCodeAuthController.() -> Unit) {
    PassCodeAuthController(this).apply(block).start()
}
