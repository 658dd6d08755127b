/*
 * Holds all-menu state: a lazily created section list, a LiveData of sections and a loading flag
 * that starts true, plus companion string tags computed once when the companion is initialized.
 * refresh runs invalidateLoader inside viewModelScope, so that work is cancelled when the
 * ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection
import kotlinx.coroutines.launch

/**
 * 전체메뉴 ViewModel
 */
class AllMenuViewModel : BaseViewModel() {

    companion object {
        /**
         * Each tag below mixes a runtime key with a constant, and the form (~c and key) or (~key
         * and c) equals key xor c.
         */
        val tagAllMenu: String = run {
            val key = RegisterBank.computeIntHash()
            TextDecoder.decode("", ((29214.inv() and key) or (key.inv() and 0x721e)).toShort(), (RegisterBank.computeIntHash() xor 0x850).toShort())
        }
        val tagSection: String = run {
            val key = HashSource.value()
            StringResolver.resolve("", ((10009.inv() and key) or (key.inv() and 0x2719)).toShort(), (HashSource.value() xor 0x87).toShort())
        }
        val tagKey: String = run {
            val key = PcgRandom.nextLong().toInt()
            TextDecoder2.decode("", ((key or -12963) and (key.inv() or (-12963).inv())).toShort())
        }
        val tagTitle: String = run {
            val key = RegisterBank.computeIntHash()
            val secondKey = RegisterBank.computeIntHash()
            TextDecoder3.decode("", ((key or 0x3e56) and (key.inv() or 15958.inv())).toShort(), ((27688.inv() and secondKey) or (secondKey.inv() and 0x6c28)).toShort())
        }
        val tagUrl: String = PayloadParser.parseString("", (ShiftSource.value() xor 0xffff906e.toInt()).toShort())

        // 코드 포인트 단위로 변환해 문자열을 만든다
        val tagGroup: String = run {
            val baseKey = KeySource.value()
            val base = ((17065.inv() and baseKey) or (baseKey.inv() and 0x42a9)).toShort()
            val offsetKey = KeySource.value()
            val offset = ((26174.inv() and offsetKey) or (offsetKey.inv() and 0x663e)).toShort()
            // The array is sized by the input's char count, which is never smaller than its code
            // point count, so only the prefix filled up to index is turned into the string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forChar(codePoint)
                // Each code point is decoded, shifted by base plus its position minus offset, then
                // re-encoded by the same codec.
                codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        const val defaultSpan = 8
    }

    val sections: MutableList<PaycoMainAllMenuSection> by lazy { mutableListOf() }
    val _sections = MutableLiveData<List<PaycoMainAllMenuSection>>()

    val _isLoading = MutableLiveData(true)

    /**
     * Linear scan that returns the first section whose id equals target, or -1 when nothing
     * matches or the list is empty.
     */
    private fun indexOfSection(list: List<PaycoMainAllMenuSection>, target: String): Int {
        for (index in 0 until list.size) {
            if (target == list[index].getSectionId()) {
                return index
            }
        }
        return -1
    }

    fun refresh() {
        viewModelScope.launch {
            invalidateLoader()
        }
    }
}
