/*
 * Reacts to focus changes on the point input by logging the focus state and then switching the
 * field between two forms. On gaining focus it shows the bare amount and opens the keyboard. On
 * losing focus it appends the partner's point unit, taken from the activity's importable point
 * detail, hides the alert view and closes the keyboard. In both cases an amount of zero or less
 * clears the field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.toast.logger.Log2

class PointSwapFocusListener(private val holder: PointSwapImportBinding, private val activity: PointSwapImportDetailActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, isFocus: Boolean) {
        // decode the log message prefix
        val prefixSeed = (SaltSource.value() xor 0x45ca).inv().toShort()
        val prefixMask = (SaltSource.value() xor -15476).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val codec = GlyphCodec.forCode(code)
            // Each code point is shifted by the seed plus its index, minus the mask, before it is
            // encoded again, so the same character maps differently at different positions.
            prefixCodes[prefixLength] = codec.encode(prefixSeed + prefixLength + codec.decode(code) - prefixMask)
            prefixLength++
        }
        val message = String(prefixCodes, 0, prefixLength) + isFocus

        // decode the log tag
        val tagSeed = (ShiftSource.value() xor 0x2801).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = GlyphCodec.forCode(code)
            // Unlike the prefix loop, this one subtracts the seed plus the index from each decoded
            // code and uses no mask.
            tagCodes[tagLength] = codec.encode(codec.decode(code) - (tagSeed + tagLength))
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)

        val txtPoint = holder.editText.text
        // The text is parsed once, before either branch replaces it, so both forms are rebuilt
        // from the same number.
        val currPoint = PayTextUtil.parseAmount(txtPoint)
        if (isFocus) {
            // 입력 상태
            holder.editText.setText(when {
                currPoint > 0L -> "$currPoint"
                else -> ""
            })

            SoftInputHelper.showKeyboard(activity)
        } else {
            // 빠져나간 상태
            val detailInfo = activity.getImportablePointDetail()
            holder.editText.setText(when {
                currPoint > 0L -> TextFormatter2.concatLong(currPoint, LabelCipher.decodeUnit("", (OffsetSource.value() xor 0x2e2b).toShort()) + detailInfo.partnerPointViewUnit)
                else -> ""
            })

            holder.alertView.visibility = View.INVISIBLE

            SoftInputHelper.hideKeyboardForView(view)
        }
    }
}
