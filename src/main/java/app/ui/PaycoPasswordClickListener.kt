/*
 * On click, runs unlockPassword in a coroutine on the view model's scope, so the work is cancelled
 * when that view model is cleared.
 */
package app.ui

import android.view.View

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

import kotlinx.coroutines.launch

class PaycoPasswordClickListener(val activity: PaycoPointCardCommonV2PasswordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = PaycoPointCardCommonV2PasswordActivity.getViewModel(activity)
        viewModel.viewModelScope.launch {
            viewModel.unlockPassword()
        }
    }
}
