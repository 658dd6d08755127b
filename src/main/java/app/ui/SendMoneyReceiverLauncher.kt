/*
 * Opens SendMoneyReceiverActivity for a result and then calls ActivityLauncher7.closeAndGoBack on
 * the same activity. Both entry points build an explicit Intent that carries recommendKey and
 * tabIndex under extra names computed at call time. startReceiverWithFlag also adds a third
 * boolean extra set to true. Each name key comes from a seed value XORed with a constant and
 * narrowed to Short, then combined per code point with the position in a loop.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyReceiverActivity

object SendMoneyReceiverLauncher {

    // extra names are decoded at runtime
    @JvmStatic
    fun startReceiver(
        activity: Activity,
        recommendKey: String,
        tabIndex: Int,
        requestCode: Int
    ) {
        activity.startActivityForResult(
            Intent(
                activity,
                SendMoneyReceiverActivity::class.java
            ).apply {
                putExtra(
                    run {
                        // Both keys are added to each code point's index along with its position.
                        val firstKey = (KeySeed.value() xor 0x680e).toShort()
                        val secondKey = (KeySeed.value() xor 0x9ce).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNextCodePoint()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            decoded[length] = mapper.fromIndex(firstKey + length + mapper.toIndex(codePoint) + secondKey)
                            length++
                        }
                        String(decoded, 0, length)
                    },
                    recommendKey
                )
                putExtra(
                    run {
                        // This key is bit-inverted after the XOR. Each position also XORs in the
                        // DecodeKeys.values entry at length modulo its size, so the table wraps
                        // around for longer names.
                        val key = (ExtraSeed.value() xor 0x2096).inv().toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNextCodePoint()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            decoded[length] = mapper.fromIndex(
                                mapper.toIndex(codePoint) -
                                    (DecodeKeys.values[length % DecodeKeys.values.size].toInt() xor (key + length))
                            )
                            length++
                        }
                        String(decoded, 0, length)
                    },
                    tabIndex
                )
            }, requestCode
        )

        // Runs only after startActivityForResult has been issued, so the launch request is made
        // first.
        ActivityLauncher7.closeAndGoBack(activity = activity)
    }


    @JvmStatic
    fun startReceiverWithFlag(
        activity: Activity,
        recommendKey: String,
        tabIndex: Int,
        requestCode: Int
    ) {
        activity.startActivityForResult(
            Intent(
                activity,
                SendMoneyReceiverActivity::class.java
            ).apply {
                putExtra(
                    TextDecoder.decode("", (BaseSeed.value() xor -25198).toShort()), recommendKey
                )
                putExtra(
                    run {
                        // The key is counted three times, plus the position, and subtracted from
                        // each index.
                        val key = (KeySeed.value() xor 0x7ba3).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNextCodePoint()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            decoded[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + length))
                            length++
                        }
                        String(decoded, 0, length)
                    }, tabIndex
                )
                putExtra(
                    run {
                        // 0xffffa097.toInt() is negative, so the XOR flips the high bits, and
                        // toShort keeps only the low 16 bits of the result.
                        val key = (BaseSeed.value() xor 0xffffa097.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNextCodePoint()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            // Unlike the tabIndex name, this one adds twice the key and the
                            // position instead of subtracting.
                            decoded[length] = mapper.fromIndex(key + key + length + mapper.toIndex(codePoint))
                            length++
                        }
                        String(decoded, 0, length)
                    }, true
                )
            }, requestCode
        )

        // Closes the calling activity the same way as in startReceiver, after the launch request.
        ActivityLauncher7.closeAndGoBack(activity)
    }
}
