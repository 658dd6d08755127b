/*
 * When invoked, decodes a string at run time and hands it to the wrapped callback. For each
 * character, its strategy measures a value, subtracts (index * scalarKey) xor cipherKey, and turns
 * the result back into a code. Both keys are seeded 16-bit values.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StringCallbackLambda2(val callback: Function1<String, Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val callback = this.callback
        val cipherSeed = MersenneRandom.nextInt()
        val cipherKey: Int = ((cipherSeed or 0xffffd1f4.toInt()) and (cipherSeed.inv() or (-11788).inv())).toShort().toInt()
        val scalarSeed = MersenneRandom.nextInt()
        val scalarKey: Int = ((scalarSeed or 0xffffda24.toInt()) and (scalarSeed.inv() or (-9692).inv())).toShort().toInt()
        val cursor = StringCursor("")
        var index = 0

        val decrypted = IntArray("".length)
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(ch)
            val value = strategy.measure(ch)
            val product = index * scalarKey
            decrypted[index++] = strategy.transform(value - (product xor cipherKey))
        }
        // Only the first index codes are used, which is the number of characters the cursor
        // yielded.
        callback.invoke(String(decrypted, 0, index))
    }
}
