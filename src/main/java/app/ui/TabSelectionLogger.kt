/*
 * Logs TabLayout changes. Each of the three callbacks builds an info message from a decoded
 * prefix, the tab's text, a decoded separator and the tab's position, then passes it to
 * Log.printInfo with a decoded tag. The callbacks share no state, and each derives its own keys
 * from seed values at call time. A null tab yields null text and position, which StringBuilder
 * appends as the text "null".
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionLogger : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Text and position are read only when the tab is non-null, and both stay null otherwise.
        val label = when (tab) {
            null -> null

            else -> tab.text
        }
        val index = when (tab) {
            null -> null

            else -> tab.position
        }
        // The message has the shape prefix + text + separator + position, so a tab at position 2
        // ends the message with "2".
        val builder = StringBuilder(
            BetaDecoder.decode("", (DeltaSeed.value() xor -5847).toShort())
        ).append(label)
        // Both separator keys come from GammaSeed, while the tag keys below come from AlphaSeed,
        // so each decoded piece uses its own seed mix.
        val separatorFirstKey = (GammaSeed.value() xor 0x4c43).toShort()
        val message = builder.append(
            AlphaDecoder.decode("", separatorFirstKey, (GammaSeed.value() xor 9291).toShort())
        ).append(index).toString()
        Log.printInfo(
            EpsilonDecoder.decode(
                "",
                (AlphaSeed.value() xor 6552).toShort(),
                (AlphaSeed.value() xor 0x8a).toShort()
            ),
            message
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val label = when (tab) {
            null -> null

            else -> tab.text
        }
        val index = when (tab) {
            null -> null

            else -> tab.position
        }
        // Protected strings are decoded code point by code point with runtime keys.
        val prefixKey = (AlphaSeed.value() xor 19304).toShort().toInt()
        // The prefix subtracts (index × step) XOR key from each code point; at index 0 this is
        // just the key.
        val prefixStep = (AlphaSeed.value() xor 19885).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val transform = CharTransform.of(codePoint)
            prefixCodes[prefixLength] = transform.fromOrdinal(
                transform.toOrdinal(codePoint) - ((prefixLength * prefixStep) xor prefixKey)
            )
            prefixLength++
        }
        // Only the first prefixLength slots are filled, so the String is cut to that count rather
        // than the full array.
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(label)
        val separatorBase = (BetaSeed.value() xor -23629).toShort().toInt()
        val separatorOffset = (BetaSeed.value() xor -3209).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val transform = CharTransform.of(codePoint)
            // Each separator code point is lowered by base + index + offset, the same scheme the
            // result handler uses for its tag.
            separatorCodes[separatorLength] = transform.fromOrdinal(
                transform.toOrdinal(codePoint) - (separatorBase + separatorLength) - separatorOffset
            )
            separatorLength++
        }
        // The message is finished before the tag is decoded, and both feed the single log call
        // below.
        val message = builder.append(String(separatorCodes, 0, separatorLength)).append(index).toString()
        Log.printInfo(
            GammaDecoder.decode("", (DeltaSeed.value() xor -24459).toShort()),
            message
        )
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val label = when (tab) {
            null -> null

            else -> tab.text
        }
        val index = when (tab) {
            null -> null

            else -> tab.position
        }
        val builder = StringBuilder(
            DeltaDecoder.decode("", (GammaSeed.value() xor 31528).toShort())
        ).append(label)
        // Protected strings are decoded code point by code point with runtime keys.
        val separatorKey = (DeltaSeed.value() xor -29248).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val transform = CharTransform.of(codePoint)
            // Here each code point is lowered by twice the key plus its index.
            separatorCodes[separatorLength] = transform.fromOrdinal(
                transform.toOrdinal(codePoint) - ((separatorKey + separatorKey) + separatorLength)
            )
            separatorLength++
        }
        val message = builder.append(String(separatorCodes, 0, separatorLength)).append(index).toString()
        val tagKey = (EpsilonSeed.value() xor 18795).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val transform = CharTransform.of(codePoint)
            // Unlike the other pieces, the tag is shifted upward, with key + index added to each
            // ordinal.
            tagCodes[tagLength] = transform.fromOrdinal(
                (tagKey + tagLength) + transform.toOrdinal(codePoint)
            )
            tagLength++
        }
        // Of the three callbacks, this is the only one that builds its tag by hand instead of
        // calling a decoder object.
        Log.printInfo(String(tagCodes, 0, tagLength), message)
    }
}
