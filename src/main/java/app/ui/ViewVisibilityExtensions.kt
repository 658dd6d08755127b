/*
 * Lets a View call setVisible directly, using ViewVisibility's mapping of true to VISIBLE and
 * false to GONE.
 */
package app.ui

import android.view.View

fun View.setVisible(visible: Boolean) {
    ViewVisibility.setVisible(this, visible)
}
