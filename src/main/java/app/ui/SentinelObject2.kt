/*
 * Singleton marker that is equal only to itself, with a constant hash code and a toString text
 * decoded from KeySource on every call.
 */
package app.ui

object SentinelObject2 : MarkerInterface4 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SentinelObject2
    }

    override fun hashCode(): Int {
        return -2004729572
    }

    override fun toString(): String {
        val key = KeySource.value()
        return StringDecoderM.decodeStringB("", (key xor 0xffff8a19.toInt()).toShort())
    }
}
