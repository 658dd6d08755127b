/*
 * Renders one new-merchant card as a Compose function. invoke, MerchantCardContent and
 * dispatchCall all route through renderMerchantCard, whose selector picks one of two
 * near-identical branches. Each branch either skips its group, or builds a padded, full-width,
 * colored modifier, derives the id, logo URL, category and percentage strings from keyed loops and
 * decoders, and passes them in a HomeNewMerchantInfo to NewMerchantItem. A trace section wraps the
 * render only while a trace is in progress, and the object keeps no state between calls.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

object MerchantCardRenderer : (Composer, Int) -> Unit {

    /**
     * Passes its own selector constant, so the branch that runs depends on DispatchSeed.value()
     * and not on which entry point was used.
     */
    fun MerchantCardContent(composer: Composer, changed: Int) {
        renderMerchantCard(0x1D9D5, composer, changed)
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderMerchantCard(0xCDF72, composer, changed)
    }

    private fun renderMerchantCard(
        selector: Int,
        vararg args: Any?
    ): Any? = when (selector % (0x586C8949 xor DispatchSeed.value())) {
        // A remainder of 1 or 6664 renders the card; any other selector returns null without
        // touching the composer.
        1 -> {
            val composer = args[0] as Composer
            // This branch requires args[1] to be an Int, so a Long throws ClassCastException,
            // unlike the 6664 branch.
            val changed = args[1] as Int
            // The group is skipped only when the masked bits equal 2 and the composer allows
            // skipping: changed = 2 gives 2 and 0xb = 2, so it may skip, while changed = 3 gives 3
            // and always renders.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // toShort().toInt() keeps only the low 16 bits, sign-extended, so each derived
                    // key lies in -32768..32767; for example, a raw 0x18000 becomes -32768.
                    val traceKey = (MaskSeed.value() xor -28090).toShort().toInt()
                    val traceStride = (MaskSeed.value() xor -31867).toShort().toInt()
                    val traceLabel = run {
                        val source = ""
                        val codes = IntArray(source.length)
                        val cursor = CodePointCursor(source)
                        var length = 0
                        // Each value from the cursor is turned into a key, shifted back by
                        // (position * traceStride + traceKey) xor a pad cycled from
                        // KeyStream.table, then turned back into a value. length counts the filled
                        // slots, so String reads only that prefix of codes.
                        while (cursor.hasMore()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val key = codec.toKey(codePoint)
                            val pad = KeyStream.table[length % KeyStream.table.size].toInt()
                            codes[length] = codec.fromKey(key - ((length * traceStride + traceKey) xor pad))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    // This start is paired with the traceEventEnd after NewMerchantItem, and both
                    // are guarded by isTraceInProgress.
                    traceEventStart(-2044581861, changed, -1, traceLabel)
                }
                val modifier = Modifier
                    .padding(vertical = 20.dp)
                    .fillMaxWidth()
                    .background(PaletteColors.paletteColor21)
                // The id loop adds its shift instead of subtracting it: pad xor (2 * idKey +
                // position * idStride).
                val idKey = (DispatchSeed.value() xor -7616).toShort().toInt()
                val idStride = (DispatchSeed.value() xor -1801).toShort().toInt()
                val id = run {
                    val source = ""
                    val codes = IntArray(source.length)
                    val cursor = CodePointCursor(source)
                    var length = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val key = codec.toKey(codePoint)
                        val pad = KeyStream.table[length % KeyStream.table.size].toInt()
                        codes[length] = codec.fromKey((pad xor (idKey + idKey + length * idStride)) + key)
                        length++
                    }
                    String(codes, 0, length)
                }
                val logoKey = (MaskSeed.value() xor -7330).toShort().toInt()
                val logoUrl = run {
                    val source = ""
                    val codes = IntArray(source.length)
                    val cursor = CodePointCursor(source)
                    var length = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        // The logo URL shift is only position xor logoKey, with no pad table; at
                        // position 0 it is logoKey itself.
                        codes[length] = codec.fromKey(codec.toKey(codePoint) - (length xor logoKey))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Category and percentage come from separate decoder objects, each taking the
                // source and one or two 16-bit keys.
                val category = PairKeyDecoder.decode(
                    "",
                    (ShiftSeed.value() xor 0x3c46).toShort(),
                    (ShiftSeed.value() xor 4603).toShort()
                )
                val percentage = SingleKeyDecoder.decode("", (OffsetSeed.value() xor 0x61bd).toShort())
                // All three callbacks are empty, so taps, NFC button presses and long presses on
                // this card do nothing from here.
                NewMerchantItem(
                    modifier = modifier,
                    info = HomeNewMerchantInfo(
                        id = id,
                        logoUrl = logoUrl,
                        category = category,
                        percentage = percentage
                    ),
                    onItemClick = { },
                    onNfcButtonClick = { },
                    onLongClick = { },
                    composer,
                    28032
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // This branch returns null while the 6664 branch returns Unit, and callers of
            // dispatchCall see that difference.
            null
        }
        6664 -> {
            val composer = args[0] as Composer
            // Accepts any Number for changed and converts it with toInt, so a Long is truncated
            // rather than rejected.
            val changed = (args[1] as Number).toInt()
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceKey = (ShiftSeed.value() xor 7889).toShort().toInt()
                    val traceLabel = run {
                        val source = ""
                        val codes = IntArray(source.length)
                        val cursor = CodePointCursor(source)
                        var length = 0
                        while (cursor.hasMore()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val key = codec.toKey(codePoint)
                            // Here the shift is 2 * traceKey + position, with no pad; at position
                            // 3, a key k becomes k - (2 * traceKey + 3).
                            codes[length] = codec.fromKey(key - (traceKey + traceKey + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    traceEventStart(-2044581861, changed, -1, traceLabel)
                }
                val modifier = Modifier
                    .padding(vertical = 20.dp)
                    .fillMaxWidth()
                    .background(PaletteColors.paletteColor21)
                val idKey = (BiasSeed.value() xor 26630).toShort().toInt()
                val id = run {
                    val source = ""
                    val codes = IntArray(source.length)
                    val cursor = CodePointCursor(source)
                    var length = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val key = codec.toKey(codePoint)
                        // Adds idKey + position to each key; at position 0 that is just idKey.
                        codes[length] = codec.fromKey(idKey + length + key)
                        length++
                    }
                    String(codes, 0, length)
                }
                val logoKey = (StrideSeed.value() xor 0x6c4c).toShort().toInt()
                val logoUrl = run {
                    val source = ""
                    val codes = IntArray(source.length)
                    val cursor = CodePointCursor(source)
                    var length = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val key = codec.toKey(codePoint)
                        // Adds 3 * logoKey + position to each key.
                        codes[length] = codec.fromKey(logoKey + logoKey + logoKey + length + key)
                        length++
                    }
                    String(codes, 0, length)
                }
                // This branch uses SplitKeyDecoder and DoubleKeyDecoder, each keyed by two values
                // derived from DispatchSeed.
                val category = SplitKeyDecoder.decode(
                    "",
                    (DispatchSeed.value() xor -8553).toShort(),
                    (DispatchSeed.value() xor -3930).toShort()
                )
                val percentage = DoubleKeyDecoder.decode(
                    "",
                    (DispatchSeed.value() xor -20852).toShort(),
                    (DispatchSeed.value() xor -20592).toShort()
                )
                NewMerchantItem(
                    modifier = modifier,
                    info = HomeNewMerchantInfo(
                        id = id,
                        logoUrl = logoUrl,
                        category = category,
                        percentage = percentage
                    ),
                    onItemClick = { },
                    onNfcButtonClick = { },
                    onLongClick = { },
                    composer,
                    28032
                )
                // Runs after NewMerchantItem, so the trace section spans the whole card render.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }
        else -> null
    }

    /**
     * Exposes the switch directly; args must be the Composer and then the changed flags, or the
     * casts throw ClassCastException or ArrayIndexOutOfBoundsException.
     */
    fun dispatchCall(selector: Int, vararg args: Any?): Any? = renderMerchantCard(selector, *args)
}
