/*
 * Loads a support inquiry by its sequence string in viewModelScope coroutines and publishes the
 * result through two LiveData fields. Both public loaders pass fixed codes to dispatch, and codes
 * with no case here go to the base class.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.support.inquiry.Inquiry
import kotlinx.coroutines.launch

class CouponInquiryViewModel : BaseViewModel2() {

    companion object {
        @JvmField
        val TAG: String = LabelDecoder.decode("", (MaskProvider.value() xor -30119).toShort())
    }

    /**
     * Created on first access through DefaultItemFactory2, so on the first load.
     */
    private val helper: InquiryAdapterLog by lazy(DefaultItemFactory2)
    val inquiryLiveData = MutableLiveData<Inquiry>()
    val messageLiveData = MutableLiveData<String>()

    // Routes an operation code to its implementation; unknown codes go to the base class.
    override fun dispatch(op: Int, vararg args: Any?): Any? {
        // Unmatched cases pass this reduced remainder to the base class, not the original op.
        val code = op % (0x586c8949 xor MersenneRandom.nextInt())
        return when (code) {
            9 -> {
                val inquirySeq = args[0] as String
                viewModelScope.launch {
                    // A null result ends the coroutine and leaves both LiveData values as they
                    // were.
                    val inquiry = helper.loadInquiry(inquirySeq) ?: return@launch
                    if (inquiry.message.isNullOrEmpty()) {
                        // The message field is set before the inquiry, so inquiry observers see it
                        // already updated; it holds the sequence argument rather than the message
                        // text.
                        messageLiveData.setValue("")
                    } else {
                        messageLiveData.setValue(inquirySeq)
                    }
                    inquiryLiveData.setValue(inquiry)
                }
                null
            }
            10 -> {
                val inquirySeq = args[0] as String
                viewModelScope.launch {
                    // The detail path updates only the inquiry, leaving the message field
                    // unchanged.
                    val inquiry = helper.loadInquiryDetail(inquirySeq) ?: return@launch
                    inquiryLiveData.setValue(inquiry)
                }
                null
            }
            else -> super.dispatch(code, *args)
        }
    }

    fun loadInquiry(inquirySeq: String) {
        dispatch(412429, inquirySeq)
    }

    fun loadInquiryDetail(inquirySeq: String) {
        dispatch(618640, inquirySeq)
    }
}
