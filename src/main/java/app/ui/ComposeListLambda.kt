/*
 * Renders a list of eight option labels, one of them held as the selected option, as the body of a
 * restartable composable. Each call opens a restart group and skips when the normalized flags are
 * zero and the composer allows skipping. Otherwise it builds the labels, remembers a selection
 * state seeded with the first label, and hands both to OptionListScaffold through
 * OptionListContent. When the group ends it registers a fresh instance with the updated flags so
 * Compose can rerun the body, and trace events bracket the work only while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposeListLambda(
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on before updateChangedFlags normalizes the captured flags; the
        // result drives the skip test and is passed to the restart instance.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(1876988062)
        // Skipping keeps the earlier output in place and builds nothing.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceSeed = TraceSeed.value()
                // The section name comes from PairKeyDecoder with two keys derived from TraceSeed,
                // and it is computed only while a trace runs.
                traceEventStart(
                    1876988062, updatedFlags, -1,
                    PairKeyDecoder.decode(
                        "",
                        ((traceSeed or 0xffff9e15.toInt()) and (traceSeed.inv() or (-25067).inv())).toShort(),
                        (TraceSeed.value() xor 0xffff9b9d.toInt()).toShort()
                    )
                )
            }
            // Each label walks a source string, turns every character into a CharCodec index,
            // shifts it by a key derived from a seed and the position, and converts it back; only
            // the second label uses SingleKeyDecoder instead.
            val labels = listOf(
                run {
                    val seed = BaseSeed.value()
                    // The mask expression equals seed XOR 12833, narrowed to 16 bits and
                    // sign-extended back to Int.
                    val key = ((12833.inv() and seed) or (seed.inv() and 0x3221)).toShort().toInt()
                    // The buffer is sized from the source length, so the cursor must not yield
                    // more characters than that.
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        // (key and index) + (key or index) equals key + index, so with key 3 the
                        // character at index 2 moves down by 5.
                        codes[index] = codec.fromIndex(codec.toIndex(c) - ((key and index) + (key or index)))
                        index++
                    }
                    // Only the first index entries are used, one per character the cursor
                    // produced.
                    String(codes, 0, index)
                },
                SingleKeyDecoder.decode("", (OffsetSeed.value() xor 0x1ff4).toShort()),
                run {
                    val seed = BaseSeed.value()
                    // This mask equals seed XOR 20397.
                    val key = ((seed or 0x4fad) and (seed.inv() or 20397.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.toIndex(c)
                        // (key and key) + (key or key) is 2 * key; the loop adds index using XOR
                        // for the partial sum and shifted AND for the carry, so sum 6 with carry 3
                        // becomes 5 and 4, then 1 and 8, then 9 and 0.
                        var sum = (key and key) + (key or key)
                        var carry = index
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[index] = codec.fromIndex(sum + code)
                        index++
                    }
                    String(codes, 0, index)
                },
                run {
                    val seed = MaskSeed.value()
                    val key = ((15008.inv() and seed) or (seed.inv() and 0x3aa0)).toShort().toInt()
                    // The position is multiplied by step and the product XORed with key, so the
                    // shift does not grow evenly with position.
                    val step = (MaskSeed.value() xor 0x61ac).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.fromIndex(codec.toIndex(c) - ((index * step) xor key))
                        index++
                    }
                    String(codes, 0, index)
                },
                run {
                    val seed = ShiftSeed.value()
                    val key = ((27220.inv() and seed) or (seed.inv() and 0x6a54)).toShort().toInt()
                    // key is the seed XOR 27220 and offset is the seed XOR 0x5f5c; both are
                    // subtracted along with the position.
                    val offset = (ShiftSeed.value() xor 0x5f5c).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.fromIndex(codec.toIndex(c) - (key + index) - offset)
                        // (index and 1) + (index or 1) is index + 1.
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                },
                run {
                    val key = (ModulusSeed.value() xor 0xffffb159.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.toIndex(c)
                        // mixed is key XOR index, and the next line's AND/OR sum adds it to the
                        // code.
                        val mixed = (key or index) and (key.inv() or index.inv())
                        codes[index] = codec.fromIndex((mixed and code) + (mixed or code))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                },
                run {
                    val seed = BaseSeed.value()
                    val key = ((19851.inv() and seed) or (seed.inv() and 0x4d8b)).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.toIndex(c)
                        // Per-position keys cycle through KeyTable.keys by index modulo its size,
                        // so the table must not be empty.
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        // Running the carry loop with key in both slots yields 2 * key.
                        var sum = key
                        var carry = key
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val shifted = (sum and index) + (sum or index)
                        // The amount added to the code is tableKey XOR (2 * key + index).
                        codes[index] = codec.fromIndex(((tableKey or shifted) and (tableKey.inv() or shifted.inv())) + code)
                        // The same carry loop increments index by one.
                        var increment = 1
                        while (increment != 0) {
                            val next = index xor increment
                            increment = (index and increment) shl 1
                            index = next
                        }
                    }
                    String(codes, 0, index)
                },
                run {
                    val seed = ShiftSeed.value()
                    // This mask equals seed XOR 11660.
                    val key = ((seed or 0x2d8c) and (seed.inv() or 11660.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.toIndex(c)
                        val doubled = (key and key) + (key or key)
                        // doubled is 2 * key, so each code drops by 2 * key + index.
                        codes[index] = codec.fromIndex(code - ((doubled and index) + (doubled or index)))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            // The replace group scopes the remembered slot so the same selection state is found on
            // every recomposition, while the labels are rebuilt each time.
            restartComposer.startReplaceGroup(-344301522)
            var remembered = restartComposer.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet; only then is a new state
            // created.
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(labels.first())
                restartComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val selected = remembered as MutableState<String>
            restartComposer.endReplaceGroup()
            // The content lambda, holding the labels and the selection state, is kept in the
            // composition under a fixed key by rememberComposableLambda.
            OptionListScaffold(
                false,
                rememberComposableLambda(1760386303, true, OptionListContent(labels, selected), restartComposer, 54),
                restartComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        // When endRestartGroup returns a scope, a new instance carrying updatedFlags becomes the
        // body Compose reruns on recomposition.
        scope?.updateScope(ComposeListLambda(updatedFlags))
    }
}
