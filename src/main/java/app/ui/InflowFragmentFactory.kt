/*
 * Builds a CampusMainV2Fragment whose argument Bundle holds the menu and inflow values under keys
 * computed at run time. It can also set an inflow value kept on the CampusMainV2Fragment class
 * instead of in one instance's arguments.
 */
package app.ui

import android.os.Bundle

class InflowFragmentFactory {

    fun newInstance(menu: MenuTypes.MENU, inflow: MenuTypes.INFLOW): CampusMainV2Fragment {
        val createdFragment = CampusMainV2Fragment()
        val argument = Bundle()

        val menuSeed = hY.lR()
        // The AND/OR mix reduces to the seed XOR 0x28e8, cut to its low 16 bits and sign-extended
        // by the Short conversion.
        val menuKeyBase = (10472.inv() and menuSeed or (menuSeed.inv() and 0x28e8)).toShort().toInt()
        val menuKeyCodes = IntArray("".length)
        val menuKeyReader = CodePointIterator("")
        var menuKeyLength = 0
        while (menuKeyReader.hasNext()) {
            val codePoint = menuKeyReader.next()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.toCode(codePoint)
            // The carry loop is addition done with XOR and a shifted AND, so sum ends as twice
            // menuKeyBase plus the position, e.g. base 3 at position 2 gives 8.
            var sum = menuKeyBase + menuKeyBase
            var carry = menuKeyLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            menuKeyCodes[menuKeyLength] = glyph.fromCode(sum + value)
            menuKeyLength++
        }
        argument.putSerializable(String(menuKeyCodes, 0, menuKeyLength), menu)

        val inflowKeyFirst = (hY.lR() xor 0x6b38).toShort()
        val inflowSeed = hY.lR()
        // The second key argument reduces to the seed XOR 0x473, kept to 16 bits.
        argument.putSerializable(
            UCQ.wl("", inflowKeyFirst, ((inflowSeed or 0x473) and (inflowSeed.inv() or 1139.inv())).toShort()),
            inflow
        )
        createdFragment.setArguments(argument)
        return createdFragment
    }

    fun applyInflow(inflow: MenuTypes.INFLOW) {
        // Accessed through the class name, so every CampusMainV2Fragment sees this value.
        CampusMainV2Fragment.inflow = inflow
    }
}
