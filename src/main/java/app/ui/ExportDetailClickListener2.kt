/*
 * Click handler for the export detail screen. It builds the event name and the format pattern at
 * click time by transforming each character with keys derived from the runtime seed. The balance
 * is written only when the agree radio is checked, and that write goes into addressInput.
 */
package app.ui

import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

/**
 * Logs the export view event and, when the agree option is checked,
 * fills the input with the formatted point balance.
 */
class ExportDetailClickListener2(
    @JvmField val binding: PrivateInfoSupplyBinding,
    @JvmField val activity: PointSwapExportDetailActivity
) : View.OnClickListener {
    /**
     * The bundle key comes from PayloadCodec with a seed-derived short, and its value is the
     * activity's sourceId.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putString(
                PayloadCodec.decodeString(
                    "",
                    (SeedProvider3.current() xor 0x3a69).toShort()
                ), activity.sourceId
            )
        }

        // decode the event name
        val nameKey = (RuntimeSeed.current() xor 0x3821).toShort()
        val nameStep = (RuntimeSeed.current() xor 0x5d7e).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each character is lowered by the key xor'd with index times step; at index 0 the
            // product is 0, so only the key itself is subtracted.
            nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameKey.toInt() xor (nameLength * nameStep)))
            nameLength++
        }
        Analytics.logEventWithParams(String(nameCodes, 0, nameLength), bundle)

        binding.run {
            if (agreeRadio.isChecked) {
                // The cast expects a PaymentViewModel5, and any other view model type throws
                // ClassCastException.
                val pointBalance = (activity.getViewModel() as PaymentViewModel5).pointBalance

                // decode the format pattern
                val formatKey = (RuntimeSeed.current() xor 0x9c0).toShort()
                val formatOffset = (RuntimeSeed.current() xor 0x7bd5).toShort()
                val formatCodes = IntArray("".length)
                val formatReader = CodePointReader("")
                var formatLength = 0
                while (formatReader.hasNext()) {
                    val codePoint = formatReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Here the shift grows by one per position plus a fixed offset; at index 2 the
                    // subtraction is key + 2 + offset.
                    formatCodes[formatLength] = mapper.fromValue(mapper.toValue(codePoint) - (formatKey + formatLength) - formatOffset)
                    formatLength++
                }
                addressInput.setText(
                    AmountFormatter.format(pointBalance, String(formatCodes, 0, formatLength))
                )
            }
        }
    }
}
