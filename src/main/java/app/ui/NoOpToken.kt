/*
 * A singleton TokenMarker whose toString returns a decoded label in place of the default object
 * name.
 */
package app.ui

data object NoOpToken : TokenMarker {
    override fun toString(): String = NameDecoder.decode("", (SeedKey.value() xor 0x21f4).toShort())
}
