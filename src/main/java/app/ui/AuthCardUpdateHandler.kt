package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity
import kotlinx.coroutines.launch

/** Stores the selected code on the activity and starts the request for it in the ViewModel scope. */
class AuthCardUpdateHandler(private val activity: PaycoPointCardChangeAuthCardActivity) : (TermsGroup2) -> Unit {
    override fun invoke(termGroup: TermsGroup2) {
        activity.pendingInput = termGroup.termsGroupCode ?: ""
        val vm = PaycoPointCardChangeAuthCardActivity.getViewModel(activity)
        val code = activity.pendingInput
        vm.viewModelScope.launch {
            ApiRequestCoroutine2(vm, code)
        }
    }
}
