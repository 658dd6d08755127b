/*
 * Starts a reissuance request from the popup activity's view model each time the bound view is
 * clicked.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity

import kotlinx.coroutines.launch

class WelfarePointReIssuanceClickListener(
    val activity: WelfarePointCardReIssuancePopupActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = WelfarePointCardReIssuancePopupActivity.getViewModel(activity)
        // viewModelScope cancels the request if that view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.requestReIssuance()
        }
    }
}
