/*
 * Posting a trade to cancelableTrade drives cancelResult through RefundCancelRequestFunction.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade

class RefundCancelViewModel : ViewModel() {
    /**
     * The repository is created on first access, not when the view model is built.
     */
    val repository by lazy { RefundCancelRepository() }

    val cancelableTrade = MutableLiveData<RefundCancelableTrade>()

    val title = StringDecoderN.decodeWithOffset(
        "", (SeedProviderT.nextSeed() xor -17269).toShort(),
        (SeedProviderT.nextSeed() xor -29805).toShort()
    )

    /**
     * Each new trade swaps in a fresh result LiveData, and the previous one stops being followed.
     */
    val cancelResult = cancelableTrade.switchMap(RefundCancelRequestFunction(this))

}
