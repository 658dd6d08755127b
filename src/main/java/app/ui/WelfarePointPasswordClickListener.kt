/*
 * Click handler that fetches the password screen's certification view model and launches its
 * certification request in viewModelScope, which is cancelled when that view model is cleared.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlinx.coroutines.launch

class WelfarePointPasswordClickListener(
    val activity: WelfarePointCardCommonV2PasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.obtainCertificationViewModel()
        viewModel.viewModelScope.launch { viewModel.requestCertification() }
    }
}
