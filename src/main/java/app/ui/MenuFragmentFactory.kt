/*
 * Builds CampusMainFragment2 instances whose arguments carry a menu and an inflow type, and reads
 * or writes the fragment's static current inflow. newInstance stores each value as Serializable
 * under a key decoded at runtime, then attaches the bundle before returning.
 */
package app.ui

import android.os.Bundle
import java.io.Serializable

class MenuFragmentFactory {

    fun showInflow(inflowType: MenuType.INFLOW) {
        CampusMainFragment2.setCurrentInflow(inflowType)
    }

    /**
     * Returns null when no current inflow has been set.
     */
    fun getInflow(): MenuType.INFLOW? = CampusMainFragment2.getCurrentInflow()

    fun newInstance(menu: MenuType.MENU, inflowType: MenuType.INFLOW): CampusMainFragment2 {
        val fragment = CampusMainFragment2()
        val bundle = Bundle()
        // Decodes the obfuscated argument key for the menu
        val keySeed = PrimarySeed.value()
        // Equal to seed xor -17901, kept to its low 16 bits and sign-extended back to Int.
        val keyMask = ((keySeed or -0x45ed) and (keySeed.inv() or (-17901).inv())).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = StringCursor("")
        var keyLength = 0
        while (keyReader.hasMore()) {
            val point = keyReader.nextCodePoint()
            val codec = CharCodec.of(point)
            val code = codec.codeOf(point)
            var sum = keyMask
            var carry = keyMask
            // Ripple-carry addition, so sum ends as keyMask doubled and offset is three times
            // keyMask.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val offset = sum + keyMask
            // The masked expression equals offset plus index, so with keyMask 2 the character at
            // index 2 loses 8.
            keyCodes[keyLength] = codec.charOf(code - ((offset and keyLength) + (offset or keyLength)))
            keyLength++
        }
        bundle.putSerializable(String(keyCodes, 0, keyLength), menu as Serializable)
        val inflowSeed = SwitchSeed.value()
        bundle.putSerializable(
                StringDecoder.decode("", ((inflowSeed or -0x5255) and (inflowSeed.inv() or (-21077).inv())).toShort()),
                inflowType as Serializable
        )
        fragment.arguments = bundle
        return fragment
    }
}
