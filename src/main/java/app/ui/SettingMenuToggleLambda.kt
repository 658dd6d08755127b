/*
 * Refreshes the alarm entry of the settings screen when a nullable Boolean arrives. On false, it
 * rebuilds three texts from seed sources and code points, shows them with mode 2 and routes clicks
 * to SettingMainClickListener6. On true, it shows two decoded texts with mode 0 and routes clicks
 * to SettingNotificationClickListener. On null nothing changes, so the menu keeps its previous
 * texts and listener.
 */
package app.ui

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMenuToggleLambda(val activity: SettingMainActivity) : (Boolean?) -> Unit {
    override fun invoke(state: Boolean?) {
        if (state == false) {
            val menuView = activity.binding.alarmMenu
            val extraSalt = SaltSource.value()
            // This equals the inverse of extraSalt xor 0x30e6, narrowed to 16 bits; SaltSource is
            // read anew for each key.
            val extraKey = (((-12519).inv() and extraSalt) or (extraSalt.inv() and 0x30e6.inv())).toShort().toInt()
            val extraCodes = IntArray("".length)
            val extraIterator = CodePointIterator("")
            var extraIndex = 0
            while (extraIterator.hasNext()) {
                val codePoint = extraIterator.nextChar()
                val codec = CharCodec.of(codePoint)
                extraCodes[extraIndex] = codec.charOf(
                    codec.codeOf(codePoint) - ((extraKey or extraIndex) and (extraKey.inv() or extraIndex.inv()))
                )
                // The carry loop adds 1 to extraIndex. For example, from 3: 3 xor 1 gives 2 with
                // carry 2, then 2 xor 2 gives 0 with carry 4, then 0 xor 4 gives 4.
                var carry = 1
                while (carry != 0) {
                    val partial = extraIndex xor carry
                    carry = (extraIndex and carry) shl 1
                    extraIndex = partial
                }
            }
            val extraText = String(extraCodes, 0, extraIndex)
            val titleSalt = SaltSource.value()
            val titleKey = (((-20295).inv() and titleSalt) or (titleSalt.inv() and 0x4f46.inv())).toShort().toInt()
            val titleShift = (SaltSource.value() xor 0xffffc1f5.toInt()).toShort().toInt()
            val titleCodes = IntArray("".length)
            val titleIterator = CodePointIterator("")
            var titleIndex = 0
            while (titleIterator.hasNext()) {
                val codePoint = titleIterator.nextChar()
                val codec = CharCodec.of(codePoint)
                val code = codec.codeOf(codePoint)
                val offset = titleKey + titleIndex
                // (a and b) + (a or b) equals a + b, so sum starts at code + titleKey + index, and
                // the loop then adds titleShift.
                var sum = (offset and code) + (offset or code)
                var carry = titleShift
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                titleCodes[titleIndex] = codec.charOf(sum)
                titleIndex = (titleIndex and 1) + (titleIndex or 1)
            }
            val titleText = String(titleCodes, 0, titleIndex)
            val offsetSeed = OffsetSource.value()
            // This equals offsetSeed xor 0x53fc, narrowed to 16 bits.
            val descriptionKey = ((21500.inv() and offsetSeed) or (offsetSeed.inv() and 0x53fc)).toShort().toInt()
            val descriptionCodes = IntArray("".length)
            val descriptionIterator = CodePointIterator("")
            var descriptionIndex = 0
            while (descriptionIterator.hasNext()) {
                val codePoint = descriptionIterator.nextChar()
                val codec = CharCodec.of(codePoint)
                val code = codec.codeOf(codePoint)
                val tableKey = KeyTable.keys[descriptionIndex % KeyTable.keys.size].toInt()
                val offset = descriptionKey + descriptionIndex
                descriptionCodes[descriptionIndex] = codec.charOf(
                    code - ((tableKey or offset) and (tableKey.inv() or offset.inv()))
                )
                var carry = 1
                while (carry != 0) {
                    val partial = descriptionIndex xor carry
                    carry = (descriptionIndex and carry) shl 1
                    descriptionIndex = partial
                }
            }
            val descriptionText = String(descriptionCodes, 0, descriptionIndex)
            // Only this branch passes extraText as the fourth argument; the true branch passes
            // null there and mode 0.
            menuView.setMenu(titleText, descriptionText, null, extraText, 2)
            val menuView1 = activity.binding.alarmMenu
            menuView1.setOnClickListener(SettingMainClickListener6(activity))
        } else if (state == true) {
            val menuView = activity.binding.alarmMenu
            val seed = SeedSource.value()
            val secondSeed = SeedSource.value()
            menuView.setMenu(
                PairKeyStringDecoder.decode(
                    "",
                    ((seed or 0x751a) and (seed.inv() or 29978.inv())).toShort(),
                    ((secondSeed or 0x19e7) and (secondSeed.inv() or 6631.inv())).toShort()
                ),
                StringDecoderM.decodeStringB("", (SeedSource.value() xor 0x9c3).toShort()),
                null,
                null,
                0
            )
            val menuView1 = activity.binding.alarmMenu
            menuView1.setOnClickListener(SettingNotificationClickListener(activity))
        }
    }
}
