/*
 * A data class that carries one message. Its toString replaces the generated data-class form with
 * the message placed between a prefix and a suffix, both decoded at run time from seeded keys.
 */
package app.ui

data class NamedMessage(val message: String) : CampusZoneState {

    override fun toString(): String {
        val message = this.message
        val prefixSeed = MaskSource.current()
        val builder = StringBuilder(
            ShiftDecoder.decode("", (((-7251).inv() and prefixSeed) or (prefixSeed.inv() and 0x1c52.inv())).toShort())
        ).append(message)
        val firstSeed = MaskSource.current()
        val secondSeed = MaskSource.current()
        // The suffix decoder takes two 16-bit keys, each mixed from its own separate seed read.
        return builder.append(
            PairKeyDecoder.decode(
                "",
                (((-21316).inv() and firstSeed) or (firstSeed.inv() and 0x5343.inv())).toShort(),
                (((-2748).inv() and secondSeed) or (secondSeed.inv() and 0xabb.inv())).toShort()
            )
        ).toString()
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
