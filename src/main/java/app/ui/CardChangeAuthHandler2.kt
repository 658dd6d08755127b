/*
 * Handles a terms group for the card-change auth screen by storing its value as the activity's
 * message and launching LoadApiDataCoroutine on that activity's view model scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardChangeAuthHandler2(
    private val activity: WelfarePointCardChangeAuthCardActivity
) : (TermsGroup2) -> Unit {

    override fun invoke(group: TermsGroup2) {
        handleCardData(group)
    }

    private fun handleCardData(group: TermsGroup2) {
        // A null value is stored as an empty message, and that stored message is what gets passed
        // to the launched block below.
        activity.message = group.value ?: ""

        WelfarePointCardChangeAuthCardActivity.getViewModel(activity).apply {
            viewModelScope.launch(
                block = LoadApiDataCoroutine(
                    this@apply,
                    activity.message,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
