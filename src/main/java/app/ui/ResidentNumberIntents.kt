/*
 * Builds an Intent that opens ResidentNumberInputActivity. It carries the default phone number,
 * device info and an optional barcode hash as three extras whose keys are built at runtime. The
 * public method passes its arguments to the private builder with a fixed code, and dispatch
 * exposes that builder to other callers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberIntents {

    /**
     * barcodeHash defaults to null, and the extra is still added, holding a null value.
     */
    fun createResidentNumberIntent(
        context: Context,
        defaultPhoneNumber: String,
        deviceInfo: String?,
        barcodeHash: String? = null,
    ): Intent = buildResidentIntent(861231, context, defaultPhoneNumber, deviceInfo, barcodeHash) as Intent

    private fun buildResidentIntent(code: Int, vararg args: Any?): Any? {
        val key = 0x586c8949 xor MersenneRandom.nextInt()
        // Only remainder 1 builds an Intent. Any other remainder yields null, which makes the
        // non-null cast in createResidentNumberIntent throw.
        return when (code % key) {
            1 -> {
                val context = args[0] as Context
                val defaultPhoneNumber = args[1] as String
                val deviceInfo = args[2] as String?
                val barcodeHash = args[3] as String?

                Intent(context, ResidentNumberInputActivity::class.java).apply {
                    putExtra(
                        DualKeyDecoder.decode(
                            "",
                            (MaskTable.getIntValue() xor -26480).toShort(),
                            (MaskTable.getIntValue() xor 0xfffff284.toInt()).toShort(),
                        ),
                        defaultPhoneNumber,
                    )
                    // Decodes the extra key for the second value
                    val keyShift = (OffsetTable.getIntValue() xor 0x3f8).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = GlyphCodec.of(ch)
                        // Each glyph index gets keyShift xor its position added. For example, with
                        // keyShift 6 at position 3, 5 is added.
                        codes[index] = codec.fromIndex((keyShift xor index) + codec.toIndex(ch))
                        index++
                    }
                    // deviceInfo may be null and is stored as-is.
                    putExtra(String(codes, 0, index), deviceInfo)
                    putExtra(KeyedDecoder.decode("", (ShiftTable.getIntValue() xor -22448).toShort()), barcodeHash)
                }
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = buildResidentIntent(code, *args)

}
