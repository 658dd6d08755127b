/*
 * Renders one family member row with 20dp padding and a shared click action, through a singleton
 * lambda. handle has two branches with the same structure. They differ only in how the trace label
 * and the member name are decoded: one uses LabelSeed, DispatchKey and DecodeKeyTable, the other
 * SeedGenerator, KeyedStringDecoder and SeedProvider3. render and invoke each pass a fixed id, and
 * the runtime dispatch key decides which branch that id reaches. Both branches skip rendering when
 * the change bits and the composer allow it.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ContentLambda15 : Function2<Composer, Int, Unit> {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // result stays null after the first branch and becomes Unit after the second; unmatched
        // ids return null directly.
        var result: Unit? = null
        when (id % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // Masking with 0xb (binary 1011) keeps bits 0, 1 and 3. The group is skipped only
                // when exactly 2 remains and the composer may skip. For example, changed 6 masks
                // to 2 and can skip, while changed 3 masks to 3 and always renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace label
                        val key = (LabelSeed.value() xor 0xffff8c54.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            codes[index] = codec.transform((key xor index) + codec.measure(code))
                            index++
                        }
                        traceEventStart(1874283728, changed, -1, String(codes, 0, index))
                    }
                    val modifier = Modifier.padding(20.dp)
                    // The same click action instance is passed on every composition.
                    val onClick = DebugLogAction4.instance
                    // Decodes the member name
                    val key = (DispatchKey.value() xor 0xffff8310.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        // The mask pairs a table entry picked by position modulo the table size
                        // with twice the key plus the position. For example, position 0 uses
                        // keys[0] xor (2 * key), and position 1 uses keys[1] xor (2 * key + 1).
                        val mask = DecodeKeyTable.keys[index % DecodeKeyTable.keys.size] xor (key + key + index)
                        codes[index] = codec.transform(mask + codec.measure(code))
                        index++
                    }
                    // The decoded name goes in as the row label, with the same modifier and click
                    // action in both branches.
                    FamilyMemberComposables.familyMemberRow(modifier, String(codes, 0, index), true, onClick, composer, 3510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // This is the same skip rule as the other branch, with 0xb written as 11.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Two separate reads of the cached seed are each XORed with their own
                        // constant to form the decoder's two keys.
                        val seed = SeedGenerator.getCachedInt()
                        traceEventStart(
                            1874283728, changed, -1,
                            KeyedStringDecoder.decodeStringWithKey(
                                "",
                                (seed xor 0x278b).toShort(),
                                (SeedGenerator.getCachedInt() xor 0x43c9).toShort()
                            )
                        )
                    }
                    val modifier = Modifier.padding(20.dp)
                    val onClick = DebugLogAction4.instance
                    // Decodes the member name
                    val key = (SeedProvider3.computeIntHash() xor 0x5513).toShort().toInt()
                    // key and offset come from two separate hash calls, each cut to a signed
                    // 16-bit value.
                    val offset = (SeedProvider3.computeIntHash() xor 0x37c9).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        // Each code point is reduced by key plus its position and then by offset
                        // before conversion back.
                        codes[index] = codec.transform(codec.measure(code) - (key + index) - offset)
                        index++
                    }
                    FamilyMemberComposables.familyMemberRow(modifier, String(codes, 0, index), true, onClick, composer, 3510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }

    /**
     * render and invoke pass different fixed ids, so they can reach different branches under the
     * same key.
     */
    fun render(composer: Composer, changed: Int) {
        handle(909751, composer, changed)
    }

    override fun invoke(composer: Composer, changed: Int) {
        handle(831504, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    /**
     * A single shared instance serves every use, and it holds no per-call state.
     */
    companion object {
        @JvmField
        val instance = ContentLambda15()
    }
}
