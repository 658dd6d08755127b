/*
 * On click, makes the panel visible and then passes it to ViewUtils.impl.postViewTask with the
 * value 100.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout

class FadeInClickListener(
    private val panel: LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        panel.visibility = View.VISIBLE
        ViewUtils.impl.postViewTask(panel, 100L)
    }
}
