/*
 * Builds StoreFragment instances whose arguments Bundle carries a menu name and, in the second
 * method, two string lists. Each Bundle key is built at run time by a loop. The loop walks a
 * CodeCursor over a stored string, maps each code through CodeMapper, and shifts it by an amount
 * derived from a seed and the position. It then joins the results into a String. Code that reads
 * these arguments back needs the same keys, so the seed arithmetic and the pairing of keys with
 * values matter.
 */
package app.ui

import android.os.Bundle

class FragmentFactory8 {

    fun createFragment(menuName: String): StoreFragment {
        val fragment = StoreFragment()
        val args = Bundle()
        // argument key is stored encoded
        val key = run {
            val seed = ShiftSeed.value()
            // The seed is mixed with a constant through AND, NOT and OR, then narrowed to Short,
            // so only its low 16 bits enter the shift.
            val base = ((743.inv() and seed) or (seed.inv() and 0x2e7)).toShort()
            // The array is sized to the stored string, and index counts the codes written, so
            // String(codes, 0, index) takes exactly those codes.
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CodeMapper.of(code)
                // Each code is decoded, reduced by twice base plus its position, and re-encoded,
                // so the shift grows by one per character.
                codes[index] = mapper.encode(mapper.decode(code) - (base + base + index))
                index++
            }
            String(codes, 0, index)
        }
        args.putString(key, menuName)
        fragment.arguments = args
        return fragment
    }

    fun createFragmentWithLists(
        menuName: String,
        ids: ArrayList<String>,
        names: ArrayList<String>
    ): StoreFragment {
        val fragment = StoreFragment()
        val args = Bundle()
        // argument keys are stored encoded
        val firstKey = run {
            // xorKey and multiplier both come from StepSeed, which is read twice, and both are
            // narrowed to their low 16 bits.
            val xorKey = (StepSeed.value() xor 0xfffffd91.toInt()).toShort()
            val seed = StepSeed.value()
            val multiplier = (((-14144).inv() and seed) or (seed.inv() and 0x373f.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CodeMapper.of(code)
                // Adds (index * multiplier) XOR xorKey to the decoded code, so each position gets
                // a different shift.
                codes[index] = mapper.encode(((index * multiplier) xor xorKey.toInt()) + mapper.decode(code))
                index++
            }
            String(codes, 0, index)
        }
        args.putString(firstKey, menuName)
        val secondKey = run {
            val offsetKey = (TableSeed.value() xor 0x2557).toShort()
            val stepKey = (TableSeed.value() xor 0x41fe).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CodeMapper.of(code)
                // KeyTable.keys is indexed modulo its size, so the table repeats over longer
                // strings; an empty table would make the modulo throw.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                codes[index] = mapper.encode(mapper.decode(code) - (tableKey.toInt() xor (index * stepKey + offsetKey)))
                index++
            }
            String(codes, 0, index)
        }
        // ids go under the second key and names under the third, so swapping the arguments swaps
        // what the fragment receives.
        args.putStringArrayList(secondKey, ids)
        val thirdKey = run {
            val firstSeed = BaseSeed.value()
            val base = ((firstSeed or 0xffff9beb.toInt()) and (firstSeed.inv() or (-25621).inv())).toShort()
            val secondSeed = BaseSeed.value()
            val factor = (((-14502).inv() and secondSeed) or (secondSeed.inv() and 0x38a5.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CodeMapper.of(code)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // mixed XORs the cycling table entry with twice base plus index * factor, and the
                // result is added to the decoded code.
                val mixed = tableKey.toInt() xor (base + base + index * factor)
                codes[index] = mapper.encode(mixed + mapper.decode(code))
                index++
            }
            String(codes, 0, index)
        }
        args.putStringArrayList(thirdKey, names)
        fragment.arguments = args
        return fragment
    }
}
