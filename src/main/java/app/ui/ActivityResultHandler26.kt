/*
 * Receives the result of an activity launched from a PointSwapImportFragment, reads a string extra
 * from the returned Intent, logs it with the result code, then routes the extra by result code.
 * Both onActivityResult and invoke pass into the private handle method, which picks its branch
 * from the selector's remainder modulo a value mixed with DispatchKey.seedInt(). The extra key,
 * log prefix, separator and log tag are each built at runtime by seeded character transforms.
 */
package app.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.toast.logger.Log2

/**
 * The fragment whose registerForActivityResult produced this callback; the working branch reads
 * its lazy state and view model.
 */
class ActivityResultHandler26(
    val `$this_registerForActivityResult`: PointSwapImportFragment
) : ActivityResultCallback<ActivityResult> {

    /**
     * Returns null on every path, and any selector whose remainder is not 7744 does nothing.
     */
    private fun handle(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.seedInt())) {
            7744 -> {
                val fragment: PointSwapImportFragment = this.`$this_registerForActivityResult`
                val result: ActivityResult = args[0] as ActivityResult
                val data: Intent? = result.getData()
                val stringExtra: String
                // A missing Intent, or a missing extra, leaves stringExtra as "", so logging and
                // routing below still run.
                if (data != null) {
                    // Decode the obfuscated extra key
                    val keySeed = (PcgRandom.seedInt() xor 0xffffdb3f.toInt()).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyLength = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The shift (keySeed and i) + (keySeed or i) equals keySeed + i, so with
                        // keySeed 10 at position 3 it is 2 + 11 = 13.
                        keyCodes[keyLength] = codec.encode(
                            codec.decode(codePoint) - ((keySeed and keyLength) + (keySeed or keyLength))
                        )
                        keyLength++
                    }
                    stringExtra = data.getStringExtra(String(keyCodes, 0, keyLength)) ?: ""
                } else {
                    stringExtra = ""
                }

                val resultCode = result.getResultCode()
                // Decode the obfuscated log message prefix
                val prefixSeed = (MessageKey.seedInt() xor 0x4eb3).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Since (s and s) and (s or s) both equal s, the shift is 4*s + position, so
                    // seed 5 at position 2 gives 22.
                    prefixCodes[prefixLength] = codec.encode(
                        codec.decode(codePoint) -
                                ((prefixSeed and prefixSeed) + (prefixSeed or prefixSeed) + prefixSeed + prefixLength)
                    )
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val message: String = StringBuilder(prefix).append(resultCode)
                    .append(KeyedStringDecoder.decode("", (DispatchKey.seedInt() xor 0xffffd141.toInt()).toShort()))
                    .append(stringExtra).toString()
                val tagSeed1 = PcgRandom.seedInt()
                val tagSeed2 = PcgRandom.seedInt()
                // Each tag key reduces to its seed xor the paired constant, truncated to Short.
                Log2.d.print(
                    ApkCertLoader.decodeStringWithKey(
                        "",
                        ((tagSeed1 or 0xffff8900.toInt()) and (tagSeed1.inv() or (-30464).inv())).toShort(),
                        ((tagSeed2 or 0xffffc911.toInt()) and (tagSeed2.inv() or (-14063).inv())).toShort()
                    ),
                    message
                )
                // -1 (Activity.RESULT_OK) hands the extra to the fragment's lazy state, 327 starts
                // a swap on the view model, and any other code stops after logging.
                when (result.getResultCode()) {
                    -1 -> PointSwapImportFragment.getLazyState(fragment).handleResult(stringExtra)
                    327 -> (fragment.getViewModel() as PointSwapViewModel).startSwapFrom(stringExtra)
                }

                return null
            }
            else -> return null
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        handle(1135834, result)
    }

    /**
     * args[0] must be an ActivityResult when the selector reaches the working branch.
     */
    operator fun invoke(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
