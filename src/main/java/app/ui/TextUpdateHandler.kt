/*
 * Given card info, this records the lookup item for its membership code and shows the display name
 * in the fragment's name field. It then launches RequestCoroutine5 with that code in the result
 * view model's scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TextUpdateHandler(
    val fragment: ResultFragment,
) : Function1<CreditCardInfo, Unit> {
    override fun invoke(info: CreditCardInfo) {
        LookupTracker.record(CodeLookup.find(info.membershipCode) as LookupItem)
        fragment.binding!!.nameText.setText(info.displayName)

        var resultViewModel = ResultFragment.viewModelOf(fragment)
        var code = info.membershipCode

        resultViewModel.viewModelScope.launch {
            RequestCoroutine5(resultViewModel, code).invoke()
        }
    }
}
