/*
 * Receives a result map for the point card management screen, may show an info dialog and record a
 * page view, and then refreshes the activity's view model. The first decoded key decides whether
 * the notice is shown at all. The second decoded key picks which pair of title and body texts the
 * dialog uses and which page name is tracked. Keys, texts and page names are decoded from code
 * points with seeds from KeySeed, NameSeed, FormatSeed and DispatchSeed.
 */
package app.ui

import android.content.Context
import android.text.Spanned
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import java.util.HashMap
import kotlin.jvm.internal.Lambda

class PointCardManagementLambda(val activity: PointCardManagementActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(map: Any?): Any? {
        return dispatch(491863, map)
    }

    fun dispatch(opcode: Int, vararg slots: Any?): Any? = when (opcode % (0x586C8949 xor DispatchSeed.seed())) {
        0x1A07 -> {
            // This is an unchecked cast, and any argument that is not a HashMap throws
            // ClassCastException.
            val map = slots[0] as HashMap<String, Any?>
            // base and step feed the key formula below: the ShiftTable entry xored with twice base
            // plus index times step, added to the offset.
            val base = (KeySeed.seed() xor -14952).toShort()
            val step = (KeySeed.seed() xor -18852).toShort()
            // decodes the key of the flag that enables the notice
            val cardKeyCodes = IntArray("".length)
            val cardKeyIterator = CodePointIterator("")
            var cardKeyLength = 0
            while (cardKeyIterator.hasNext()) {
                val codePoint = cardKeyIterator.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toOffset(codePoint)
                val shift = ShiftTable.values[cardKeyLength % ShiftTable.values.size]
                cardKeyCodes[cardKeyLength] = codec.fromOffset((shift.toInt() xor (base + base + cardKeyLength * step)) + offset)
                cardKeyLength++
            }
            // The flag must be present and Boolean. A missing key fails at !!, which skips the
            // dialog and the refresh.
            val exists = map[String(cardKeyCodes, 0, cardKeyLength)]!! as Boolean
            if (exists) {
                val config = DefaultConfig.Companion
                // decodes the key of the flag that selects the notice texts
                val depositSeed = (NameSeed.seed() xor 0x2838).toShort()
                val depositKeyCodes = IntArray("".length)
                val depositKeyIterator = CodePointIterator("")
                var depositKeyLength = 0
                while (depositKeyIterator.hasNext()) {
                    val codePoint = depositKeyIterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code is reduced by the seed xored with its index.
                    depositKeyCodes[depositKeyLength] = codec.fromOffset(codec.toOffset(codePoint) - (depositSeed.toInt() xor depositKeyLength))
                    depositKeyLength++
                }
                val depositKey = String(depositKeyCodes, 0, depositKeyLength)
                val exists2 = map[depositKey]!! as Boolean
                // When the second flag is true, both dialog texts come from StringDecoder2. When
                // it is false, they come from DualKeyDecoder and an inline decode.
                val decodedString3 = if (exists2) {
                    StringDecoder2.decode("", (DispatchSeed.get() xor -31954).toShort())
                } else {
                    // DualKeyDecoder takes two seeds derived from FormatSeed with different masks.
                    DualKeyDecoder.decode("", (FormatSeed.seed() xor 0x24b8).toShort(), (FormatSeed.seed() xor 0x4e6f).toShort())
                }
                val decodedString5 = if (exists2) {
                    StringDecoder2.decode("", (FormatSeed.seed() xor 0x6dc3).toShort())
                } else {
                    val bodySeed = (KeySeed.seed() xor -12225).toShort()
                    val bodyCodes = IntArray("".length)
                    val bodyIterator = CodePointIterator("")
                    var bodyLength = 0
                    while (bodyIterator.hasNext()) {
                        val codePoint = bodyIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Subtracts three times bodySeed plus the index from each offset.
                        bodyCodes[bodyLength] = codec.fromOffset(codec.toOffset(codePoint) - (bodySeed + bodySeed + bodySeed + bodyLength))
                        bodyLength++
                    }
                    String(bodyCodes, 0, bodyLength)
                }
                val dialog = DialogHelper4.Companion
                val context: Context = activity
                // Both texts pass through fromHtml, so any markup in them becomes spans in the
                // dialog.
                val spanned: Spanned = StringUtils4.fromHtml(decodedString3)
                dialog.showInfo(context, spanned, StringUtils4.fromHtml(decodedString5))
                // Tracks one of two page names, picked by looking up the same flag that chose the
                // dialog texts.
                if (map[depositKey]!! as Boolean) {
                    val pageSeed = (NameSeed.seed() xor 0x67d9).toShort()
                    val pageStep = (NameSeed.seed() xor 0x18e8).toShort()
                    val pageCodes = IntArray("".length)
                    val pageIterator = CodePointIterator("")
                    var pageLength = 0
                    while (pageIterator.hasNext()) {
                        val codePoint = pageIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Here the amount subtracted is the index times pageStep, xored with
                        // pageSeed.
                        pageCodes[pageLength] = codec.fromOffset(codec.toOffset(codePoint) - (pageLength * pageStep xor pageSeed.toInt()))
                        pageLength++
                    }
                    GaTracker.trackPage(String(pageCodes, 0, pageLength))
                } else {
                    val pageSeed = (NameSeed.seed() xor 0xe7e).toShort()
                    val pageStep = (NameSeed.seed() xor 0x1366).toShort()
                    val pageCodes = IntArray("".length)
                    val pageIterator = CodePointIterator("")
                    var pageLength = 0
                    while (pageIterator.hasNext()) {
                        val codePoint = pageIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Here the amount subtracted is pageSeed plus the index, followed by
                        // pageStep.
                        pageCodes[pageLength] = codec.fromOffset(codec.toOffset(codePoint) - (pageSeed + pageLength) - pageStep)
                        pageLength++
                    }
                    GaTracker.trackPage(String(pageCodes, 0, pageLength))
                }
            }
            // Runs whether or not the notice was shown, after any dialog has been requested.
            PointCardManagementActivity.getViewModel(activity).refresh()
            Unit
        }
        else -> null
    }
}
