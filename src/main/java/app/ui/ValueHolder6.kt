/*
 * Wraps one value and renders it between two decoded strings.
 */
package app.ui

/**
 * Equality and hashing follow the wrapped value.
 */
data class ValueHolder6<T>(val value: T) : PaycoMarker {
    override fun toString(): String = "${PayloadCodec.decodeString("", SeedProviderT.seed().toShort())}$value${PayloadCodec.decodeString("", SeedProviderT.seed().toShort())}"

    companion object {
        const val INITIAL_FLAG: Int = 0
    }
}
