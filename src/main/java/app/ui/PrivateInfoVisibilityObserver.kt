/*
 * Observer that switches between two views in the activity's binding. True shows shownView and
 * hides hiddenView, and false does the reverse, so exactly one of them is visible after each
 * change.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

internal class PrivateInfoVisibilityObserver(
    private val activity: PrivateInfoSupplyActivity
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        val binding = activity.binding
        if (value) {
            binding.shownView.visibility = View.VISIBLE
            // GONE, not INVISIBLE, so the hidden view takes up no layout space.
            binding.hiddenView.visibility = View.GONE
        } else {
            binding.shownView.visibility = View.GONE
            binding.hiddenView.visibility = View.VISIBLE
        }
    }
}
