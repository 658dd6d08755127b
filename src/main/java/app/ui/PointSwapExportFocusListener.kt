/*
 * Switches the amount field between an editable and a formatted form as it gains and loses focus.
 * Each change logs the focus state, then parses the current text through MaskFormatter. Gaining
 * focus shows the bare number and opens the keyboard; losing focus shows the number through
 * AmountFormatter with a second string built from a seed, hides secondImage and closes the
 * keyboard for v.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.toast.logger.Log2

class PointSwapExportFocusListener(
    private val binding: ExportDetailBinding,
    private val activity: PointSwapExportDetailActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // 로그 태그
        val tag = StringDecoderB.decodeString("", (KeySeed.value() xor 0x5d27).toShort())
        Log2.d.print(tag, StringDecoder2.decode("", (MaskSeed.value() xor 0x3dbd).toShort()) + hasFocus)

        // Parsed once before branching so both paths use the same value; zero or a negative result
        // empties the field in either case.
        val amountText = MaskFormatter.parseAmount(binding.titleText.getInputText())

        if (hasFocus) {
            binding.titleText.setText(if (amountText > 0) amountText.toString() else "")
            SoftInputHelper.showKeyboard(activity)
        } else {
            binding.titleText.setText(
                if (amountText > 0) AmountFormatter.formatObject(amountText, run {
                    // 인코딩된 문자열을 시드로 복원
                    val seed = (ShiftSeed.value() xor 0xffffddb3.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }) else ""
            )
            // INVISIBLE hides the image but keeps its layout space, so the row does not shift.
            binding.secondImage.visibility = View.INVISIBLE
            SoftInputHelper.hideKeyboardForView(v)
        }
    }
}
