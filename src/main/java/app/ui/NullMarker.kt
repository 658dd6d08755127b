/*
 * A singleton marker that counts any NullMarker instance as equal and keeps a fixed hash code to
 * match; toString builds its text through TextDecoder from two seeds.
 */
package app.ui

internal object NullMarker : ReceivedDocsMarker {
    override fun equals(other: Any?): Boolean =
        this === other || other is NullMarker

    override fun hashCode(): Int = -1248121938

    override fun toString(): String {
        val firstSeed = RandomGenerator.getSeedInt()
        val secondSeed = RandomGenerator.getSeedInt()
        return TextDecoder.decode(
            "",
            (firstSeed xor 0xffffa61f.toInt()).toShort(),
            (secondSeed xor -9944).toShort(),
        )
    }
}
