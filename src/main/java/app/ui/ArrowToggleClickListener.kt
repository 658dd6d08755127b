/*
 * Click handler that flips the optional info view between two states, rotating its placeholder and
 * showing or hiding its arrow.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView

class ArrowToggleClickListener(private val optionalInfoView: ReserveRegistItemOptionalInfoView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        optionalInfoView.apply {
            if (ready) {
                binding.placeholder.animate().rotation(180f).start()
                ViewVisibility.show(binding.arrow)
            } else {
                binding.placeholder.animate().rotation(360f).start()
                ViewVisibility.hide(binding.arrow)
            }
            // Flipping after the branch makes the next click take the other branch.
            ready = !ready
        }
    }
}
