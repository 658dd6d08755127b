/*
 * Collects UI events for PointOfferwallHistoryActivity from a flow. emit and collectEvent pass the
 * value to dispatch with a fixed code, and dispatch reduces that code by a modulus. Either
 * matching branch then closes the activity, opens an inquiry screen for a result, or asks the view
 * model to load history. The two branches treat events the same way and differ only in how the
 * intent string is derived.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity
import kotlinx.coroutines.flow.FlowCollector

class OfferwallHistoryCollector2<T>(
    val activity: PointOfferwallHistoryActivity,
) : FlowCollector<T> {

    /**
     * Although typed T, an emitted value must be an Event whenever a branch matches, because
     * dispatch casts args[0] to Event and throws otherwise.
     */
    override suspend fun emit(value: T) {
        dispatch(512146, value)
    }

    suspend fun collectEvent(value: Event): Any? = dispatch(970401, value)

    fun execute(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Unmatched codes return null, while both matching branches end at return Unit, even for
        // events they ignore.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            2686 -> {
                when (val value = args[0] as Event) {
                    Event.Close -> { activity.finish() }
                    Event.MoveInquiry -> {
                        // Unmasks the obfuscated string literal passed to the intent.
                        val key = (MaskSource.nextInt() xor 0xc5fd).toShort()
                        val offset = (MaskSource.nextInt() xor 0xb271).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is shifted by the key plus the index minus the
                            // offset, then re-encoded.
                            codes[length] = codec.encode(key + length + codec.decode(codePoint) - offset)
                            length++
                        }
                        val intent = activity.presenter2
                            .createIntent(activity, String(codes, 0, length))
                        // The result of the launched screen is handled by a
                        // PointHistoryResultHandler bound to this activity.
                        activity.launchForResult(intent, PointHistoryResultHandler(activity))
                    }
                    is Event.History -> {
                        val vm = activity.viewModel
                        // History events carry their param into the view model's repository call.
                        vm.repository(value.param)
                    }
                    else -> Unit
                }
            }
            1 -> {
                when (val value = args[0] as Event) {
                    Event.Close -> { activity.finish() }
                    Event.MoveInquiry -> {
                        // Unmasks the obfuscated string literal passed to the intent.
                        val key = (HashSeed.nextInt() xor 0x6205).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // The key cycles through KeyTable.KEYS by index modulo the table size
                            // and is combined by XOR with the key plus the index.
                            val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                            codes[length] = codec.encode(codec.decode(codePoint) - ((key + length) xor tableKey))
                            length++
                        }
                        val intent = activity.presenter2
                            .createIntent(activity, String(codes, 0, length))
                        activity.launchForResult(intent, PointHistoryResultHandler(activity))
                    }
                    is Event.History -> {
                        val vm = activity.viewModel
                        vm.repository(value.param)
                    }
                    else -> Unit
                }
            }
            else -> return null
        }
        return Unit
    }
}
