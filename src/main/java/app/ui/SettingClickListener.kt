/*
 * On click, opens the main screen through ActivityLauncher7, then sends a GaTracker event whose
 * name, key and value are rebuilt from encoded text at runtime.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingClickListener(private val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher7.openMain2(activity)
        val eventKey = KeyedTextDecoder.decode(
            "",
            (SeedProviderT.nextValue() xor 0xffffc661.toInt()).toShort(),
            (SeedProviderT.nextValue() xor 0xffffa108.toInt()).toShort(),
        )

        // Each code point is shifted back by a table key mixed with its position.
        val valueShift = (RandomGenerator.getSeedInt() xor 0xffff8b91.toInt()).toShort()
        // The buffer is sized by char count, which is never below the code point count, so
        // surrogate pairs still fit.
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The key index wraps by modulo, so longer text reuses table keys from the start.
            val tableKey = KeyTable.values[valueLength % KeyTable.values.size].toInt()
            valueCodes[valueLength] = codec.fromCode(code - (tableKey xor (valueShift + valueLength)))
            valueLength++
        }
        // Only the filled prefix of the buffer becomes the string.
        val eventValue = String(valueCodes, 0, valueLength)

        val nameShift = (RegisterBank.computeIntHash() xor 0x7f56).toShort()
        val nameBase = (RegisterBank.computeIntHash() xor 0x5b8b).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Each name code moves by nameShift minus nameBase plus its position; for example, at
            // position 2 with shift 10 and base 4, code 100 becomes 108.
            nameCodes[nameLength] = codec.fromCode(nameShift + nameLength + code - nameBase)
            nameLength++
        }

        GaTracker.trackEvent(String(nameCodes, 0, nameLength), eventKey, eventValue)
    }
}
