/*
 * Handles the result of the PayPal charge screen by logging the result code and then branching on
 * it. Code 333 reloads charge info through the activity's view model. Code 2001 returns 2001 to
 * the caller and closes the activity. Any other code is logged as a failure and closes the
 * activity. Log tags and messages are built at runtime from seeded decoders.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity
import com.milevo.payapp.toast.logger.Log2

class PaypalChargeResultHandler(private val activity: PointChargePaypalMainActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The message is a decoded prefix followed by the numeric result code, e.g. the prefix
        // then 333.
        val resultMessage = StringBuilder(
            PairKeyDecoder.decode(
                "",
                (SeedGenerator.getCachedInt() xor 0x41a5).toShort(),
                (SeedGenerator.getCachedInt() xor 0x236f).toShort()
            )
        ).append(result.resultCode).toString()
        // The key is a cached seed XOR a constant, cut to 16 bits and sign-extended back, so a low
        // half of 0x8000 becomes -32768.
        val debugKey = (TagSeed.getCachedInt() xor 0xfffff36e.toInt()).toShort().toInt()
        val debugCodes = IntArray("".length)
        var debugLength = 0
        val debugCursor = StringCursor("")
        // Each character code goes through the strategy chosen for it, offset by its index XOR the
        // key, and is stored in order; debugLength ends as the count written.
        while (debugCursor.hasNext()) {
            val code = debugCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            debugCodes[debugLength] = strategy.transform(strategy.measure(code) - (debugLength xor debugKey))
            debugLength++
        }
        Log2.d.print(String(debugCodes, 0, debugLength), resultMessage)
        when (result.resultCode) {
            // On 333 the activity stays open and the view model loads the info again; the cast
            // throws if the view model is another type.
            333 -> {
                val reloadTag = ShortKeyDecoder.decodeAlternate(
                    "",
                    (KeySeed.getCachedInt() xor 0xffffe71b.toInt()).toShort()
                )
                val reloadKey = (OffsetSeed.getCachedInt() xor 0x7abe.inv()).toShort().toInt()
                val reloadCodes = IntArray("".length)
                var reloadLength = 0
                val reloadCursor = StringCursor("")
                while (reloadCursor.hasNext()) {
                    val code = reloadCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Here the offset is twice the key plus the index, added to the measured code.
                    reloadCodes[reloadLength] = strategy.transform(reloadKey + reloadKey + reloadLength + strategy.measure(code))
                    reloadLength++
                }
                Log2.i.printSend(reloadTag, String(reloadCodes, 0, reloadLength))
                (activity.getViewModel() as PaypalChargeViewModel).loadInfo()
            }
            // On 2001 the same code is handed back as the activity result, so the caller sees
            // 2001.
            2001 -> {
                val successKey = (KeySeed.getCachedInt() xor 0x5a6a.inv()).toShort().toInt()
                val successShift = (KeySeed.getCachedInt() xor 0xffff82be.toInt()).toShort().toInt()
                val successCodes = IntArray("".length)
                var successLength = 0
                val successCursor = StringCursor("")
                while (successCursor.hasNext()) {
                    val code = successCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // The offset is the key plus the index, minus a second seeded shift.
                    successCodes[successLength] = strategy.transform(successKey + successLength + strategy.measure(code) - successShift)
                    successLength++
                }
                val successTag = String(successCodes, 0, successLength)
                Log2.i.printSend(
                    successTag,
                    MaskDecoder.decode("", (MessageSeed.getCachedInt() xor 0x13ac).toShort())
                )
                // setResult comes before finish so the result reaches the caller.
                activity.setResult(2001)
                activity.finish()
            }
            else -> {
                // On any other code, a failure message ending in the code is logged, and the
                // activity closes without calling setResult.
                val failureMessage = StringBuilder(
                    StringDecoder2.decode(
                        "",
                        (TagSeed.getCachedInt() xor 0xffffdd3d.toInt()).toShort(),
                        (TagSeed.getCachedInt() xor 0xffff8b02.toInt()).toShort()
                    )
                ).append(result.resultCode).toString()
                Log2.i.printSend(
                    ShortKeyDecoder.decode("", (TagSeed.getCachedInt() xor 0xffffb252.toInt()).toShort()),
                    failureMessage
                )
                activity.finish()
            }
        }
    }
}
