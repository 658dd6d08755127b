/*
 * Singleton EmptyMarker4 whose equality accepts any NoneValue2 and whose text is decoded at
 * runtime.
 */
package app.ui

internal object NoneValue2 : EmptyMarker4 {
    override fun equals(other: Any?) = this === other || other is NoneValue2
    override fun hashCode() = 1724558945
    override fun toString() = TextDecoder.decode("", (HashKey.value() xor -23746).toShort())
}
