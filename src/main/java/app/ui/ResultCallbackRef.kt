/*
 * A one-argument function reference bound to a receiver, which forwards the string it is given to
 * PointSwapExportFragment.openDetail. The name and signature passed to FunctionReferenceImpl are
 * built at runtime.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ResultCallbackRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    PointSwapExportFragment::class.java,
    TextDecoder.decodeWithStep("", (PadSeed.value() xor 0x42c0).toShort(), (PadSeed.value() xor 0x292b).toShort()),
    run {
        // The reference signature is kept encoded and decoded here
        val seed = (TableSeed.value() xor 0xffffff81.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Each code gains twice the seed plus its index.
            codes[length] = mapper.fromCode(seed + seed + length + mapper.toCode(codePoint))
            length++
        }
        String(codes, 0, length)
    },
    0
), (kotlin.String) -> Unit {

    override fun invoke(value: String) {
        // The cast throws ClassCastException if the bound receiver is not a
        // PointSwapExportFragment.
        PointSwapExportFragment.openDetail(this.receiver as PointSwapExportFragment, value)
    }
}
