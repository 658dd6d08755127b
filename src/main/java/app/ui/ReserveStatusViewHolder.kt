/*
 * A view holder that keeps the item binding and three callbacks, and at construction derives a
 * label and four colors, each color parsed with Color.parseColor from a string built from
 * per-class seed values.
 */
package app.ui

import android.graphics.Color
import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import kotlin.Unit

public class ReserveStatusViewHolder(
    val binding: ReserveStatusItemBinding,
    val onItemClick: (AutoTradeAlarm) -> Unit,
    val onConfirm: (Boolean, ReserveStatusType, String, AutoTradeAlarm) -> Unit,
    val onMessage: (String) -> Unit
) : SimpleViewHolder2(binding.root) {
    /**
     * Every seed is an xor of a seed value with a constant, truncated to 16 bits and, in the
     * inline loops, sign-extended back to Int; for example an xor result of 0x18000 becomes
     * 0x8000, read as -32768.
     */
    val label: String = PairKeyDecoder.decode("", (OffsetSeed.value() xor -0x738).toShort(), (OffsetSeed.value() xor -0x1ed9).toShort())
    val textColor = Color.parseColor(TextDecoder.decode("", (ShiftSeed.value() xor 0x7413).toShort()))
    val accentColor = Color.parseColor(run {
        // Decodes the obfuscated text character by character.
        val seed = (SaltSeed.value() xor 0xb03).toShort().toInt()
        val codes = IntArray("".length)
        val chars = CodeIterator("")
        var index = 0
        while (chars.hasMore()) {
            val ch = chars.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The key cycles through KeyTable.keys by index modulo its size; with seed 5, index 2
            // and key 3 the added offset is (5+5+2) xor 3 = 15.
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            codes[index] = codec.fromCode(((seed + seed + index) xor key) + code)
            index++
        }
        String(codes, 0, index)
    })
    val backgroundColor = Color.parseColor(StringDecoder.decode("", (MaskSeed.value() xor -0x4e44).toShort()))
    val borderColor = Color.parseColor(run {
        // Decodes the obfuscated text character by character.
        val seed = (MaskSeed.value() xor -0x24cb).toShort().toInt()
        val codes = IntArray("".length)
        val chars = CodeIterator("")
        var index = 0
        while (chars.hasMore()) {
            val ch = chars.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Unlike the accent loop, no key table is used here, and each code is shifted by the
            // seed plus its position.
            codes[index] = codec.fromCode(seed + index + code)
            index++
        }
        String(codes, 0, index)
    })
}
