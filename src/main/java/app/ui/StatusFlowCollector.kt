/*
 * Logs the class name of each campus event emitted to it. For CampusInfo events, it also pushes
 * the event's certification status into the state flow of the holder taken from the fragment. emit
 * and dispatch share one selector, which does this for one remainder of the code and returns null
 * otherwise.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Logs the type of every emitted campus event and stores the certification status
 * carried by [CampusInfo] events in the holder of [viewModel].
 */
class StatusFlowCollector<T>(
    private val viewModel: CampusMainFragment2,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collectEvent(1167166, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = collectEvent(i, *os)

    // Runs the operation selected by the given code.
    private fun collectEvent(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            2686 -> {
                // Any emitted value that is not a CampusEvent fails this cast with
                // ClassCastException.
                val event = os[0] as CampusEvent
                val log = Log2.d
                // The simple name of an anonymous class is empty, which leaves only the prefix and
                // suffix in the message.
                val simpleName = event.javaClass.simpleName

                // Decodes the message prefix.
                val maskSeed = DispatchSeed.value()
                val mask = (maskSeed xor -1436).toShort()
                val offsetSeed = DispatchSeed.value()
                val offset = (offsetSeed xor -1066).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Subtracts the mask plus the position, then the offset. For example, value
                    // 60, mask 2, position 4 and offset 1 give 53.
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) - offset)
                    length++
                }
                val builder = StringBuilder(String(codes, 0, length)).append(simpleName)
                val suffixSeed = SaltSeed.value()
                val message = builder.append(TextDecoder.decode("", (suffixSeed xor 0x42a7).toShort())).toString()
                val tagSeed = SaltSeed.value()
                log.print(StringDecoder.decodeTextAlt("", (tagSeed xor 0x2ca2).toShort()), message)

                if (event is CampusInfo) {
                    val holder = viewModel.certStatusHolder.value as CampusCertStatusHolder
                    val certStatus = event.certStatus
                    // update replaces the state with certStatus whatever the previous value was.
                    holder.statusFlow.update { certStatus }
                }
                Unit
            }
            else -> null
        }
    }
}
