/*
 * Marker object whose equality accepts any SingletonMarker and whose hash code is a fixed
 * constant.
 */
package app.ui

object SingletonMarker : ItemMarker {

    override fun equals(other: Any?): Boolean {
        return this === other || other is SingletonMarker
    }

    override fun hashCode(): Int {
        return 1942833289
    }

    override fun toString(): String {
        // The text is rebuilt from two MaskKey-derived shorts on every call.
        val first = (MaskKey.value() xor 0xffff8974.toInt()).toShort()
        return StringDecoder2.decode("", first, (MaskKey.value() xor -29699).toShort())
    }
}
