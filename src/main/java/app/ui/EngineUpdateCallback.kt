/*
 * Receives engine update callbacks and sends each one, with its arguments, through one private
 * dispatcher keyed by an integer event code. Cancel, error and completion results are logged under
 * the owner's tag, with the return code added to the end of the message. Two specific error codes
 * also start a new engine update. Progress events only unpack their arguments.
 */
package app.ui

import android.content.Context
import com.telsarix.enginesdk.up.UpdateCallback
import com.telsarix.enginesdk.up.UpdateResult
import com.milevo.payapp.toast.logger.Log2

class EngineUpdateCallback(val owner: VirusScanManager, val context: Context) : UpdateCallback {

    override fun onUpdateProgress(
        progress: Int,
        currentStep: Int,
        currentDownCount: Int,
        totalDownCount: Int,
        currentCopyCount: Int,
        totalCopyCount: Int
    ) = handleEvent(687832, progress, currentStep, currentDownCount, totalDownCount, currentCopyCount, totalCopyCount)


    override fun onCancel(ret: Int, updateResult: UpdateResult?) = handleEvent(602199, ret, updateResult)


    override fun onError(ret: Int, updateResult: UpdateResult?) = handleEvent(105065, ret, updateResult)


    override fun onComplete(ret: Int, updateResult: UpdateResult?) = handleEvent(784211, ret, updateResult)

    /**
     * Each override passes its own fixed code and its parameters in declaration order. The casts
     * in each branch depend on that order, so changing an override's parameters means changing the
     * matching branch as well. Codes with no branch fall through to the empty else.
     */
    private fun handleEvent(event: Int, vararg args: Any?) {
        when (event) {
            602199 -> {
                // Index 0 is the cancel return code and index 1 is the nullable result, matching
                // the onCancel call.
                val reason: Int = args[0] as Int
                val updateResult: UpdateResult? = args[1] as UpdateResult?

                // Log message decoded at runtime
                val seed = (SaltSeed.current() xor -23211).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each output code point mixes the seed, its position and the input value. The
                    // array is sized to the input length, and index counts the slots filled so
                    // far.
                    codePoints[index] = codec.fromValue(seed + seed + seed + index + value)
                    index++
                }
                // Only the first index entries of the array form the message.
                val message = String(codePoints, 0, index)

                Log2.d.print(owner.tag, "$message$reason")
            }
            105065 -> {
                val ret: Int = args[0] as Int
                val updateResult: UpdateResult? = args[1] as UpdateResult?

                val message = StringUnscrambler.unscramble(
                    "",
                    (SeedSource.current() xor -7230).toShort(),
                    (SeedSource.current() xor -20412).toShort()
                )
                Log2.d.print(owner.tag, "$message$ret")

                // Return codes -3017 and -401 call VirusScanManager.engineUpdate again with the
                // stored context. Every other error code is only logged.
                when (ret) {
                    -3017, -401 -> {
                        VirusScanManager.engineUpdate(context)
                    }
                }
            }
            687832 -> {
                val engine: Int = args[0] as Int
                val ultraray: Int = args[1] as Int
                val engineInfo: Int = args[2] as Int
                val ultrarayInfo: Int = args[3] as Int
                val copyCount: Int = args[4] as Int
                val copyTotal: Int = args[5] as Int
            }
            784211 -> {
                val ret: Int = args[0] as Int
                val updateResult: UpdateResult? = args[1] as UpdateResult?

                // Log message decoded at runtime
                val seed = (SeedSource.current() xor -14646).toShort()
                val offset = (SeedSource.current() xor -16890).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // The offset is added after subtracting the position-shifted seed, so each
                    // character's shift grows with its index.
                    codePoints[index] = codec.fromValue(value - (seed + index) + offset)
                    index++
                }
                val message = String(codePoints, 0, index)

                Log2.d.print(owner.tag, "$message$ret")
            }
            else -> {}
        }
    }

}
