/*
 * Builds screenTitle at construction by shifting each decoded code point by its index and two
 * table-derived values, and creates AppApiRepository lazily on first access. fetchAndToast
 * launches in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NWTestViewModel : BaseViewModel2() {

    private val screenTitle: String = run {
        val base = (SeedGenerator.getCachedInt() xor 0x6d9c).toShort()
        val offset = (SeedGenerator.getCachedInt() xor 0x180f).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            codePoints[i] = codec.encode(value - (base + i) + offset)
            i++
        }
        String(codePoints, 0, i)
    }
    private val repository by lazy { AppApiRepository() }

    fun fetchAndToast() {
        // viewModelScope를 사용하여 코루틴 실행
        // 시스템이 안전하게 이 코루틴을 관리해줍니다.
        viewModelScope.launch {
        }
    }
}
