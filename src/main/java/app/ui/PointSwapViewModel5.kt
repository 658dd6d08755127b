/*
 * Holds the point-swap screen state as LiveData and runs each user action as a coroutine in
 * viewModelScope. That scope is cancelled when the view model is cleared. Each public action
 * constructs a worker object inside launch and passes it this view model, plus the caller's input
 * where there is one. Results go into private MutableLiveData fields, and observers read them
 * through the exposed LiveData twins.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.Alert
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class PointSwapViewModel5 : BaseViewModel2() {
    companion object {
        @JvmField
        val TAG: String = TextDecoder.decode("", (AmberSeed.value() xor 0x2b1b).toShort())
    }

    init {
        val message = MessageDecoder.decode(
            "",
            (CobaltSeed.value() xor -24848).toShort(),
            (CobaltSeed.value() xor -23122).toShort()
        ) + hashCode()
        // Decode the log tag with the shared key table
        val tagKey = (CoralSeed.value() xor 0x36c5).toShort()
        // The array is sized by char count, and only the first tagLength slots are turned into the
        // tag.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val mask = KeyTable.values[tagLength % KeyTable.values.size].toInt() xor (tagKey + tagLength)
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - mask)
            tagLength++
        }
        // The message ends with this instance's hashCode, so entries from separate instances can
        // be told apart.
        Log2.d.print(String(tagCodes, 0, tagLength), message)
    }

    private val repository: Lazy<PointSwapRepository3> = lazy {
        PointSwapRepository3.instance()
    }

    private val ioDispatcher = PartnerTermsApi

    private val _partners = MutableLiveData<List<PointPartner>>()
    val partners: LiveData<List<PointPartner>> = _partners

    private val _termsList = MutableLiveData<List<ViewItem>>()
    val termsList: LiveData<List<ViewItem>> = _termsList

    private val _terms = MutableLiveData<PointPartnerTerms>()
    val terms: LiveData<PointPartnerTerms> = _terms

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _alert = MutableLiveData<Alert>()
    val alert: MutableLiveData<Alert> = _alert

    fun reloadPartners() {
        Log2.d.print(
            TagDecoder.decode("", (OnyxSeed.value() xor 0x4d7a).toShort(), (OnyxSeed.value() xor 0x307c).toShort()),
            NoteDecoder.decode("", (OnyxSeed.value() xor 0x70b0).toShort(), (OnyxSeed.value() xor 0x5dcd).toShort())
        )
        // The loader is created only inside the coroutine, after the log entry has been written.
        viewModelScope.launch {
            PointSwapMainLoader(this@PointSwapViewModel5)
        }
    }

    /**
     * There is no guard against repeats, so each call starts its own coroutine.
     */
    fun checkPartner(input: String) {
        viewModelScope.launch {
            SubmitRequestCoroutine(this@PointSwapViewModel5, input)
        }
    }

    fun confirmPartner(request: String) {
        viewModelScope.launch {
            PartnerTermsLoader(this@PointSwapViewModel5, request)
        }
    }

    fun swapPoints(password: String, isImmediateSwap: Boolean = false) {
        val message = LabelDecoder.decode("", (JadeSeed.value() xor 0x235b).toShort())
        // Decode the log tag
        val tagKey = (CoralSeed.value() xor 0x70e9).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val shift = tagKey + tagKey + tagLength
            tagCodes[tagLength] = codec.fromCode(shift + codec.toCode(codePoint))
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)

        // Progress is set synchronously, so an immediate swap shows it before the coroutine
        // starts. Other swaps leave it untouched.
        if (isImmediateSwap) {
            progress.value = true
        }
        viewModelScope.launch {
            AvailablePointRefresh(this@PointSwapViewModel5, password, isImmediateSwap)
        }
    }

    fun requestTerms(partnerId: String) {
        viewModelScope.launch {
            LoadRequest(this@PointSwapViewModel5, partnerId)
        }
    }
}
