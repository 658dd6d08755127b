package app.ui

/**
 * Singleton toggle event whose toString decodes text keyed by the complement of a fresh seed xor a
 * constant.
 */
data object Sentinel8 : ToggleEvent {
    override fun toString(): String {
        val seed = PcgRandom.seedInt()
        return PayloadCodec.decodeStringWithKey(
            "", ((24206 and seed) or (seed.inv() and 0x5e8e.inv())).toShort()
        )
    }
}
