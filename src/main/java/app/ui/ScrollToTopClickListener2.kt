/*
 * Click listener that smoothly scrolls the host's list back to its first item, throwing if
 * recyclerHolder is null at click time.
 */
package app.ui

import android.view.View

class ScrollToTopClickListener2(val host: HostFragment5) : View.OnClickListener {

    override fun onClick(view: View) {
        host.recyclerHolder!!.recyclerView.smoothScrollToPosition(0)
    }
}
