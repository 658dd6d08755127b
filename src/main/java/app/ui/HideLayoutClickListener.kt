/*
 * Click handler that hides one layout and then posts an accessibility task for a second layout
 * with a delay argument of 100.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout

internal class HideLayoutClickListener(private val hideLayout: LinearLayout, private val focusLayout: LinearLayout?) : View.OnClickListener {

    override fun onClick(view: View?) {
        hideLayout.visibility = View.GONE
        AccessibilityHelper.postViewTask(focusLayout!!, 100L)
    }
}
