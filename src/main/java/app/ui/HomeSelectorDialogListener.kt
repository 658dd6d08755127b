/*
 * Handles the dialog buttons for the activity's view model. The negative button does nothing. The
 * positive button logs the selected and personalized tab codes, starts the repository call with
 * both codes, and tracks a page view. Three private helpers rebuild text from an encoded string by
 * reading it code point by code point through CodePointReader. Each point is moved through its
 * GlyphCodec key and collected into a new string.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class HomeSelectorDialogListener(
    private val activity: PaycoHomeSelectorActivity
) : DialogListener {

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        with(activity.viewModel) {
            // The message joins the selected and personalized tab codes with decoded separators,
            // and a null tab code is printed as "null".
            val message = StringDecoderN.decodeWithOffset(
                "",
                (PrimaryKeySeed.value() xor -18749).toShort(),
                (PrimaryKeySeed.value() xor -19771).toShort()
            ) + selectedTab.value?.tabCode + decodeStepped(
                "",
                (SecondaryKeySeed.value() xor -578).toShort(),
                (SecondaryKeySeed.value() xor -6593).toShort()
            ) + personalizedSelection.value?.tabCode
            Log2.d.print(
                decodeWithTable(
                    "",
                    (BaseKeySeed.value() xor -9173).toShort(),
                    (BaseKeySeed.value() xor -8100).toShort()
                ),
                message
            )
            
            // Falls back to the finance menu name when no personalized tab code is set, and the !!
            // throws only if getMenuName returns null.
            val personalizedIndex =  (personalizedSelection.value?.tabCode ?: MenuTypes.MENU.FINANCE.getMenuName())!!
            // The product code falls back to the coupon menu name in the same way.
            val productIndex =  (selectedTab.value?.tabCode ?: MenuTypes.MENU.COUPON.getMenuName())!!

            // The repository call runs in the view model scope and is not awaited, so onClick
            // returns without waiting for it.
            viewModelScope.launch {
                repository(productIndex, personalizedIndex)
            }

            GaTracker.trackPage(
                decodeShifted(
                    "",
                    (SecondaryKeySeed.value() xor -20206).toShort(),
                    (SecondaryKeySeed.value() xor -19820).toShort()
                )
            )
        }
    }
}

// Each code point is shifted by (index * step) xor base.
private fun decodeStepped(encoded: String, base: Short, step: Short): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, and
    // String(codes, 0, index) keeps only the filled prefix.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val codec = GlyphCodec.of(point)
        // Example: with base 3 and step 2, index 0 adds 0 xor 3 = 3 and index 1 adds 2 xor 3 = 1.
        codes[index] = codec.fromKey(codec.toKey(point) + ((index * step) xor base.toInt()))
        index++
    }
    return String(codes, 0, index)
}

// Each code point is reduced by a key table entry xor (index * step + base).
private fun decodeWithTable(encoded: String, base: Short, step: Short): String {
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val codec = GlyphCodec.of(point)
        // Table entries repeat cyclically, because index modulo the table size picks the entry.
        val tableKey = ShortKeyTable.values[index % ShortKeyTable.values.size].toInt()
        // Example: with base 5 and step 1, index 2 subtracts tableKey xor 7.
        codes[index] = codec.fromKey(codec.toKey(point) - (tableKey xor (index * step + base)))
        index++
    }
    return String(codes, 0, index)
}

// Each code point is raised by start + index + offset.
private fun decodeShifted(encoded: String, start: Short, offset: Short): String {
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val codec = GlyphCodec.of(point)
        // Example: with start 4 and offset 1, the key at index 3 rises by 4 + 3 + 1 = 8.
        codes[index] = codec.fromKey(start + index + codec.toKey(point) + offset)
        index++
    }
    return String(codes, 0, index)
}
