/*
 * Wraps a two-string callback and forwards each call to it unchanged; dispatch casts its first two
 * varargs before forwarding.
 */
package app.ui

class StringPairCallback3(@JvmField val callback: (String, String?) -> Unit) : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
        callback(p1, p2)
    }
    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        6664 -> invoke(o[0] as String, o[1] as String?)
        else -> null
    }
}
