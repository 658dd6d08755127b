/*
 * Holds one label computed once at construction by a key-based decode whose two short keys come
 * from LabelSeed hashes.
 */
package app.ui

class DefaultLabelHolder : OnActivityResultEvent() {
    val label: String = run {
        val encStart = LabelSeed.computeIntHash()
        val encEnd = LabelSeed.computeIntHash()
        KeyDecoder.decodeWithKey(
            "",
            (encStart xor 6341).toShort(),
            (encEnd xor 17024).toShort()
        )
    }
}
