/*
 * Creates a LifeCycleTestFragment2 whose argument Bundle stores code and orderNo under two keys
 * derived at run time. The first key comes from PayloadCodec with a seed-mixed short. The second
 * is rebuilt code point by code point.
 */
package app.ui

import android.os.Bundle

class FragmentFactory2 {
    companion object {
        @JvmStatic
        fun newInstance(code: String, orderNo: String): LifeCycleTestFragment2 {
            val seed = SecureSeed.randomInt()
            val key = PayloadCodec.decodeStringWithKey("", ((seed.inv() and 0xde7) or (0xde7.inv() and seed)).toShort())
            // Decode the second argument key code point by code point
            val orderKeySeed = (SecureSeed.randomInt() xor 0x3e87).toShort()
            // The array is sized by the source's char length, and count records how many code
            // points were actually written. The String therefore uses only the first count
            // entries.
            val orderKeyCodes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCode(codePoint)
                // Each point is shifted down by twice the seed plus its index, so identical
                // characters at different positions decode differently.
                orderKeyCodes[count] = codec.transform(codec.measure(codePoint) - (orderKeySeed + orderKeySeed + count))
                count++
            }
            val orderKey = String(orderKeyCodes, 0, count)
            return LifeCycleTestFragment2().apply {
                arguments = Bundle().apply {
                    putString(key, code)
                    putString(orderKey, orderNo)
                }
            }
        }
    }
}
