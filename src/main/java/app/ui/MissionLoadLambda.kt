/*
 * Builds a CampusHomeState from loaded categories, a mission result and popular benefits, and on
 * the way writes one debug log line summing up their sizes and the mission title. The message is
 * assembled in a StringBuilder as prefix, category count, separator, title, separator, mission
 * count, separator, benefit count. Each text piece and the log tag comes from its own decoding
 * step, keyed from values of the key objects. The returned state holds the three inputs unchanged.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.menu.campus.models.CampusMissionResult

internal suspend fun MissionLoadLambda(
    categories: List<Any>,
    missionResult: CampusMissionResult,
    benefits: List<Any>,
): CampusHomeState {
    val categoryCount = categories.size
    val title = missionResult.title
    val missionCount = missionResult.missions.size
    val benefitCount = benefits.size

    // The log texts are decoded at runtime from obfuscated literals.
    val prefixKey = (PrimaryKey.value() xor 0xffff9489.toInt()).toShort().toInt()
    val prefixChars = IntArray("".length)
    val prefixReader = CodePointReader("")
    var prefixLength = 0
    while (prefixReader.hasNext()) {
        val codePoint = prefixReader.next()
        val shift = CharShift.of(codePoint)
        val decoded = shift.decode(codePoint)
        // Each code point is split by CharShift into a value, the key is added three times plus
        // the position, and the result is re-encoded; prefixChars is sized to the input length and
        // prefixLength counts the characters written.
        prefixChars[prefixLength] = shift.encode(prefixKey + prefixKey + prefixKey + prefixLength + decoded)
        prefixLength++
    }
    val prefix = String(prefixChars, 0, prefixLength)
    val builder = StringBuilder(prefix).append(categoryCount)

    val separatorKey = (SecondaryKey.value() xor 0x7bb6).toShort().toInt()
    val separatorOffset = (SecondaryKey.value() xor 0x3bbf).toShort().toInt()
    val separatorChars = IntArray("".length)
    val separatorReader = CodePointReader("")
    var separatorLength = 0
    while (separatorReader.hasNext()) {
        val codePoint = separatorReader.next()
        val shift = CharShift.of(codePoint)
        // Unlike the prefix loop, this subtracts the key plus the position and then adds a
        // separate offset before re-encoding.
        val decoded = shift.decode(codePoint) - (separatorKey + separatorLength)
        separatorChars[separatorLength] = shift.encode(decoded + separatorOffset)
        separatorLength++
    }
    builder.append(String(separatorChars, 0, separatorLength)).append(title)

    val secondSeparator = PairDecoder.decode(
        "",
        (TertiaryKey.value() xor 0x64a9).toShort(),
        (TertiaryKey.value() xor 0x3f63).toShort()
    )
    builder.append(secondSeparator).append(missionCount)

    val firstMaskKey = QuaternaryKey.value()
    // QuaternaryKey.value() is read twice, once for each of MaskDecoder's two keys.
    val secondMaskKey = QuaternaryKey.value()
    val thirdSeparator = MaskDecoder.decode(
        "",
        (firstMaskKey xor 0xffff8f1b.toInt()).toShort(),
        (secondMaskKey xor 0xffff8ac3.toInt()).toShort()
    )
    val message = builder.append(thirdSeparator).append(benefitCount).toString()

    val tagKey = (SecondaryKey.value() xor 0x7535).toShort().toInt()
    val tagStep = (SecondaryKey.value() xor 0x786c).toShort().toInt()
    val tagChars = IntArray("".length)
    val tagReader = CodePointReader("")
    var tagLength = 0
    while (tagReader.hasNext()) {
        val codePoint = tagReader.next()
        val shift = CharShift.of(codePoint)
        val decoded = shift.decode(codePoint)
        // The tag mixes a KeyTable entry, cycled by position modulo the table size, with twice
        // tagKey plus the position times tagStep.
        val tableKey = KeyTable.values[tagLength % KeyTable.values.size].toInt()
        val mixed = tableKey xor (tagKey + tagKey + tagLength * tagStep)
        tagChars[tagLength] = shift.encode(mixed + decoded)
        tagLength++
    }
    Log2.d.print(String(tagChars, 0, tagLength), message)

    // Logging does not affect the result; the same input objects go straight into the state.
    return CampusHomeState(
        categories = categories,
        mission = missionResult,
        popularBenefits = benefits
    )
}
