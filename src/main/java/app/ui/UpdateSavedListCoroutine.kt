/*
 * Reads the stored list from the FeatureFlags deviceId. It writes the updated list back under a
 * key computed at run time. An empty stored value means only the item is saved.
 */
package app.ui

// Puts the item at the front of the separator-joined list and drops any earlier copy of it.
fun updateSavedList(item: String, settings: SearchViewModel2) {
    val id = FeatureFlags.getInstance().deviceId!!
    if (id.isEmpty()) {
        val seed = RandomGenerator.getSeedInt()
        FeatureFlags.getInstance()
            .putValue(
                ByteUtils4.decodeTextAlt(
                    "",
                    ((seed and 0x127A) or (seed.inv() and -4731)).toShort()
                ), item
            )
    } else {
        val parts = id.split(settings.separator)
        // For example, with separator ",", stored "b,a,c" and item "a", filtering leaves "b,c", so
        // "a,b,c" is saved. Every copy of item is dropped, not just the first.
        val merged = parts.filter { it != item }
            .joinToString(separator = settings.separator)
        val updated = if (merged.isNotEmpty())
            item + settings.separator + merged
        else
            item
        val key = KeyTable.getIntValue()
        FeatureFlags.getInstance().putValue(
            StringDecoderH.decode(
                "",
                ((key or 0x3608) and (key.inv() or 13832.inv())).toShort()
            ), updated
        )
    }
}
