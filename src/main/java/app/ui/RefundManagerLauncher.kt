/*
 * Intercepts an activity transition by starting RefundManagerActivity from the current activity,
 * returning true when the start succeeds and false when it throws. On failure the error is logged
 * with a decoded tag and a message made of a decoded prefix, the source class name and a decoded
 * suffix. savedInstanceState is not read, and dispatch forwards a matching id to intercept.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.setting.refund.RefundManagerActivity
import com.milevo.payapp.toast.logger.Log2

class RefundManagerLauncher : ActivityInterceptor {
    override fun intercept(
        currentActivity: Activity,
        sourceClassName: String?,
        savedInstanceState: Bundle?,
    ): Boolean {
        // runCatching turns any Throwable from startActivity, such as ActivityNotFoundException,
        // into a failed Result instead of letting it propagate.
        val result = runCatching {
            currentActivity.startActivity(Intent(currentActivity, RefundManagerActivity::class.java))
            true
        }

        result.exceptionOrNull()?.let { error ->
            // Decode the message prefix
            val prefixSeed = KeyTable.value()
            val prefixKey = ((27247 and prefixSeed) or (prefixSeed.inv() and -27248)).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasMore()) {
                val code = prefixReader.nextCode()
                val codec = CharCodec.forCode(code)
                val measured = codec.measure(code)
                // Each character subtracts three times the key, plus its index, from its measured
                // value.
                prefixCodes[prefixLength] = codec.transform(measured - (prefixKey + prefixKey + prefixKey + prefixLength))
                prefixLength++
            }
            val message = StringBuilder(String(prefixCodes, 0, prefixLength))
                .append(sourceClassName)
                .append(StringShuffler.decode("", (MaskTable.value() xor 0xffffd07b.toInt()).toShort()))
                .toString()

            // Decode the log tag
            val tagSeed = KeyTable.value()
            val tagMask = ((tagSeed or -29263) and (tagSeed.inv() or 29262)).toShort().toInt()
            val tagStep = (KeyTable.value() xor 0xffffd8b3.toInt()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasMore()) {
                val code = tagReader.nextCode()
                val codec = CharCodec.forCode(code)
                val measured = codec.measure(code)
                val step = tagLength * tagStep
                // The step and tagMask expression works out to step XOR tagMask, so each
                // character's offset is its index times tagStep, XORed with tagMask.
                tagCodes[tagLength] = codec.transform(measured - ((step or tagMask) and (step.inv() or tagMask.inv())))
                tagLength++
            }

            Log2.e.printSend(
                String(tagCodes, 0, tagLength),
                message,
                error,
            )
        }

        // getOrDefault yields false exactly when the Result holds an exception, which is the same
        // case that was logged above.
        return result.getOrDefault(false)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            10885 -> intercept(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            else -> null
        }

    companion object {
        const val NONE = 0
    }
}
