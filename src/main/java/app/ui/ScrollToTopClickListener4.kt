/*
 * A click listener that smoothly scrolls the activity's recycler view back to position 0.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity

class ScrollToTopClickListener4(val activity: PaycoIntegratedSearchMorePopupActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws NullPointerException if the activity's binding is null when the click arrives.
        val binding = activity.binding!!
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
