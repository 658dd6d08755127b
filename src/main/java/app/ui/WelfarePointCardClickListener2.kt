/*
 * A click handler that starts TransferRequestCoroutine with the activity's view model inside its
 * viewModelScope, so the work is cancelled when that view model is cleared.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlinx.coroutines.launch

class WelfarePointCardClickListener2(
    private val activity: WelfarePointCardChangeAuthCardActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            TransferRequestCoroutine(viewModel)
        }
    }
}
