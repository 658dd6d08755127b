/*
 * Collects lists of window-embedding SplitInfo, logs whether the last entry's split type is
 * expand, and adjusts the host view model's app bar to match. An empty list is ignored entirely.
 * dispatch forwards to onSplitInfoChanged when switcher reduces to 2686.
 */
package app.ui

import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitInfo
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class SplitInfoCollector2(private val host: MealTicketLifecycleObserver) : FlowCollector<List<SplitInfo>> {

    override suspend fun emit(value: List<SplitInfo>) {
        onSplitInfoChanged(value)
    }

    suspend fun onSplitInfoChanged(splitInfoList: List<SplitInfo>) {
        if (splitInfoList.isEmpty()) return

        // 현재 분할 상태 확인
        val isExpanded =
            splitInfoList.lastOrNull()?.splitAttributes?.splitType == SplitAttributes.SplitType.SPLIT_TYPE_EXPAND

        val message = StringDecoder.decode("", (WordSeed.value() xor 0x5b51).toShort()) + isExpanded

        // Decodes the log tag
        val tagKey = (CharSeed.value() xor -6813).toShort()
        val tagStep = (CharSeed.value() xor 0xffffb9bd.toInt()).toShort()
        // Sized by the source string's UTF-16 length, which is at least its code-point count, so
        // each code point gets one slot; tagLength counts the slots filled.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each offset moves by tagStep minus (tagKey plus the index): offset 100, key 5 and
            // step 3 at index 2 give 100 - 7 + 3 = 96.
            tagCodes[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagLength) + tagStep)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        Log2.d.print(tag, message)

        // When expanded, the app bar relayouts and hides its left icon; otherwise it only
        // relayouts. A null app bar skips both.
        if (splitInfoList.lastOrNull()?.splitAttributes?.splitType == SplitAttributes.SplitType.SPLIT_TYPE_EXPAND) {
            host.viewModel.paycoAppBar?.let {
                it.requestLayout()
                it.hideLeftIcon()
            }
        } else {
            host.viewModel.paycoAppBar?.requestLayout()
        }
    }

    suspend fun dispatch(switcher: Int, vararg arguments: Any?): Any? {
        return when (switcher % (0x586c8949 xor SwitchSeed.value())) {
            @Suppress("UNCHECKED_CAST")
            2686 -> onSplitInfoChanged(arguments[0] as List<SplitInfo>)
            else -> null
        }
    }
}
