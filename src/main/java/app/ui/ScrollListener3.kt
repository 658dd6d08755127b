/*
 * Callback that receives a view's new and previous horizontal and vertical scroll offsets.
 */
package app.ui

import android.view.View

interface ScrollListener3 {
    fun onScrollChanged(view: View, l: Int, t: Int, oldl: Int, oldt: Int)

}
