/*
 * Builds a Compose content description from three strings made at run time. A status string is
 * compared with the given description. When they match, only a prefix is used. Otherwise the
 * prefix is placed before the description and a decoded suffix. Each string comes from a
 * code-point loop or decode helper keyed by a seed.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter4(val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The status string is rebuilt one code point at a time: each decoded value is shifted by
        // three times statusSeed plus its index, then re-encoded by the CharShifter chosen for
        // that code point.
        val statusSeed = (RandomGenerator.getSeedInt() xor 0xffffc12f.toInt()).toShort()
        // One slot is filled per code point read, and statusLength counts the filled slots, so
        // String below uses only those slots.
        val statusChars = IntArray("".length)
        val statusReader = CodePointReader("")
        var statusLength = 0
        while (statusReader.hasNext()) {
            val codePoint = statusReader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.decode(codePoint)
            statusChars[statusLength] = shifter.encode(statusSeed + statusSeed + statusSeed + statusLength + value)
            statusLength++
        }
        val accessibilityTextTruncateStatus = String(statusChars, 0, statusLength)
        // The description is kept only when it differs from the status string; a match yields an
        // empty string here.
        val accessibilityTextTruncateAppend = if (accessibilityTextTruncateStatus == description) "" else "$description${AppUtils2.decodeWithOffset(
        "", (SeedProvider.currentValue() xor 0xffff9c5d.toInt()).toShort(), (SeedProvider.currentValue() xor 0xffff8066.toInt()).toShort()
        )}"
        val prefixMask = (MersenneRandom.nextInt() xor -29091).toShort()
        val prefixStep = (MersenneRandom.nextInt() xor -3939).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val shifter = CharShifter.of(codePoint)
            // The shift at index i is (i * prefixStep) xor prefixMask; for example, step 3 and
            // mask 1 at i = 2 give 6 xor 1 = 7, added to the decoded value.
            prefixChars[prefixLength] = shifter.encode(((prefixLength * prefixStep) xor prefixMask.toInt()) + shifter.decode(codePoint))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        // The prefix always comes first, so a description equal to the status string leaves only
        // the prefix.
        semantics.contentDescription = "${prefix}${accessibilityTextTruncateAppend}"
    }
}
