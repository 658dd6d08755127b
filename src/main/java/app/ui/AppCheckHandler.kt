/*
 * Receives messages that carry an AppCheck result and writes log lines about them. The log text
 * and log level depend on the message's what code and the result value. The handler runs on a
 * Looper that createLooper gets by reflection: it looks up a class and a no-argument static
 * method, and both names come from decoded strings. Every log text is built at call time by
 * decoder helpers keyed from shared seed values. The two private decoders at the end of the file
 * serve handleMessage.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.telsarix.enginesdk.rc.AppCheck
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

/**
 * createLooper runs while the superclass constructor arguments are evaluated. Any exception it
 * throws therefore stops the handler from being constructed.
 */
class AppCheckHandler(val context: Context) : Handler(createLooper()) {
    override fun handleMessage(msg: Message) {
        // A message whose obj is absent or not an AppCheck is dropped silently, because the safe
        // cast yields null and the let block is skipped.
        val appCheck = msg.obj as? AppCheck

        appCheck?.let { check ->
            val result = check.result
            val TAG = AppCheckManager.TAG

            // Every message that carries an AppCheck gets this debug line with its what code and
            // result, whatever the branch below does.
            Log2.d.print(TAG, decodeWithTable("") + msg.what + StringDecoderU.decodeArrayC("", (BlendSeed.value() xor 0x2adc).toShort()) + result)

            // Codes other than 2001 to 2004 produce only the debug line above.
            when (msg.what) {
                2001 -> {
                    // For 2001 any positive result goes to the info-level send call, while zero or
                    // negative results, e.g. -1, fall to debug. The other codes instead compare
                    // the result with exactly 1.
                    if (result > 0) {
                        Log2.i.printSend(TAG, StringDecoder2.decodeWithKeyB("", (CipherSeed.value() xor 0x3089).toShort()) + result)
                    } else {
                        Log2.d.print(TAG, KeyedStringDecoder.decodeStringWithKey(
                            "",
                            (MixSeed.value() xor 0x4ade).inv().toShort(),
                            (MixSeed.value() xor 0xffffd7f0.toInt()).toShort()
                        ) + result)
                    }
                }
                2002 -> {
                    if (result == 1) {
                        Log2.i.printSend(TAG, StringDecoderU.decodeWithXorMask("", (MaskSeed.value() xor 0x1bbb).toShort()) + result)
                    } else {
                        Log2.d.print(TAG, StringDecoderM.decodeArrayB("", (BlendSeed.value() xor 0x3aa5).toShort()) + result)
                    }
                }
                2003 -> {
                    if (result == 1) {
                        // 2003 has no else branch, so a result other than 1 adds nothing beyond
                        // the first debug line.
                        Log2.i.printSend(TAG, StringDecoderD.decodeWithKeyB(
                            "",
                            (ShiftSeed.value() xor 0x78cd).toShort(),
                            (ShiftSeed.value() xor 0x4ec9).toShort()
                        ) + result)
                    }
                }
                2004 -> {
                    if (result == 1) {
                        Log2.i.printSend(TAG, decodeWithOffsets("") + result)
                    } else {
                        Log2.d.print(TAG, StringDecoderM.decodeWithKeyA("", (DispatchSeed.value() xor 0xffffdc97.toInt()).toShort()) + result)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The class name and the method name are decoded at call time. Class.forName and
         * getDeclaredMethod throw if they don't resolve, and neither exception is caught here.
         */
        fun createLooper(): Looper {
            val targetClass = Class.forName(
                AppUtils2.decodeWithOffset(
                    "",
                    (TwistSeed.value() xor 0xffff95d0.toInt()).toShort(),
                    (TwistSeed.value() xor 0x7a5a).inv().toShort()
                )
            )
            val factoryMethod = targetClass.getDeclaredMethod(
                StringDecoderD.decodeWithKeyPair(
                    "",
                    (CipherSeed.value() xor 0x5b70).toShort(),
                    (CipherSeed.value() xor 0x50d3).toShort()
                )
            )
            return try {
                factoryMethod.isAccessible = true
                // Invoking with a null receiver requires a static method with no parameters. The
                // cast throws ClassCastException if the call returns something other than a
                // Looper.
                factoryMethod.invoke(null) as Looper
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause surfaces the exception raised inside the invoked method
                // rather than the reflection wrapper. A null cause would raise
                // NullPointerException instead.
                throw e.cause!!
            }
        }
    }
}

// Decodes a string masked with the shared shift table
private fun decodeWithTable(encoded: String): String {
    // Each code point moves within its CharMapper's index space by a key that grows by step per
    // position and is XORed with a ShiftTable entry. The table entries repeat once index passes
    // the table length. For index 0 the key is 2*base xor ShiftTable.values[0].
    val base = (DispatchSeed.value() xor 0xffff90a5.toInt()).toShort()
    val step = (DispatchSeed.value() xor 0x3f25).inv().toShort()
    val out = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        val mask = ShiftTable.values[index % ShiftTable.values.size]
        val key = (base + base + index * step) xor mask.toInt()
        out[index] = mapper.fromIndex(mapper.toIndex(codePoint) + key)
        index++
    }
    // index counts code points, not chars, so surrogate pairs make it smaller than encoded.length.
    // Only the filled prefix of out becomes the string.
    return String(out, 0, index)
}

// Decodes a string whose characters are shifted by a fixed offset plus their position
private fun decodeWithOffsets(encoded: String): String {
    val offset = (CipherSeed.value() xor 0x278d).toShort()
    val shift = (CipherSeed.value() xor 0x51d).toShort()
    val out = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        // The shift applied at position i is offset + shift + i, so it grows by one with each code
        // point.
        out[index] = mapper.fromIndex(offset + index + mapper.toIndex(codePoint) + shift)
        index++
    }
    return String(out, 0, index)
}
