/*
 * Routes a card info item to the first registered handler that matches it, logs the routing, and
 * starts that handler with the held context. The handler list is fixed in init, so registration
 * order sets priority. The context is held weakly. If it has been collected, accept returns false
 * without starting anything. dispatchEntry maps an integer id to accept.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject

// 등록된 핸들러 중 처음으로 일치하는 핸들러에 항목 처리를 넘김
class NotificationRouter @Inject constructor(
    @ApplicationContext context: Context
) : app.ui.ItemVisitor {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    private val handlers = mutableListOf<FdsIdCardRegistContract>()

    /**
     * Order matters here. firstOrNull picks the earliest handler whose matches returns true, so a
     * later handler never receives items that an earlier one claims.
     */
    init {
        handlers.add(NeedLoginHandler())
        handlers.add(LogReporter())
        handlers.add(CardCodeResultHandler())
        handlers.add(PhoneCertiResultHandler())
        handlers.add(MenuItemHandler())
        handlers.add(FdsIdCardRegistHandler2())
        handlers.add(TermsAgreeController())
    }

    override fun accept(cardInfo: CardInfo6, callback: (ErrorResponse4) -> Unit): Boolean {
        val sequence = cardInfo.sequence
        // An item with neither a sequence nor a label is refused before any handler is consulted.
        if (sequence == null && cardInfo.label == null) {
            return false
        }

        // A missing sequence becomes NONE (-1), so handlers still receive a number. For example, a
        // null sequence with a label gives index -1.
        val index = sequence ?: NONE
        val handler = handlers.firstOrNull { it.matches(index, cardInfo) } ?: return false

        val label = cardInfo.label
        val builder = StringBuilder(
            StringDecoder.decode("", (BaseSeed.value() xor 0xffffa340.toInt()).toShort())
        ).append(index)
        val middleSeed = (ShiftSeed.value() xor 0x3408.inv()).toShort()
        val middleCodes = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasNext()) {
            val codePoint = middleReader.next()
            val codec = CharCodec.of(codePoint)
            // Each output code is the input code shifted by the seed plus its position in the
            // string.
            middleCodes[middleLength] = codec.encode(middleSeed + middleLength + codec.decode(codePoint))
            middleLength++
        }
        // The log message is built as a decoded prefix, then the index, then a decoded middle
        // part, then the label.
        val message = builder.append(String(middleCodes, 0, middleLength)).append(label).toString()
        Log2.d.print(LabelDecoder.decode("", (ShiftSeed.value() xor 0x552e.inv()).toShort()), message)

        // This check comes after logging, so an item can be logged and still be refused with false
        // when the context is gone.
        val ctx = contextRef.get() ?: return false

        // Returns true only after a handler has been started. The callback is handed on unchanged.
        handler.start(ctx, cardInfo, callback)
        return true
    }

    // 정수 식별자로 멤버 호출을 분기
    @Suppress("UNCHECKED_CAST")
    override fun dispatchEntry(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // Any other remainder returns null.
            756 -> accept(args[0] as CardInfo6, args[1] as (ErrorResponse4) -> Unit)
            else -> null
        }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeTwoKeys(
            "",
            (BaseSeed.value() xor 0x577f.inv()).toShort(),
            (BaseSeed.value() xor 0xfffff57d.toInt()).toShort()
        )
        const val NONE = -1
    }
}
