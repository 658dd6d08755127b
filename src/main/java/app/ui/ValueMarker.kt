/*
 * Singleton marker whose equality depends only on type and whose text form is decoded on every
 * toString call.
 */
package app.ui

object ValueMarker : Tagged {

    /**
     * A fixed hash agrees with equals because every ValueMarker compares equal.
     */
    override fun hashCode(): Int {
        return -757475770
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ValueMarker
    }

    override fun toString(): String {
        return StringUnmasker.decode("", (SeedProviderK.seedValue() xor 0x1260).toShort(),
            (SeedProviderK.seedValue() xor 0x3be6).toShort())
    }
}
