/*
 * Handles a click by launching a coroutine in the activity's view model scope that fetches the
 * card list for the user key.
 */
package app.ui

import android.view.View

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity

import kotlinx.coroutines.launch

class CardOcrClickListener2(private val activity: PaymentCardOcrActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = activity

        // The cast throws ClassCastException if the activity holds any other view model type.
        val model = activity.getViewModel() as CardListViewModel

        model.viewModelScope.launch(block = {
            model.fetchCardList(model.getUserKey());
        })
    }
}
