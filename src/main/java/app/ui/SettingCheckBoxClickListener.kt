/*
 * Handles a tap on the auto-brightness payment setting row. It flips the row's checkbox, sends a
 * page-tracking event whose text depends on the new state, and saves that state to DeviceSettings.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingCheckBoxClickListener(private val activity: SettingMainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = activity.binding as SettingMainBinding

        // The checkbox is flipped first so that both the tracking text and the saved value reflect
        // the state after the tap.
        binding.autoBrightnessPaymentMenu.checkBox.apply {
            setChecked(!isChecked)
        }

        val isChecked = binding.autoBrightnessPaymentMenu.checkBox.isChecked

        val trackingMessage = if (isChecked) {
            val firstSeed = SeedGenerator.value()
            val firstKey = ((firstSeed or 0xffffa90a.toInt()) and (firstSeed.inv() or (-22262).inv())).toShort()
            val secondSeed = SeedGenerator.value()
            val secondKey = (((-18954).inv() and secondSeed) or (secondSeed.inv() and 0x4a09.inv())).toShort()
            // Each code point is rebuilt through its GlyphMapper index, shifted down by firstKey
            // plus its position and then by secondKey. The array is sized by the source length,
            // and only the first index entries form the string.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = GlyphMapper.of(codePoint)
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstKey + index) - secondKey)
                index++
            }
            String(codes, 0, index)
        } else {
            val seed = SeedGenerator.value()
            val key = ((717.inv() and seed) or (seed.inv() and 0x2cd)).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = GlyphMapper.of(codePoint)
                // Here the shift is the key XOR-ed with the position, added to the mapped index.
                codes[index] = mapper.fromIndex((key.toInt() xor index) + mapper.toIndex(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        GaTracker.trackPage(trackingMessage)

        DeviceSettings.getInstance().saveChecked(binding.autoBrightnessPaymentMenu.checkBox.isChecked)
    }
}
